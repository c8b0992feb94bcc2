// Stand-in for R8 runnable under a glide name (compile-only, nothing runs it).
package com.bumptech.glide.manager;
public class r {
    public r(Object a, Object b, int kind) {
    }
}
