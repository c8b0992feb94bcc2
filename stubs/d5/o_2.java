// Stand-in for the User Messaging Platform's (UMP) privacy options form source (not served here).
package d5;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class o_2 {
    public final Executor b;
    public final AtomicReference<ConsentForm> d;

    public o_2(Executor b, AtomicReference<ConsentForm> d) {
        this.b = b;
        this.d = d;
    }
}
