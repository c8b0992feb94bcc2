// Stand-in for Google Mobile Ads' AdListener (not served here): every event is a no-op by default.
package com.google.android.gms.ads;

/**
 * Only onAdFailedToLoad exists here; the SDK's AdListener also has onAdLoaded, onAdClosed and
 * more.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
