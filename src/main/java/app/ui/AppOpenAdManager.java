/*
 * Holds at most one app-open ad and starts a new load when none is held or the held one is too
 * old. AppOpenAdLoadCallback fills appOpenAd, isLoading and loadTime, and AppOpenAdContentCallback
 * clears appOpenAd and isShowing before calling loadAd again. loadAd must run on the main thread.
 * It either hands the request to a background executor or runs the loader directly.
 */
package app.ui;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdConfigFlags;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AppOpenAdLoader;
import com.google.android.gms.internal.ads.FeatureSwitches;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import adclient.ClientSettings;
import com.google.android.gms.ads.AdRequest;
import tasks.DeferredLoad;
import calvora.malayalamtoenglishtranslator.R;

public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTime;

    public final boolean isAdAvailable() {
        // A loaded ad is used for at most four hours.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }

    public final void loadAd(Activity activity) {
        // isLoading stops a second request while one is in flight, and a fresh held ad makes a
        // load pointless.
        if (this.isLoading || isAdAvailable()) {
            return;
        }
        this.isLoading = true;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        String string = activity.getResources().getString(R.string.admob_appopen);
        AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAdLoadCallback(this);
        Preconditions.checkNotNull(string, "adUnitId cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdConfigFlags.init(activity);
        // The background path is taken only when both the feature switch and the client setting
        // are true. In every other case the loader runs directly on this thread.
        if (((Boolean) FeatureSwitches.backgroundLoad.value()).booleanValue()) {
            if (((Boolean) ClientSettings.INSTANCE.flags.get(AdConfigFlags.backgroundLoading)).booleanValue()) {
                AdExecutors.background.execute(new DeferredLoad(activity, string, request, appOpenAdLoadCallback, 4, 0));
                return;
            }
        }
        new AppOpenAdLoader(activity, string, request.info, 3, appOpenAdLoadCallback).load();
    }
}
