// Stand-in for the User Messaging Platform's (UMP) privacy options form holder (not served here).
package app.consent;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormHolder {
    public final AtomicReference<ConsentForm> form;

    public ConsentFormHolder(AtomicReference<ConsentForm> form) {
        this.form = form;
    }
}
