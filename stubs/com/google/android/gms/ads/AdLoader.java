// Stand-in for Google Mobile Ads' AdLoader (not served here): a load never delivers a native ad; a
// loader built with an AdListener is told "no fill" on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import adclient.AdLoaderBuilder;

public class AdLoader {
    private final AdListener adListener;

    // Stands for the SDK-internal constructor that the inlined callers use; the loader is ignored.
    public AdLoader(Context context, Object internalLoader) {
        this.adListener = null;
    }

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Sends no request, unlike the SDK's loadAd; an AdListener from withAdListener is always told
     * no fill (code 3), posted to the main thread, and native listeners hear nothing.
     */
    public void loadAd(AdRequest adRequest) {
        final AdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null));
                }
            });
        }
    }

    public static class Builder {
        // The SDK-internal builder that the inlined callers set up directly.
        public final AdLoaderBuilder delegate;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.delegate = new AdLoaderBuilder(this);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
