// Stand-in for measurement's own copy of protobuf's Internal (UTF-8 charset) (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public interface ShadedInternal {
    java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;
}
