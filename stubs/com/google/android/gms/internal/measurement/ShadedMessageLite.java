// Stand-in for measurement's own copy of protobuf's MessageLite (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public interface ShadedMessageLite {}
