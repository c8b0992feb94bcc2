// Stand-in for the User Messaging Platform's (UMP) main-thread executor (not served here).
package app.consent;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        MainThread.handler.post(runnable);
    }
}
