// Stand-in for Apache HttpClient HttpTransportMetrics (compile-only, nothing runs it).
package com.google.android.gms.internal.ads;
public interface u_2 {}
