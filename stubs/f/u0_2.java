// Stand-in for a User Messaging Platform (UMP) listener (not served here): kind 28 marks the retry
// update as failed.
package f;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;

import app.consent.ConsentState;

public final class u0_2 implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public u0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        ConsentState state = (ConsentState) target;
        synchronized (state.retryLock) {
            state.retryInProgress = false;
        }
    }
}
