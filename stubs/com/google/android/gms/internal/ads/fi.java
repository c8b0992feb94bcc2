// Stand-in for Google Mobile Ads' internal native-ad listener wrapper, under its R8 name (not served
// here).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class fi {
    public final NativeAd.OnNativeAdLoadedListener listener;
    public final int kind;

    public fi(NativeAd.OnNativeAdLoadedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
