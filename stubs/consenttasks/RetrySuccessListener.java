// Stand-in for a User Messaging Platform (UMP) listener (not served here): kind 25 marks the retry
// update as finished.
package consenttasks;

import com.google.android.ump.ConsentInformation;

import app.consent.ConsentState;

public final class RetrySuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object target;
    public final int kind;

    public RetrySuccessListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentState state = (ConsentState) target;
        synchronized (state.retryLock) {
            state.retryInProgress = false;
        }
    }
}
