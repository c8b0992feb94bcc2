// Stand-in for measurement's shaded Internal (UTF-8 charset) (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public interface f7_2 {
    java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
}
