// Stand-in for protobuf Schema (compile-only, nothing runs it).
package com.google.protobuf;
public interface k1_2 {
    void g(Object message, Object writer);
}
