// Stand-in for Google Mobile Ads' internal NativeAd implementation, under its R8 name (not served
// here): never instantiated, since no native ad is ever loaded.
package com.google.android.gms.internal.ads;

import nativecontent.NativeAdContent;

public abstract class hn extends NativeAdContent {
}
