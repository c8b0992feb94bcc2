// Stand-in for measurement's own copy of protobuf's AbstractMessageLite (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public interface ShadedAbstractMessageLite {
    int getSerializedSize(ShadedSchema schema);
}
