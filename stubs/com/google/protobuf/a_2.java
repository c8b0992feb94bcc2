// Stand-in for protobuf AbstractMessageLite (compile-only, nothing runs it).
package com.google.protobuf;
public interface a_2 {}
