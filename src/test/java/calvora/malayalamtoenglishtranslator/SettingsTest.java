/*
 * Drives the settings, privacy policy and consent flows through real activities under Robolectric.
 * A drawer tap yields the intent each screen is built from, dialogs are taken from
 * ShadowAlertDialog and clicked, and results are read back from SharedPreferences and views. The
 * font-size test is a round trip: the chosen size is stored as "24", the Up button's started
 * intent rebuilds MainActivity, and both text fields must then measure 24sp. The consent tests
 * check that the form appears only once, that its answer lands in "personalized_ads", and that the
 * drawer's privacy item follows the "privacy_options_required" flag.
 */
package calvora.malayalamtoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.consent.ConsentComponent;
import app.consent.ConsentState;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void chosenFontSizeIsStoredAndUsedByMain() throws Exception {
        MainActivity main = Host.launch();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                DrawerTest.tap(main, R.id.nav_settings)).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_container);
        String key = settings.getString(R.string.sp_key_fontsize);
        // Before any choice the summary reads "Medium".
        assertEquals("Medium", ((ListPreference) fragment.findPreference(key)).getSummary());
        ListView list = fragment.getView().findViewById(android.R.id.list);
        // Clicking row 0 of the preference list through its adapter view goes through the list's
        // item-click path, as a real tap would, and opens the size dialog.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView sizes = dialog.getListView();
        // Position 2 in the size list is the entry expected to store "24".
        sizes.performItemClick(sizes.getAdapter().getView(2, null, sizes), 2, 2);
        // The tap posts the dismiss to the dialog's window, which Robolectric never attaches.
        dialog.dismiss();
        DrawerTest.idle();
        assertEquals("24", PreferenceManager.getDefaultSharedPreferences(settings).getString(key, null));

        // Up must both finish the settings screen and start MainActivity; that started intent
        // builds the fresh MainActivity, which then has to read the stored size when it is
        // created.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertTrue(settings.isFinishing());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        // getTextSize reports pixels, so 24sp is converted with the same display metrics, and the
        // 0.01 tolerance absorbs float rounding.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, again.getResources().getDisplayMetrics());
        assertEquals(px, again.inputEditText.getTextSize(), 0.01f);
        assertEquals(px, again.outputText.getTextSize(), 0.01f);
    }

    @Test
    public void privacyPolicyShowsTheTextAndUpReturns() throws Exception {
        MainActivity main = Host.launch();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                DrawerTest.tap(main, R.id.nav_privacy_policy)).setup().get();
        assertEquals(policy.getString(R.string.privacy_policy_text),
                ((TextView) policy.findViewById(R.id.privacy_text)).getText().toString());
        shadowOf(policy).clickMenuItem(android.R.id.home);
        assertTrue(policy.isFinishing());
    }

    /**
     * Waits on the consent update first, so the item's visibility is read only after that update
     * has had a chance to set it.
     */
    static MenuItem privacyItem(MainActivity main) throws InterruptedException {
        Host.awaitConsentUpdate(main);
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.privacy_settings);
    }

    @Test
    public void freshStartAsksForConsentOnceAndRecordsTheAnswer() throws Exception {
        Host.startServers();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Goes through FirstActivity and the splash to build MainActivity, so this is a fresh
        // start and the consent form is the latest dialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Host.leaveSplash(first, Host.showSplash(first))).setup().get();
        MenuItem item = privacyItem(main);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DrawerTest.idle();
        assertFalse(form.isShowing());
        // The default of false makes a missing value fail, so only a stored true passes after the
        // positive button.
        assertTrue(main.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE).getBoolean("personalized_ads", false));
        assertTrue(item.isVisible());

        Host.launch();
        // A second launch must not raise a new form: the latest dialog is still the same object.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void privacySettingsShowOnlyWhenRequiredAndRecordTheAnswer() throws Exception {
        MainActivity main = Host.launch();
        assertTrue(privacyItem(main).isVisible());
        DrawerTest.tap(main, R.id.privacy_settings);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        DrawerTest.idle();
        assertFalse(form.isShowing());
        // The default of true makes an absent key fail, so the negative button must have written
        // false.
        assertFalse(main.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE).getBoolean("personalized_ads", true));

        // Reaches the prefs behind the consent information provider to flip the required flag
        // directly.
        SharedPreferences consent = ((ConsentState) ConsentComponent.get(main).consentInformationProvider.get()).settings.prefs;
        consent.edit().putBoolean("privacy_options_required", false).commit();
        try {
            assertFalse(privacyItem(Host.launch()).isVisible());
        } finally {
            // Removing the key in finally restores the provider's normal answer for later tests
            // even when the assertion fails.
            consent.edit().remove("privacy_options_required").commit();
        }
    }
}
