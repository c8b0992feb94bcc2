/*
 * Creates the single AppOpenAdManager when the process starts and registers itself for activity
 * lifecycle callbacks. It counts started activities to tell a return to the foreground apart from
 * moving between screens. On such a return it shows an already loaded app open ad, with an
 * AppOpenAdContentCallback for that activity, or starts a load for next time.
 */
package calvora.malayalamtoenglishtranslator;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ui.AppOpenAdContentCallback;
import app.ui.AppOpenAdManager;
import listeners.AdShowListener;

/**
 * The application: owns the app open ad, loads it and shows it when the app comes to the foreground.
 */
public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, AdShowListener {
    public AppOpenAdManager appOpenAdManager;
    /**
     * The number of activities started minus those stopped; 0 means none are visible.
     */
    private int startedActivities;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.appOpenAdManager = new AppOpenAdManager();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only the first started activity brings the app to the foreground.
        if (this.startedActivities++ > 0 || this.appOpenAdManager.isShowing) {
            return;
        }
        if (!this.appOpenAdManager.isAdAvailable()) {
            this.appOpenAdManager.loadAd(activity);
            return;
        }
        this.appOpenAdManager.appOpenAd.setFullScreenContentCallback(new AppOpenAdContentCallback(this.appOpenAdManager, this, activity));
        // Set before show, so any onActivityStarted arriving while the ad is up returns at once.
        this.appOpenAdManager.isShowing = true;
        this.appOpenAdManager.appOpenAd.show(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.startedActivities--;
    }

    @Override
    public final void onShowAdComplete() {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
