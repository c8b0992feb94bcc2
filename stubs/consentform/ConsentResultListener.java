// Stand-in for the User Messaging Platform's (UMP) OnConsentFormDismissedListener (not served here).
package consentform;

import com.google.android.ump.FormError;

import consentapi.ResultCallback;

public interface ConsentResultListener extends ResultCallback {
    void onConsentResult(FormError error);

    @Override
    default void deliver(FormError error) {
        onConsentResult(error);
    }
}
