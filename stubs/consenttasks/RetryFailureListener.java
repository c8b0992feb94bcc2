// Stand-in for a User Messaging Platform (UMP) listener (not served here): kind 28 marks the retry
// update as failed.
package consenttasks;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;

import app.consent.ConsentState;

public final class RetryFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public RetryFailureListener(Object target, int kind) {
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
