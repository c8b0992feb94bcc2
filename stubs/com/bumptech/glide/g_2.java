// Stand-in for Firebase Database ChildChangeAccumulator (R8 put it under a glide name) (compile-only, nothing runs it).
package com.bumptech.glide;
public interface g_2 {
    void a(z7.c_2 change);
}
