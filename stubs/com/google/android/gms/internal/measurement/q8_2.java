// Stand-in for measurement's shaded Schema (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public interface q8_2 {
    void a(Object message, Object writer);
}
