// Stand-in for protobuf CodedOutputStream as TaggedValue's writer uses it (compile-only, nothing runs it).
package com.google.protobuf;
public abstract class p_2 {
    public Object l;
    public abstract void q0(int field, boolean value);
    public abstract void s0(int field, i_2 bytes);
    public abstract void w0(int field, long value);
    public abstract void u0(int field, int value);
    public abstract void y0(int field, int value);
    public abstract void H0(int field, long value);
    public abstract void F0(int field, int value);
    public abstract void E0(int field, int wireType);
    public abstract void A0(int field, a_2 message, k1_2 schema);
}
