// Stand-in for the User Messaging Platform's (UMP) main-thread executor (not served here).
package app.consent;

import java.util.concurrent.Executor;

public final class a0_2 implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        b0_2.a.post(runnable);
    }
}
