// Stand-in for Google Mobile Ads' internal logger (not served here).
package adslog;

import android.util.Log;

public final class AdLog {
    public static void report(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
