// Stand-in for a Google Mobile Ads internal registry (not served here).
package adclient;

import android.support.v4.media.b_2;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final b_2 apiFactory = new b_2();
}
