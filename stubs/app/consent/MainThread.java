// Stand-in for the User Messaging Platform's (UMP) thread utilities (not served here).
package app.consent;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final MainThreadExecutor executor = new MainThreadExecutor();

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
