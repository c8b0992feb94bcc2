// Stand-in for the User Messaging Platform's (UMP) ConsentInformation (not served here): the status
// is UNKNOWN until an update is requested, then REQUIRED or NOT_REQUIRED as the stored setting says.
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class ConsentState implements ConsentInformation {
    public final ConsentSettings settings;
    public final ConsentInfoRequester requester;
    public final ConsentFormHolder formHolder;
    public final Object updateLock = new Object();
    public final Object retryLock = new Object();
    public boolean updateRequested;
    public boolean retryInProgress;
    public ConsentRequestParameters requestParameters;

    public ConsentState(ConsentSettings settings, ConsentInfoRequester requester, ConsentFormHolder formHolder) {
        this.settings = settings;
        this.requester = requester;
        this.formHolder = formHolder;
    }

    @Override
    public final PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        synchronized (updateLock) {
            if (!updateRequested) {
                return PrivacyOptionsRequirementStatus.UNKNOWN;
            }
        }
        // Taken from a local stored setting (default REQUIRED), where UMP uses the status the
        // consent server returned.
        return settings.privacyOptionsRequired() ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
