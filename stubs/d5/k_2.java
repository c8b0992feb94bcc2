// Stand-in for the User Messaging Platform's (UMP) ConsentForm (not served here): the privacy options
// form is a plain dialog whose answer is stored as "personalized_ads" in the consent setting.
package d5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import app.consent.ConsentSettings;
import consentform.ConsentResultListener;

public class k_2 {
    public k_2() {
    }

    public void a(Activity activity, ConsentResultListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy settings")
                .setMessage("Allow personalised ads? You can change this at any time from the menu.")
                .setPositiveButton("Consent", (dialog, which) -> store(activity, true))
                .setNegativeButton("Do not consent", (dialog, which) -> store(activity, false))
                .setOnDismissListener(dialog -> listener.onConsentResult(null))
                .show();
    }

    private static void store(Activity activity, boolean personalizedAds) {
        activity.getSharedPreferences(ConsentSettings.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(ConsentSettings.PERSONALIZED_ADS, personalizedAds).apply();
    }
}
