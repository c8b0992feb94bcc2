// Stand-in for Google Mobile Ads' internal AdListener wrapper (not served here).
package adclient;

import com.google.android.gms.ads.AdListener;

public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
