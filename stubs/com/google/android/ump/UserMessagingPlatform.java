// Stand-in for the User Messaging Platform's (UMP) entry point (not served here): where the stored
// setting requires consent ("privacy_options_required", on by default, as for a user in a region
// that needs consent) and no answer is stored yet, it shows the plain privacy options form;
// otherwise it tells the listener at once.
package com.google.android.ump;

import android.app.Activity;

import app.consent.ConsentSettings;
import consentform.ConsentResultListener;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentResultListener listener) {
        ConsentSettings settings = new ConsentSettings(activity);
        if (settings.privacyOptionsRequired() && !settings.prefs.contains(ConsentSettings.PERSONALIZED_ADS)) {
            new d5.k_2().a(activity, listener);
        } else {
            listener.onConsentResult(null);
        }
    }
}
