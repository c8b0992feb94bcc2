/*
 * Runnable task that builds, sizes and loads one banner on TranslateActivity, working directly on
 * its fields. Each field is read again right before use rather than cached. A null
 * ad_top_view_container, adContainerView or firebaseRemoteConfig ends in
 * Intrinsics.throwUninitializedPropertyAccessException naming that field, so all three must be
 * assigned before run. Control moves down nested null checks: a check that passes continues
 * inward, and one that fails drops to the throw just after its block. The width in pixels comes
 * from the container, or from the window when the container reads 0, and is then converted to dp
 * for the adaptive size.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import calvora.malayalamtoenglishtranslator.R;
import calvora.malayalamtoenglishtranslator.TranslateActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds, sizes and loads one adaptive banner. Kind 0 puts topBannerAd into ad_top_view_container
 * with ads_top_bannerid. Any other kind puts bottomBannerAd into adContainerView with
 * ads_bannerid. Each run replaces the banner object stored on the activity.
 */
public final class TranslateBannerLoader implements Runnable {
    /**
     * 0 selects the top banner; any other value selects the bottom banner.
     */
    public final int kind;
    /**
     * The activity that run reads and writes. run rejects a null here before any view is made.
     */
    public final TranslateActivity activity;

    @Override
    public final void run() {
        AdSize adSize;
        switch (this.kind) {
            case 0:
                // Fails fast when the constructor received a null activity, naming it this$0 in
                // the error.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                TranslateActivity translateActivity = this.activity;
                AdView topBanner = new AdView(translateActivity);
                // The new view is stored on the activity before the container checks, so
                // topBannerAd changes even if a later step throws.
                translateActivity.topBannerAd = topBanner;
                topBanner.setAdUnitId(translateActivity.getResources().getString(R.string.ads_top_bannerid));
                ViewGroup viewGroup = this.activity.ad_top_view_container;
                // A null container goes to the throw at the end of this case before anything is
                // added, but topBannerAd already holds the new, unattached view.
                if (viewGroup != null) {
                    // The container is emptied before the new banner is added, so running this
                    // again leaves one banner in it, not a stack.
                    viewGroup.removeAllViews();
                    // The field is read again before adding. If this second read is null, the
                    // throw just after this block runs, after the container was already emptied.
                    ViewGroup viewGroup2 = this.activity.ad_top_view_container;
                    if (viewGroup2 != null) {
                        viewGroup2.addView(this.activity.topBannerAd);
                        TranslateActivity translateActivity2 = this.activity;
                        // API 30 and up read the window bounds from WindowMetrics. Older versions
                        // take the default display's metrics, whose widthPixels is the fallback
                        // width there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowMetrics currentWindowMetrics = translateActivity2.getWindowManager().getCurrentWindowMetrics();
                            // These checks throw if the platform returns null for the metrics or
                            // the bounds.
                            Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                            Rect bounds = currentWindowMetrics.getBounds();
                            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                            View view = this.activity.ad_top_view_container;
                            if (view != null) {
                                // The width is converted from pixels to dp by dividing by density,
                                // and the cast truncates. Example: 1080 px at density 2.75 gives
                                // 392 dp.
                                float containerWidth = (float) view.getWidth();
                                // A container that is not laid out yet falls back to the window width
                                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(translateActivity2, (int) ((containerWidth == 0.0f ? bounds.width() : containerWidth) / translateActivity2.getResources().getDisplayMetrics().density));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                                throw null;
                            }
                        } else {
                            // getMetrics fills the new DisplayMetrics in place, including density
                            // and widthPixels, which both get used below.
                            Display defaultDisplay = translateActivity2.getWindowManager().getDefaultDisplay();
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            defaultDisplay.getMetrics(displayMetrics);
                            // On this path the density comes from the display metrics; the API 30
                            // path reads it from the resources instead.
                            float density = displayMetrics.density;
                            View view2 = this.activity.ad_top_view_container;
                            if (view2 != null) {
                                float containerWidth2 = (float) view2.getWidth();
                                // Example: a container not yet laid out on a 720 px display at
                                // density 2.0 gives 360 dp.
                                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(translateActivity2, (int) ((containerWidth2 == 0.0f ? displayMetrics.widthPixels : containerWidth2) / density));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                                throw null;
                            }
                        }
                        BaseAdView topBannerView = this.activity.topBannerAd;
                        // topBannerAd was assigned at the start of this case, so this check fails
                        // only if the field has been cleared since.
                        Intrinsics.checkNotNull(topBannerView);
                        // The size is set before any request is built or loaded, so the load
                        // carries it.
                        topBannerView.setAdSize(adSize);
                        FirebaseRemoteConfig remoteConfig = this.activity.firebaseRemoteConfig;
                        if (remoteConfig != null) {
                            AdRequest topRequest;
                            // Only the exact remote value "come" adds the collapsible extra,
                            // anchored to the top. Any other value, including an empty one, sends
                            // a plain request.
                            if (Intrinsics.areEqual(remoteConfig.getString("app_topbanner_tapdown_tag"), "come")) {
                                Bundle topExtras = new Bundle();
                                topExtras.putString("collapsible", "top");
                                AdRequest.Builder topBuilder = new AdRequest.Builder();
                                topBuilder.addNetworkExtrasBundle(AdMobAdapter.class, topExtras);
                                topRequest = topBuilder.build();
                            } else {
                                topRequest = new AdRequest.Builder().build();
                            }
                            BaseAdView topBannerView2 = this.activity.topBannerAd;
                            Intrinsics.checkNotNull(topBannerView2);
                            // Starts the asynchronous load. The return ends the case so none of
                            // the throws below are reached.
                            topBannerView2.loadAd(topRequest);
                            return;
                        }
                        // Remote config must be ready before this runs. Otherwise this throws
                        // after the banner has been added and sized but before it loads.
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                        throw null;
                    }
                    // Reached when the second read of ad_top_view_container is null, after
                    // removeAllViews had already emptied the container from the first read.
                    Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                    throw null;
                }
                // Reached when the first read is null: nothing was cleared or added.
                Intrinsics.throwUninitializedPropertyAccessException("ad_top_view_container");
                throw null;
            // Mirrors kind 0 for the bottom banner; its collapsible extra is anchored to the
            // bottom.
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                TranslateActivity translateActivity3 = this.activity;
                AdView bottomBanner = new AdView(translateActivity3);
                // As in kind 0, bottomBannerAd is replaced before any container check runs.
                translateActivity3.bottomBannerAd = bottomBanner;
                // The bottom banner uses ads_bannerid, not the top unit id.
                bottomBanner.setAdUnitId(translateActivity3.getResources().getString(R.string.ads_bannerid));
                ViewGroup viewGroup3 = this.activity.adContainerView;
                if (viewGroup3 != null) {
                    viewGroup3.removeAllViews();
                    ViewGroup viewGroup4 = this.activity.adContainerView;
                    if (viewGroup4 != null) {
                        viewGroup4.addView(this.activity.bottomBannerAd);
                        TranslateActivity translateActivity4 = this.activity;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowMetrics currentWindowMetrics2 = translateActivity4.getWindowManager().getCurrentWindowMetrics();
                            Intrinsics.checkNotNullExpressionValue(currentWindowMetrics2, "getCurrentWindowMetrics(...)");
                            Rect bounds2 = currentWindowMetrics2.getBounds();
                            Intrinsics.checkNotNullExpressionValue(bounds2, "getBounds(...)");
                            View view3 = this.activity.adContainerView;
                            if (view3 != null) {
                                float containerWidth3 = (float) view3.getWidth();
                                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(translateActivity4, (int) ((containerWidth3 == 0.0f ? bounds2.width() : containerWidth3) / translateActivity4.getResources().getDisplayMetrics().density));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                                throw null;
                            }
                        } else {
                            Display defaultDisplay2 = translateActivity4.getWindowManager().getDefaultDisplay();
                            DisplayMetrics displayMetrics2 = new DisplayMetrics();
                            defaultDisplay2.getMetrics(displayMetrics2);
                            float density2 = displayMetrics2.density;
                            View view4 = this.activity.adContainerView;
                            if (view4 != null) {
                                float containerWidth4 = (float) view4.getWidth();
                                // Example: at density 2.0, a bottom container laid out at 1080 px
                                // gives 540 dp, and the window width is ignored.
                                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(translateActivity4, (int) ((containerWidth4 == 0.0f ? displayMetrics2.widthPixels : containerWidth4) / density2));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                                throw null;
                            }
                        }
                        BaseAdView bottomBannerView = this.activity.bottomBannerAd;
                        // bottomBannerAd was set at the start of this case, so this fails only if
                        // the field has been cleared since.
                        Intrinsics.checkNotNull(bottomBannerView);
                        bottomBannerView.setAdSize(adSize);
                        FirebaseRemoteConfig remoteConfig2 = this.activity.firebaseRemoteConfig;
                        if (remoteConfig2 != null) {
                            AdRequest bottomRequest;
                            // Only the exact value "come" for the bottom key makes this banner
                            // collapsible.
                            if (Intrinsics.areEqual(remoteConfig2.getString("app_bottombanner_tapdown_tag"), "come")) {
                                Bundle bottomExtras = new Bundle();
                                bottomExtras.putString("collapsible", "bottom");
                                AdRequest.Builder bottomBuilder = new AdRequest.Builder();
                                bottomBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bottomExtras);
                                bottomRequest = bottomBuilder.build();
                            } else {
                                bottomRequest = new AdRequest.Builder().build();
                            }
                            BaseAdView bottomBannerView2 = this.activity.bottomBannerAd;
                            Intrinsics.checkNotNull(bottomBannerView2);
                            // Starts the asynchronous load. The return keeps control from reaching
                            // the throws below.
                            bottomBannerView2.loadAd(bottomRequest);
                            return;
                        }
                        // Same precondition as the top branch: a missing remote config stops the
                        // load after the banner is already in place.
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                        throw null;
                    }
                    // Second read of adContainerView was null, after the first read's
                    // removeAllViews.
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                // First read of adContainerView was null, so the new bottomBannerAd exists but was
                // never attached.
                Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                throw null;
        }
    }

    /**
     * Only stores kind and activity; all view work waits until run.
     */
    public TranslateBannerLoader(TranslateActivity translateActivity, int kind) {
        this.kind = kind;
        this.activity = translateActivity;
    }
}
