// Stand-in for the User Messaging Platform's (UMP) privacy options form source (not served here).
package d5;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class o_2 {
    public final Executor b;
    public final AtomicReference<k_2> d;

    public o_2(Executor b, AtomicReference<k_2> d) {
        this.b = b;
        this.d = d;
    }
}
