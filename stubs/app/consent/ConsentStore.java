// Stand-in for the User Messaging Platform's (UMP) consent info requester (not served here): it
// builds requests on its own thread and sends none.
package app.consent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentStore {
    public final Executor e;
    public final ConsentRequestProvider requests;

    public ConsentStore(ConsentRequestProvider requests) {
        this.requests = requests;
        e = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "consent");
            thread.setDaemon(true);
            return thread;
        });
    }
}
