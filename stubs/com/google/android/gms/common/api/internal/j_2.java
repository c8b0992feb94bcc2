// Stand-in for GMS RemoteCall interface merged into TaggedValue (compile-only, nothing runs it).
package com.google.android.gms.common.api.internal;
public interface j_2 {}
