// Stand-in for measurement's own copy of protobuf's ByteString (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public interface ShadedByteString {}
