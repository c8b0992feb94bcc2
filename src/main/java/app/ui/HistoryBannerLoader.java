/*
 * Runs one HistoryActivity job chosen by mode: mode 0 builds and loads the top banner, mode 1 the
 * bottom banner, and any other mode reloads the history list. Each banner path creates a fresh
 * AdView, replaces whatever its container held, sizes it as an anchored adaptive banner from the
 * container width in dp, and reads a Remote Config key to decide whether to request a collapsible
 * banner. The activity's containers, resources and remoteConfig must already be set before run is
 * called.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.ads.AdRequest;
import kotlin.jvm.internal.Intrinsics;

import calvora.malayalamtoenglishtranslator.HistoryActivity;
import calvora.malayalamtoenglishtranslator.R;

public final class HistoryBannerLoader implements Runnable {
    public final int mode;
    public final HistoryActivity activity;

    public HistoryBannerLoader(HistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            // The new AdView is stored in topBannerAd before it is added, so the activity field
            // refers to the banner that is placed in the container.
            case 0: {
                (activity.topBannerAd = new AdView(activity)).setAdUnitId(activity.getResources().getString(R.string.ads_top_bannerid));
                ViewGroup group = activity.adTopContainer;
                // Clearing first keeps a single banner in the container when this job runs again.
                group.removeAllViews();
                ViewGroup group2 = activity.adTopContainer;
                group2.addView(activity.topBannerAd);
                AdSize adSize;
                // Use the container width, or the whole window width while it is not laid out yet
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and above the fallback width is the current window's bounds width
                    // in pixels.
                    WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = windowMetrics.getBounds();
                    View view = activity.adTopContainer;
                    float width = view.getWidth();
                    // Pixels become dp by dividing by density and truncating: a 1080 px container
                    // at density 2.75 gives (int) 392.7 = 392 dp.
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                            (int) ((width == 0.0f ? bounds.width() : width)
                            / activity.getResources().getDisplayMetrics().density));
                } else {
                    // Below API 30, Display.getMetrics fills both widthPixels for the fallback and
                    // the density for the division.
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    float density = metrics.density;
                    View view = activity.adTopContainer;
                    float width = view.getWidth();
                    // Same conversion as the newer branch, but density comes from the display
                    // metrics rather than the resources.
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((width == 0.0f ? metrics.widthPixels : width) / density));
                }
                BaseAdView topBannerAd2 = activity.topBannerAd;
                // An AdView must have its size set before loadAd, so this step has to come first.
                topBannerAd2.setAdSize(adSize);
                FirebaseRemoteConfig config = activity.remoteConfig;
                AdRequest adRequest;
                // Only the exact value "come" enables the collapsible request; any other value
                // gives a plain request.
                if (Intrinsics.areEqual(config.getString("app_list_topbanner_tapdown_tag"), "come")) {
                    // Request a collapsible banner anchored at the top
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "top");
                    AdRequest.Builder builder = new AdRequest.Builder();
                    // The extras are keyed by AdMobAdapter, so the collapsible setting is passed
                    // to the AdMob adapter.
                    builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
                    adRequest = new AdRequest(builder);
                } else {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    adRequest = new AdRequest(builder);
                }
                BaseAdView topBannerAd3 = activity.topBannerAd;
                // loadAd starts an asynchronous load, and run returns without waiting for the ad.
                topBannerAd3.loadAd(adRequest);
                return;
            }
            // Mirrors mode 0 using the bottom unit id, adContainer, bottomBannerAd and a separate
            // Remote Config key.
            case 1: {
                (activity.bottomBannerAd = new AdView(activity)).setAdUnitId(activity.getResources().getString(R.string.ads_bannerid));
                ViewGroup group3 = activity.adContainer;
                group3.removeAllViews();
                ViewGroup group4 = activity.adContainer;
                group4.addView(activity.bottomBannerAd);
                AdSize adSize2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = windowMetrics.getBounds();
                    View view = activity.adContainer;
                    float width = view.getWidth();
                    adSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                            (int) ((width == 0.0f ? bounds.width() : width)
                            / activity.getResources().getDisplayMetrics().density));
                } else {
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    float density = metrics.density;
                    View view = activity.adContainer;
                    float width = view.getWidth();
                    adSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((width == 0.0f ? metrics.widthPixels : width) / density));
                }
                BaseAdView bannerView = activity.bottomBannerAd;
                bannerView.setAdSize(adSize2);
                FirebaseRemoteConfig config2 = activity.remoteConfig;
                AdRequest adRequest2;
                // A separate key lets the bottom banner's collapsible setting be switched
                // independently of the top one.
                if (Intrinsics.areEqual(config2.getString("app_list_bottombanner_tapdown_tag"), "come")) {
                    // Request a collapsible banner anchored at the bottom
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "bottom");
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
                    adRequest2 = new AdRequest(builder);
                } else {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    adRequest2 = new AdRequest(builder);
                }
                BaseAdView bannerView2 = activity.bottomBannerAd;
                bannerView2.loadAd(adRequest2);
                return;
            }
            // Modes 2, 3 and every other value behave identically: they reload the history and
            // print, rather than rethrow, any exception from loadHistory.
            case 2: {
                try {
                    activity.loadHistory();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 3: {
                try {
                    activity.loadHistory();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            default: {
                try {
                    activity.loadHistory();
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            }
        }
    }
}
