// Alias of the Google Mobile Ads NativeAd stand-in (not served here) with its short getter names,
// kept under this name because pointing its 16 caller lines would cost more than the alias.
package nativecontent;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdContent extends NativeAd {
    public final String headline() {
        return getHeadline();
    }

    public final String body() {
        return getBody();
    }

    public final String callToAction() {
        return getCallToAction();
    }

    public final String price() {
        return getPrice();
    }

    public final String store() {
        return getStore();
    }

    public final String advertiser() {
        return getAdvertiser();
    }

    public final Double starRating() {
        return getStarRating();
    }

    public final MediaContent mediaContent() {
        return getMediaContent();
    }
}
