/*
 * Reacts to the end of an app-open ad display. Whether the ad was dismissed or failed to show, it
 * clears the manager's held ad and showing flag and then asks the manager to load a fresh ad for
 * the same activity; a successful show needs no action.
 */
package app.ui;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import listeners.AdShowListener;

public final class AppOpenAdContentCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdShowListener listener;
    public final Activity activity;

    public AppOpenAdContentCallback(AppOpenAdManager appOpenAdManager, AdShowListener listener, Activity activity) {
        this.manager = appOpenAdManager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing the ad first makes isAdAvailable false, so the loadAd call below is not
        // skipped.
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        this.listener.getClass();
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adFailure) {
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        this.listener.getClass();
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
