// Stand-in for measurement's own copy of protobuf's CodedOutputStream (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public abstract class ShadedCodedOutputStream {
    public Object wrapper;
    public abstract void writeTag(int field, int wireType);
    public abstract void write(byte value);
    public abstract void writeBytesNoTag(ShadedByteString bytes);
    public abstract void writeFixed64NoTag(long value);
    public abstract void writeFixed32NoTag(int value);
    public abstract void writeUInt64NoTag(long value);
    public abstract void writeInt32NoTag(int value);
    public abstract void writeUInt32NoTag(int value);
}
