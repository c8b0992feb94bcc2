// Stand-in for the User Messaging Platform's (UMP) privacy options form holder (not served here).
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentStatus {
    public final AtomicReference<d5.k_2> c;

    public ConsentStatus(AtomicReference<d5.k_2> c) {
        this.c = c;
    }
}
