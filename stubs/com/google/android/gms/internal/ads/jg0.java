// Stand-in for R8 string outline (compile-only, nothing runs it).
package com.google.android.gms.internal.ads;
public class jg0 {
    public static String r(String a, String b) {
        return a + b;
    }
}
