// Stand-in for Google Mobile Ads' internal video options parcel (not served here).
package adclient;

import com.google.android.gms.ads.VideoOptions;

public final class VideoOptionsParcel {
    public final VideoOptions options;

    public VideoOptionsParcel(VideoOptions options) {
        this.options = options;
    }
}
