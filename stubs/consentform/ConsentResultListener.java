// Stand-in for the User Messaging Platform's (UMP) OnConsentFormDismissedListener (not served here).
package consentform;

import com.google.android.gms.internal.ads.ErrorDetails;

import consentapi.ResultCallback;

public interface ConsentResultListener extends ResultCallback {
    void onConsentResult(ErrorDetails error);

    @Override
    default void deliver(ErrorDetails error) {
        onConsentResult(error);
    }
}
