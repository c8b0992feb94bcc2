// Stand-in for measurement's own copy of protobuf's Schema (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public interface ShadedSchema {
    void writeTo(Object message, Object writer);
}
