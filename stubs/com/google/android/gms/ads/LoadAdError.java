// Stand-in for Google Mobile Ads' LoadAdError (not served here): what every load reports ("no fill").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * The response info is stored but no getter returns it, while the SDK's LoadAdError exposes it
     * through getResponseInfo.
     */
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }
}
