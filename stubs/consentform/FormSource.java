// Stand-in for the User Messaging Platform's (UMP) privacy options form source (not served here).
package consentform;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class FormSource {
    public final Executor executor;
    public final AtomicReference<ConsentForm> form;

    public FormSource(Executor executor, AtomicReference<ConsentForm> form) {
        this.executor = executor;
        this.form = form;
    }
}
