/*
 * Rebuilds TextSmsActivity's single bottom banner on each run. It creates a new AdView with
 * ads_bannerid, stores it through setAdView, and makes it the only child of adContainerView. It
 * then sizes the view as an anchored adaptive banner from the width in dp and loads it. kind is
 * stored but never read, so every value behaves the same.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import calvora.malayalamtoenglishtranslator.R;
import calvora.malayalamtoenglishtranslator.TextSmsActivity;

/**
 * Loads TextSmsActivity's bottom banner (kind 18) once its container is laid out, the same way
 * MainBannerLoader does for MainActivity's bottom banner.
 */
public final class TextSmsBannerLoader implements Runnable {
    public final int kind;
    /**
     * Cast to TextSmsActivity on every run. Any other object throws ClassCastException before a
     * view is created.
     */
    public final Object target;

    public TextSmsBannerLoader(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        TextSmsActivity activity = (TextSmsActivity) target;
        // Every run creates a fresh banner view and replaces the one held before.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getResources().getString(R.string.ads_bannerid));
        // Stored before it is attached or loaded, so the activity holds the new banner even if a
        // later step throws.
        activity.setAdView(adView);
        activity.adContainerView.removeAllViews();
        activity.adContainerView.addView(adView);
        // The adaptive size takes a width in dp. A container not laid out yet falls back to the
        // window width (WindowMetrics from API 30, the default display's metrics before).
        float width = activity.adContainerView.getWidth();
        float density;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            if (width == 0.0f) {
                width = bounds.width();
            }
            density = activity.getResources().getDisplayMetrics().density;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            if (width == 0.0f) {
                width = displayMetrics.widthPixels;
            }
            density = displayMetrics.density;
        }
        // Example: a container not yet laid out in a 1080 px window at density 3.0 gives 360 dp.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / density)));
        // The collapsible extra is added only when the remote value matches "come".
        AdRequest request;
        // This screen has its own key, app_list_bottombanner_tapdown_tag, so its collapsible
        // setting is independent of MainActivity's bottom banner. "come".equals also tolerates a
        // null value.
        if ("come".equals(activity.firebaseRemoteConfig.getString("app_list_bottombanner_tapdown_tag"))) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        } else {
            request = new AdRequest.Builder().build();
        }
        adView.loadAd(request);
    }
}
