// Stand-in for a Google Mobile Ads internal registry (not served here).
package adclient;

import android.support.v4.media.b_2;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final b_2 loaderBuilders = new b_2();
}
