// Stand-in for a User Messaging Platform (UMP) listener (not served here): kind 25 marks the retry
// update as finished.
package i2;

import com.google.android.ump.ConsentInformation;

import app.consent.ConsentState;

public final class f_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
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
