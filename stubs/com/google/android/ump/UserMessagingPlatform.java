// Stand-in for the User Messaging Platform's (UMP) entry point and its
// OnConsentFormLoadSuccessListener (not served here): where the stored setting requires consent
// ("privacy_options_required", on by default, as for a user in a region that needs consent) and no
// answer is stored yet, it shows the plain privacy options form; otherwise it tells the listener at
// once.
package com.google.android.ump;

import android.app.Activity;

import app.consent.ConsentSettings;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentSettings settings = new ConsentSettings(activity);
        // Decides from local preferences alone, while the SDK goes by the consent status fetched
        // through requestConsentInfoUpdate.
        if (settings.privacyOptionsRequired() && !settings.prefs.contains(ConsentSettings.PERSONALIZED_ADS)) {
            new ConsentForm().show(activity, listener);
        } else {
            listener.onConsentFormDismissed(null);
        }
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }
}
