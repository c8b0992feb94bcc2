// Stand-in for the User Messaging Platform's (UMP) privacy options form holder (not served here).
package app.consent;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentStatus {
    public final AtomicReference<ConsentForm> c;

    public ConsentStatus(AtomicReference<ConsentForm> c) {
        this.c = c;
    }
}
