// Stand-in for the User Messaging Platform's (UMP) ConsentInformation (not served here): the status
// is UNKNOWN until an update is requested, then REQUIRED or NOT_REQUIRED as the stored setting says.
package app.consent;

public final class ConsentState {
    public final ConsentSettings settings;
    public final ConsentStore b;
    public final ConsentStatus c;
    public final Object d = new Object();
    public final Object e = new Object();
    // An update was requested.
    public boolean f;
    // A retry is running.
    public boolean g;
    public w6.e_2 h;

    public ConsentState(ConsentSettings settings, ConsentStore b, ConsentStatus c) {
        this.settings = settings;
        this.b = b;
        this.c = c;
    }

    public final w6.d_2 a() {
        synchronized (d) {
            if (!f) {
                return w6.d_2.UNKNOWN;
            }
        }
        return settings.privacyOptionsRequired() ? w6.d_2.REQUIRED : w6.d_2.NOT_REQUIRED;
    }
}
