// Stand-in for measurement's shaded MessageLite (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public interface f8_2 {}
