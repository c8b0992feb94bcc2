// Stand-in for measurement event (name, timestamp, params) (compile-only, nothing runs it).
package com.google.android.gms.internal.measurement;
public class c_2 {
    public String a;
    public long b;
    public java.util.Map c;
    public c_2(String name, long timestamp, java.util.Map params) {
        a = name;
        b = timestamp;
        c = params;
    }
    public Object clone() {
        return new c_2(a, b, c);
    }
}
