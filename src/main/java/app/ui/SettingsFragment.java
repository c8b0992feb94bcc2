/*
 * Shows the preference screen built from the settings XML resource, loaded once when the fragment
 * is created.
 */
package app.ui;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import calvora.malayalamtoenglishtranslator.R;

public final class SettingsFragment extends PreferenceFragment {
    @Override // android.preference.PreferenceFragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
