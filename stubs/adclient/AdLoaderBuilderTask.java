// Stand-in for a Google Mobile Ads internal task that makes an ad loader builder (not served here).
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.MediationAdapterCreator;

public final class AdLoaderBuilderTask {
    public AdLoaderBuilderTask(ClientApiBroker broker, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        return new AdLoaderBuilder();
    }
}
