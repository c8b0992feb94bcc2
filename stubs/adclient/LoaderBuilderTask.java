// Stand-in for a Google Mobile Ads internal task that makes an ad loader builder (not served here).
package adclient;

import android.content.Context;
import android.support.v4.media.b_2;

import com.google.android.gms.internal.ads.gl;

public final class LoaderBuilderTask {
    public LoaderBuilderTask(b_2 broker, Context context, String adUnitId, gl adapterCreator) {
    }

    public Object call(Context context, boolean remote) {
        return new AdLoaderBuilderStub();
    }
}
