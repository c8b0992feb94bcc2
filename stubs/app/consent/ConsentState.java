// Stand-in for the User Messaging Platform's (UMP) ConsentInformation (not served here): the status
// is UNKNOWN until an update is requested, then REQUIRED or NOT_REQUIRED as the stored setting says.
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class ConsentState implements ConsentInformation {
    public final ConsentSettings settings;
    public final ConsentStore b;
    public final ConsentStatus c;
    public final Object d = new Object();
    public final Object e = new Object();
    // An update was requested.
    public boolean f;
    // A retry is running.
    public boolean g;
    public ConsentRequestParameters h;

    public ConsentState(ConsentSettings settings, ConsentStore b, ConsentStatus c) {
        this.settings = settings;
        this.b = b;
        this.c = c;
    }

    @Override
    public final PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        synchronized (d) {
            if (!f) {
                return PrivacyOptionsRequirementStatus.UNKNOWN;
            }
        }
        return settings.privacyOptionsRequired() ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
