// Stand-in for the User Messaging Platform's (UMP) consent info requester (not served here): it
// builds requests on its own thread and sends none.
package app.consent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentInfoRequester {
    public final Executor executor;
    public final ConsentRequestProvider requests;

    public ConsentInfoRequester(ConsentRequestProvider requests) {
        this.requests = requests;
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "consent");
            thread.setDaemon(true);
            return thread;
        });
    }
}
