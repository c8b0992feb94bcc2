// Stand-in for Google Mobile Ads' internal native-ad options parcel (not served here): it only keeps
// its values.
package com.google.android.gms.internal.ads;

import adclient.VideoOptionsParcel;

public final class NativeAdOptionsParcel {
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final VideoOptionsParcel videoOptions;
    public final boolean requestCustomMuteThisAd;
    public final int mediaAspectRatio;
    public final int swipeGestureDirection;
    public final boolean tapToCustomClick;

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, VideoOptionsParcel videoOptions,
            boolean requestCustomMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
            boolean tapToCustomClick) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.requestCustomMuteThisAd = requestCustomMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGestureDirection = swipeGestureDirection;
        this.tapToCustomClick = tapToCustomClick;
    }
}
