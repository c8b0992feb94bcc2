/*
 * A task that serves either MainActivity's top slot or its bottom slot. It creates a new AdView,
 * makes it the only child of that slot's container, sizes it as an anchored adaptive banner for
 * the current orientation, and loads it with a request shaped by Remote Config. It works directly
 * on activity fields: it overwrites topAdView or bottomAdView, and it reads the containers,
 * resources and remoteConfig. Those fields must therefore be set before run is called. As a
 * Runnable it can be posted to run after layout, when the container's width is known; a width of 0
 * falls back to the window width.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import calvora.malayalamtoenglishtranslator.MainActivity;
import calvora.malayalamtoenglishtranslator.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an adaptive banner and loads it. Type 0 fills the top container; any other type fills the
 * bottom one.
 */
public final class MainBannerLoader implements Runnable {
    /**
     * Selects the slot. 0 is the top slot; every other value, negative ones included, takes the
     * default branch and fills the bottom slot.
     */
    public final int type;
    /**
     * The activity whose banner fields this task overwrites and whose containers, resources and
     * remoteConfig it reads.
     */
    public final MainActivity activity;

    public MainBannerLoader(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdSize adSize;
        AdRequest request;
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                // Every run creates a fresh banner view and replaces the one held before.
                mainActivity.topAdView = new AdView(mainActivity);
                AdView bannerView = mainActivity.topAdView;
                // The ad unit id is set before loadAd. The top slot uses ads_top_bannerid, while
                // the bottom slot uses ads_bannerid.
                bannerView.setAdUnitId(mainActivity.getResources().getString(R.string.ads_top_bannerid));
                ViewGroup viewGroup = mainActivity.topAdContainer;
                // Clearing first keeps exactly one banner in the container when this runs again.
                viewGroup.removeAllViews();
                ViewGroup viewGroup2 = mainActivity.topAdContainer;
                viewGroup2.addView(mainActivity.topAdView);
                // WindowMetrics exists only from API 30. Older releases read the default display's
                // metrics instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = currentWindowMetrics.getBounds();
                    ViewGroup viewGroup3 = mainActivity.topAdContainer;
                    // getWidth returns pixels and reads 0 until the container has been laid out,
                    // which is why the zero check follows.
                    float width = viewGroup3.getWidth();
                    // Container not laid out yet: use the window width instead.
                    if (width == 0.0f) {
                        width = bounds.width();
                    }
                    // The adaptive size takes a width in dp, which is pixels divided by density.
                    // For example, 1080 px at density 2.625 gives 411 dp, and the cast drops the
                    // fraction.
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity, (int) (width / mainActivity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay = mainActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    float f = displayMetrics.density;
                    ViewGroup viewGroup4 = mainActivity.topAdContainer;
                    float width2 = viewGroup4.getWidth();
                    // Same fallback as above, using the display width in pixels while the
                    // container still reports 0.
                    if (width2 == 0.0f) {
                        width2 = displayMetrics.widthPixels;
                    }
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity, (int) (width2 / f));
                }
                BaseAdView bannerView2 = mainActivity.topAdView;
                // The size is put on the view after the width is known and before any request is
                // built or loaded.
                bannerView2.setAdSize(adSize);
                FirebaseRemoteConfig config = mainActivity.remoteConfig;
                // The collapsible extra is added only when the remote value matches "come".
                // Otherwise a plain request is sent.
                if (Intrinsics.areEqual(config.getString("app_topbanner_tapdown_tag"), "come")) {
                    Bundle bundle = new Bundle();
                    // The extra names the edge the banner collapses toward, matching the
                    // container's position.
                    bundle.putString("collapsible", "top");
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
                    // The request is built only after the extras bundle is attached, so the
                    // collapsible extra travels with this request.
                    request = new AdRequest(builder);
                } else {
                    AdRequest.Builder builder2 = new AdRequest.Builder();
                    request = new AdRequest(builder2);
                }
                BaseAdView bannerView3 = mainActivity.topAdView;
                // loadAd is asynchronous: run returns at once and the banner fills in when an ad
                // arrives.
                bannerView3.loadAd(request);
                return;
            // Mirrors type 0 for the bottom container, with its own ad unit and the config key
            // "app_bottombanner_tapdown_tag".
            default:
                MainActivity mainActivity2 = this.activity;
                // Same replacement as the top slot: bottomAdView now points at the new view, and
                // the old one is only detached by the removeAllViews below.
                mainActivity2.bottomAdView = new AdView(mainActivity2);
                AdView bannerView4 = mainActivity2.bottomAdView;
                bannerView4.setAdUnitId(mainActivity2.getResources().getString(R.string.ads_bannerid));
                ViewGroup viewGroup5 = mainActivity2.bottomAdContainer;
                viewGroup5.removeAllViews();
                ViewGroup viewGroup6 = mainActivity2.bottomAdContainer;
                viewGroup6.addView(mainActivity2.bottomAdView);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics2 = mainActivity2.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds2 = currentWindowMetrics2.getBounds();
                    ViewGroup viewGroup7 = mainActivity2.bottomAdContainer;
                    // Same 0-width fallback as the top slot, measured on bottomAdContainer.
                    float width3 = viewGroup7.getWidth();
                    if (width3 == 0.0f) {
                        width3 = bounds2.width();
                    }
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity2, (int) (width3 / mainActivity2.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay2 = mainActivity2.getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics2 = new DisplayMetrics();
                    defaultDisplay2.getMetrics(displayMetrics2);
                    float f10 = displayMetrics2.density;
                    ViewGroup viewGroup8 = mainActivity2.bottomAdContainer;
                    float width4 = viewGroup8.getWidth();
                    if (width4 == 0.0f) {
                        width4 = displayMetrics2.widthPixels;
                    }
                    // Example: a bottom container not yet laid out on a 720 px display at density
                    // 2.0 gives 360 dp.
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity2, (int) (width4 / f10));
                }
                BaseAdView bannerView5 = mainActivity2.bottomAdView;
                bannerView5.setAdSize(adSize);
                FirebaseRemoteConfig config2 = mainActivity2.remoteConfig;
                if (Intrinsics.areEqual(config2.getString("app_bottombanner_tapdown_tag"), "come")) {
                    Bundle bundle2 = new Bundle();
                    // Anchored to the bottom edge, matching the container this branch fills.
                    bundle2.putString("collapsible", "bottom");
                    AdRequest.Builder builder3 = new AdRequest.Builder();
                    builder3.addNetworkExtrasBundle(AdMobAdapter.class, bundle2);
                    request = new AdRequest(builder3);
                } else {
                    AdRequest.Builder builder4 = new AdRequest.Builder();
                    request = new AdRequest(builder4);
                }
                BaseAdView bannerView6 = mainActivity2.bottomAdView;
                bannerView6.loadAd(request);
                return;
        }
    }
}
