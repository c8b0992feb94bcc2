// Stand-in for a Google Mobile Ads internal registry, under its R8 name (not served here).
package d4;

import android.support.v4.media.b_2;

public final class o_2 {
    public static final o_2 f = new o_2();

    public final b_2 b = new b_2();
}
