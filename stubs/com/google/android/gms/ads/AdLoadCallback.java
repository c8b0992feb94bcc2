// Stand-in for Google Mobile Ads' AdLoadCallback (not served here). onAdLoaded takes Object, not
// AdT: the app's callbacks override onAdLoaded(Object), which would clash with an AdT erasure.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
