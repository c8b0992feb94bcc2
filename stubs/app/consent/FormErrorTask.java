// Stand-in for the User Messaging Platform's (UMP) "form not shown" task (not served here): it hands
// the listener the error of its kind.
package app.consent;

import com.google.android.ump.ConsentForm;

public final class FormErrorTask implements Runnable {
    private static final String[] MSG = {
            "No consent information.",
            "Privacy options form is not ready yet.",
            "Privacy options form is not required.",
            "Privacy options form is loading. Please try again later."
    };

    public final ConsentForm.OnConsentFormDismissedListener listener;
    public final int kind;

    public FormErrorTask(ConsentForm.OnConsentFormDismissedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new ResultDispatchTask(listener::onConsentFormDismissed, new ConsentException(kind == 0 ? 1 : 3, MSG[kind]), 0).run();
    }
}
