// Stand-in for a Google Mobile Ads internal task that makes an ad loader builder, under its R8 name
// (not served here).
package d4;

import android.content.Context;
import android.support.v4.media.b_2;

import com.google.android.gms.internal.ads.gl;

public final class j_2 {
    public j_2(b_2 broker, Context context, String adUnitId, gl adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new e0_2();
    }
}
