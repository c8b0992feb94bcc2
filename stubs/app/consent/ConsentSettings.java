// Stand-in for the User Messaging Platform's (UMP) consent storage (not served here): the status
// lives in the stored setting "privacy_options_required" (default true) of "consent_stand_in".
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentSettings {
    public static final String PREFS = "consent_stand_in";
    public static final String PRIVACY_OPTIONS_REQUIRED = "privacy_options_required";
    public static final String PERSONALIZED_ADS = "personalized_ads";

    public final SharedPreferences prefs;

    public ConsentSettings(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public final boolean privacyOptionsRequired() {
        return prefs.getBoolean(PRIVACY_OPTIONS_REQUIRED, true);
    }

    public final Object readStoredInfo() {
        return prefs.getAll();
    }
}
