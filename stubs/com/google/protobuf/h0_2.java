// Stand-in for protobuf Internal (UTF-8 charset) (compile-only, nothing runs it).
package com.google.protobuf;
public interface h0_2 {
    java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
}
