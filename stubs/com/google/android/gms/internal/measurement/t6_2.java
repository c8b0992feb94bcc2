// Stand-in for measurement's shaded CodedOutputStream (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public abstract class t6_2 {
    public Object p;
    public abstract void c0(int field, int wireType);
    public abstract void D(byte value);
    public abstract void J(r6_2 bytes);
    public abstract void X(long value);
    public abstract void Z(int value);
    public abstract void a0(long value);
    public abstract void b0(int value);
    public abstract void d0(int value);
}
