// Stand-in for Google Mobile Ads' internal background app open ad load (not served here): it
// reports "no fill" on the main thread.
package tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class DeferredLoad implements Runnable {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public DeferredLoad(Context context, String adUnitId, AdRequest request, AppOpenAd.AppOpenAdLoadCallback callback, int kind, int flags) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null));
            }
        });
    }
}
