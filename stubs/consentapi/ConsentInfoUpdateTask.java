// Stand-in for the User Messaging Platform's (UMP) "request consent info update" task (not served
// here): kind 3 builds the request with the app's own code, sends it nowhere, and reports on the
// main thread.
package consentapi;

import android.app.Activity;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import app.consent.ConsentException;
import app.consent.ConsentInfoRequester;
import app.consent.MainThread;

public final class ConsentInfoUpdateTask implements Runnable {
    public final Object requester;
    public final Object activity;
    public final Object params;
    public final Object onSuccess;
    public final Object onFailure;
    public final int kind;

    public ConsentInfoUpdateTask(Object requester, Object activity, Object params, Object onSuccess, Object onFailure, int kind, int unused) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            ((ConsentInfoRequester) requester).requests.get().buildConsentRequest((Activity) activity, (ConsentRequestParameters) params);
            MainThread.handler.post(() -> ((ConsentInformation.OnConsentInfoUpdateSuccessListener) onSuccess).onConsentInfoUpdateSuccess());
        } catch (Exception ex) {
            FormError error = ex instanceof ConsentException ? ((ConsentException) ex).toError() : new FormError(1, ex.toString());
            MainThread.handler.post(() -> ((ConsentInformation.OnConsentInfoUpdateFailureListener) onFailure).onConsentInfoUpdateFailure(error));
        }
    }
}
