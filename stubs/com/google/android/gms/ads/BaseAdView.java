// Stand-in for Google Mobile Ads' BaseAdView (not served here): an empty FrameLayout that never
// fetches or shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdRequest adRequest;

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Here the ID and the size (setAdSize) may be set again; the SDK throws IllegalStateException
     * on a second set.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // No AdListener is ever set on a banner here, so there is no one to tell "no fill". The
    // request is kept, as the SDK keeps it while loading.
    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    /** Not an SDK member: the request of the last loadAd, or null before any, for the host to read. */
    public AdRequest getAdRequest() {
        return adRequest;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
