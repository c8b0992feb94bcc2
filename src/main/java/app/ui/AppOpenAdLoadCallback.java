/*
 * Receives the result of a load started by AppOpenAdManager.loadAd. A loaded ad is stored together
 * with its load time, and either outcome clears the manager's loading flag so that later loadAd
 * calls are no longer blocked.
 */
package app.ui;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        super();
        this.manager = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadFailure) {
        this.manager.isLoading = false;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        AppOpenAd loadedAd = (AppOpenAd) ad;
        this.manager.appOpenAd = loadedAd;
        this.manager.isLoading = false;
        // This timestamp is what isAdAvailable measures the ad's age against.
        this.manager.loadTime = new Date().getTime();
    }
}
