/*
 * Runs one of the favourites screen's deferred jobs on the FavoriteActivity it holds: refreshing
 * the list, or building and loading an adaptive banner into the top or bottom container. Both
 * banner paths take the same steps on different fields: create an AdView with a unit id, put it
 * alone in its container, size it from the container width in dp, set that size, and load a
 * request whose collapsible extra depends on a remote config string. The banner paths need the
 * activity's containers and firebaseRemoteConfig assigned first, and each run replaces topBannerAd
 * or bannerAd.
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

import calvora.malayalamtoenglishtranslator.FavoriteActivity;
import calvora.malayalamtoenglishtranslator.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode picks the work: 2 builds the top banner, 3 the bottom banner, and 0, 1 or any other
 * value only refresh the favorites list.
 */
public final class FavoriteBannerLoader implements Runnable {
    /**
     * Chosen at construction and read once per run, so the same instance does the same job every
     * time it runs.
     */
    public final int mode;
    public final FavoriteActivity activity;

    /**
     * activity is stored as given; the null check on it happens only when run executes, not here.
     */
    public FavoriteBannerLoader(FavoriteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This stays 0; the width tests below compare against it.
        int zero = 0;
        int mode = this.mode;
        FavoriteActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Every branch starts with this Kotlin null check on the activity and fails fast
                // if it is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Exceptions from the refresh are printed and swallowed, so the runnable does
                    // not throw from here.
                    activity.refreshList();
                } catch (Exception e) {
                    // The trace goes to standard error, and the method returns normally either
                    // way.
                    e.printStackTrace();
                }
                return;
            }
            // Mode 1 is a second entry to the same refresh as mode 0.
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    activity.refreshList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                // Each run creates a new AdView from the ads_top_bannerid unit and stores it in
                // topBannerAd, dropping the activity's reference to any earlier one.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                (activity.topBannerAd = new com.google.android.gms.ads.AdView(activity)).setAdUnitId(activity.getResources().getString(R.string.ads_top_bannerid));
                // The container field is read again after each check. If it was never assigned, a
                // Kotlin UninitializedPropertyAccessException naming it is thrown, and no banner
                // is built.
                ViewGroup viewGroup = activity.adTopViewContainer;
                if (viewGroup != null) {
                    // Clearing first keeps exactly one banner in the container when this runs
                    // again.
                    viewGroup.removeAllViews();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                    throw null;
                }
                ViewGroup viewGroup2 = activity.adTopViewContainer;
                if (viewGroup2 != null) {
                    viewGroup2.addView(activity.topBannerAd);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                    throw null;
                }
                // The adaptive size is requested by width in dp, so each API branch first gathers
                // a pixel width and a density.
                com.google.android.gms.ads.AdSize adSize;
                // getCurrentWindowMetrics exists only from API 30; older devices read the default
                // display instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // bounds covers the whole current window and is used only when the container
                    // has no width yet.
                    WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    Rect bounds = currentWindowMetrics.getBounds();
                    Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                    // The container's pixel width decides the size, and the nested test below
                    // picks the window width only when that width is exactly 0. For example, an
                    // unmeasured container in a 1440 px window at density 3.5 gives 1440 / 3.5 =
                    // 411.4, truncated to 411.
                    View container = activity.adTopViewContainer;
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                        throw null;
                    }
                    // An unmeasured container falls back to the full window width.
                    float width = container.getWidth();
                    // The width is turned into dp and truncated. For example, 1080 px at density
                    // 2.75 gives 392.
                    adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                            (int) (((width == 0.0F ? 1 : zero) != 0 ? bounds.width() : width)
                            / activity.getResources().getDisplayMetrics().density));
                } else {
                    // Before API 30 the display metrics supply both the density and the fallback
                    // width in pixels.
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    float density = metrics.density;
                    View container = activity.adTopViewContainer;
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                        throw null;
                    }
                    // For example, an unmeasured container on a 720 px display at density 2.0 asks
                    // for a 360 dp banner.
                    float width = container.getWidth();
                    // This is the same conversion, using the display's own metrics for both the
                    // fallback width and the density.
                    adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (((width == 0.0F ? 1 : zero) != 0 ? metrics.widthPixels : width) / density));
                }
                // The AdView is read back from topBannerAd, so the activity field, not a local, is
                // what gets sized and loaded.
                com.google.android.gms.ads.BaseAdView bannerAd2 = activity.topBannerAd;
                Intrinsics.checkNotNull(bannerAd2);
                // The size has to be set on the view before loadAd is called.
                bannerAd2.setAdSize(adSize);
                // firebaseRemoteConfig must already be assigned on the activity. Its string is
                // read at this moment, so a value activated later affects only later runs.
                com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = activity.firebaseRemoteConfig;
                if (remoteConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                    throw null;
                }
                com.google.android.gms.ads.AdRequest adRequest;
                // The banner is requested as collapsible from the top only when this remote config
                // value is exactly "come". Any other value gives a plain request.
                if (kotlin.jvm.internal.Intrinsics.areEqual(remoteConfig.getString("app_list_topbanner_tapdown_tag"), "come")) {
                    // The collapsible extra is passed as network extras bound to AdMobAdapter. The
                    // plain branch builds a request with no extras at all.
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "top");
                    com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
                    requestBuilder.addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, bundle);
                    adRequest = requestBuilder.build();
                } else {
                    com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
                    adRequest = requestBuilder.build();
                }
                com.google.android.gms.ads.BaseAdView bannerAd3 = activity.topBannerAd;
                Intrinsics.checkNotNull(bannerAd3);
                // The request loads into the same view that was added to the container above.
                bannerAd3.loadAd(adRequest);
                // The runnable returns as soon as loadAd is called; the ad arrives later, and no
                // listener is attached here.
                return;
            }
            // Mode 3 repeats mode 2 for the bottom slot, using bannerAd, adContainerView and the
            // ads_bannerid unit with the same width fallback and sizing.
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                (activity.bannerAd = new com.google.android.gms.ads.AdView(activity)).setAdUnitId(activity.getResources().getString(R.string.ads_bannerid));
                ViewGroup viewGroup3 = activity.adContainerView;
                if (viewGroup3 != null) {
                    viewGroup3.removeAllViews();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                ViewGroup viewGroup4 = activity.adContainerView;
                if (viewGroup4 != null) {
                    viewGroup4.addView(activity.bannerAd);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                com.google.android.gms.ads.AdSize adSize;
                // This is the same API 30 split as for the top banner; only the container read for
                // the width differs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    Rect bounds = currentWindowMetrics.getBounds();
                    Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                    View container = activity.adContainerView;
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                        throw null;
                    }
                    // Example: an adContainerView 1080 px wide at density 3.0 asks for a 360 dp
                    // banner, and at width 0 the window bounds width is used instead.
                    float width = container.getWidth();
                    adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                            (int) (((width == 0.0F ? 1 : zero) != 0 ? bounds.width() : width)
                            / activity.getResources().getDisplayMetrics().density));
                } else {
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    float density = metrics.density;
                    View container = activity.adContainerView;
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                        throw null;
                    }
                    float width = container.getWidth();
                    adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (((width == 0.0F ? 1 : zero) != 0 ? metrics.widthPixels : width) / density));
                }
                com.google.android.gms.ads.BaseAdView bannerAd6 = activity.bannerAd;
                Intrinsics.checkNotNull(bannerAd6);
                bannerAd6.setAdSize(adSize);
                // The bottom slot reads its own key, so the two banners can be made collapsible
                // independently of each other.
                com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig2 = activity.firebaseRemoteConfig;
                if (remoteConfig2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                    throw null;
                }
                com.google.android.gms.ads.AdRequest adRequest;
                // Here a match asks for a banner collapsible from the bottom.
                if (kotlin.jvm.internal.Intrinsics.areEqual(remoteConfig2.getString("app_list_bottombanner_tapdown_tag"), "come")) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("collapsible", "bottom");
                    com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
                    requestBuilder.addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, bundle2);
                    adRequest = requestBuilder.build();
                } else {
                    com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
                    adRequest = requestBuilder.build();
                }
                com.google.android.gms.ads.BaseAdView bannerAd7 = activity.bannerAd;
                Intrinsics.checkNotNull(bannerAd7);
                bannerAd7.loadAd(adRequest);
                return;
            }
            // Unknown modes are neither rejected nor logged; they quietly take the refresh path.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    activity.refreshList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
