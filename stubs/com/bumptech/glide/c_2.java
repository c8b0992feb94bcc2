// Stand-in for an R8-merged class under a Glide package name (Glide has no such class): Google
// Mobile Ads' FullScreenContentCallback merged with a null check. Its callback callers now use the
// FullScreenContentCallback stand-in; only the static null check is still called (TaggedValue).
package com.bumptech.glide;

public final class c_2 {
    public static void J(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
