// Stand-in for Google Mobile Ads' internal logger, under its R8 name (not served here).
package f4;

import android.util.Log;

public final class g0_2 {
    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
