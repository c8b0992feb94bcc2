// Stand-in for protobuf ByteString (compile-only, nothing runs it).
package com.google.protobuf;
public interface i_2 {}
