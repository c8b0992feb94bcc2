// Stand-in for the User Messaging Platform's (UMP) thread utilities (not served here).
package app.consent;

import android.os.Handler;
import android.os.Looper;

public final class b0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
    public static final a0_2 b = new a0_2();

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
