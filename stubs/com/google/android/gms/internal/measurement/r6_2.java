// Stand-in for measurement's shaded ByteString (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public interface r6_2 {}
