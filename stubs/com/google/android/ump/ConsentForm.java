// Stand-in for the User Messaging Platform's (UMP) ConsentForm and its
// OnConsentFormDismissedListener (not served here): the privacy options form is a plain dialog
// whose answer is stored as "personalized_ads" in the consent setting.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import app.consent.ConsentSettings;

public class ConsentForm {
    public ConsentForm() {
    }

    /**
     * Closing the dialog without a button stores nothing yet still reports null, and no FormError
     * is ever given, unlike the SDK's form.
     */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy settings")
                .setMessage("Allow personalised ads? You can change this at any time from the menu.")
                .setPositiveButton("Consent", (dialog, which) -> store(activity, true))
                .setNegativeButton("Do not consent", (dialog, which) -> store(activity, false))
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }

    private static void store(Activity activity, boolean personalizedAds) {
        activity.getSharedPreferences(ConsentSettings.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(ConsentSettings.PERSONALIZED_ADS, personalizedAds).apply();
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
