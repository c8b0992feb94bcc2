/*
 * Tests each job of MainActivity's main screen through its buttons, with translations answered by
 * the local server that Host.launch points the app at. Translation runs off the main thread and
 * posts back, so the helpers poll the progress bar while idling the looper. Snackbars are found by
 * walking the decor view, and history rows are read straight from the activity's adapter database.
 * System services are driven through Robolectric shadows: the clipboard, connectivity, package
 * resolution for speech recognition, and text-to-speech engines whose start is finished by hand.
 */
package calvora.malayalamtoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** The jobs of the main screen, each through MainActivity's buttons, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Idling runs work the click posted to the main looper, such as a snackbar; results from
        // other threads need await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and waits (up to 5 s) for the translation thread's result to hide the progress bar. */
    private static void clickAndWait(MainActivity main, int id) throws InterruptedException {
        click(main, id);
        await(main);
    }

    private static void await(MainActivity main) throws InterruptedException {
        // Polls up to 250 × 20 ms = 5 s; the progress bar turning GONE marks that the result was
        // posted and applied, and the assert fails if it is still visible.
        for (int i = 0; i < 250 && main.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, main.progressBar.getVisibility());
    }

    private static String translate(MainActivity main, String input) throws InterruptedException {
        main.inputEditText.setText(input);
        clickAndWait(main, R.id.btnSearch);
        return main.outputText.getText().toString();
    }

    /** The text of the newest snackbar shown. */
    private static String snackbar(View view) {
        String text = null;
        // Depth-first walk over the whole view tree; a later match replaces an earlier one, so the
        // last snackbar_text view in child order is returned, or null if none.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            text = ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String child = snackbar(((ViewGroup) view).getChildAt(i));
            text = child != null ? child : text;
        }
        return text;
    }

    private static String snackbar(MainActivity main) {
        return snackbar(main.getWindow().getDecorView());
    }

    private static Cursor history(MainActivity main) {
        // open is called first so that database is set before the raw query; callers close the
        // cursor.
        main.adapter.open();
        return main.adapter.database.rawQuery("select strlang1, strlang2, taglang1, taglang2, created_at, fav from translator", null);
    }

    @Test
    public void translateShowsOutputAndStoresOneHistoryRow() throws Exception {
        MainActivity main = Host.launch();
        String input = "സുപ്രഭാതം, ഞാൻ നിന്നെ സ്നേഹിക്കുന്നു Ravi";
        main.inputEditText.setText(input);
        // With no idling the posted result cannot run yet, so the bar is still visible here
        // however fast the server answers.
        main.findViewById(R.id.btnSearch).performClick(); // no idling: the result must not arrive yet
        assertEquals(View.VISIBLE, main.progressBar.getVisibility());
        await(main);
        assertEquals("good morning, i love you Ravi", main.outputText.getText().toString());
        // The second translation of the same input still leaves one row, as the count of 1 below
        // shows, with fav "0" and a non-empty created_at.
        translate(main, input); // the same pair again refreshes its row
        try (Cursor row = history(main)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals(Arrays.asList(input, "good morning, i love you Ravi", "ml", "en", "0"),
                    Arrays.asList(row.getString(0), row.getString(1), row.getString(2), row.getString(3), row.getString(5)));
            assertFalse(row.getString(4).isEmpty());
        }
    }

    @Test
    public void translateRefusesBlankInputAndNoNetworkAndSurvivesServiceError() throws Exception {
        MainActivity main = Host.launch();
        main.inputEditText.setText("  \n ");
        click(main, R.id.btnSearch);
        assertEquals(main.getString(R.string.enter_text), snackbar(main));
        // The snackbar is waited out so that the one shown later appears on screen instead of
        // waiting in line.
        Host.waitOutSnackbar();

        // With lan1 set to "fr" the output stays empty and the translation_failed toast shows;
        // setting "ml" back shows the screen still translates afterwards.
        main.settings.edit().putString("lan1", "fr").commit();
        assertEquals("", translate(main, "bonjour"));
        assertEquals(main.getString(R.string.translation_failed), ShadowToast.getTextOfLatestToast());
        main.settings.edit().putString("lan1", "ml").commit();
        assertEquals("yes", translate(main, "അതെ"));

        // With no active network, the click only shows the check_internet_connection snackbar.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(main, R.id.btnSearch);
        assertEquals(main.getString(R.string.check_internet_connection), snackbar(main));
    }

    @Test
    public void pasteTranslatesTheClipboardOrAsksForText() throws Exception {
        MainActivity main = Host.launch();
        // With the clipboard empty, paste asks for text; once a clip is set, it fills the input
        // from it and translates.
        click(main, R.id.paste);
        assertEquals(main.getString(R.string.enter_text), snackbar(main));

        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("key", "നന്ദി"));
        clickAndWait(main, R.id.paste);
        assertEquals("നന്ദി", main.inputEditText.getText().toString());
        assertEquals("thank you", main.outputText.getText().toString());
    }

    @Test
    public void copyShareAndClearTheTranslation() throws Exception {
        MainActivity main = Host.launch();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        click(main, R.id.copy);
        // Copy with no output shows do_not_copy and leaves the clipboard empty.
        assertEquals(main.getString(R.string.do_not_copy), snackbar(main));
        assertNull(clipboard.getPrimaryClip());

        translate(main, "വെള്ളം");
        click(main, R.id.copy);
        assertEquals("water", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(main, R.id.share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose EXTRA_TEXT is the output alone.
        assertEquals("water", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        click(main, R.id.clear);
        // Joining both texts checks in one assert that clear empties the input and the output.
        assertEquals("", main.inputEditText.getText().toString() + main.outputText.getText());
    }

    @Test
    public void favouriteMarksTheStoredRow() throws Exception {
        MainActivity main = Host.launch();
        // Before any translation, the favourite button only shows the not_favorite_success
        // snackbar.
        click(main, R.id.favorite);
        assertEquals(main.getString(R.string.not_favorite_success), snackbar(main));

        translate(main, "പൂവ്");
        click(main, R.id.favorite);
        try (Cursor row = history(main)) {
            row.moveToFirst();
            // After a translation, the favourite click sets the row's fav to "1" and swaps the
            // button to the filled drawable.
            assertEquals("1", row.getString(5));
        }
        assertEquals(R.drawable.ic_favorite_black_36dp, shadowOf(main.favoriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void swapExchangesTheLanguagesAndTranslatesAgain() throws Exception {
        MainActivity main = Host.launch();
        main.inputEditText.setText("good night");
        // Swap exchanges the labels and all four saved keys, lan1/lan2 to en/ml and
        // speaklan1/speaklan2 to en/ml-IN, then translates the existing input in the new
        // direction.
        clickAndWait(main, R.id.btnSwap);
        assertEquals("English", main.lang1Text.getText().toString());
        assertEquals("Malayalam", main.footerSpinner.getText().toString());
        assertEquals(Arrays.asList("en", "ml", "en", "ml-IN"), Arrays.asList(main.settings.getString("lan1", null),
                main.settings.getString("lan2", null), main.settings.getString("speaklan1", null), main.settings.getString("speaklan2", null)));
        assertEquals("ശുഭരാത്രി", main.outputText.getText().toString());
    }

    @Test
    public void micStartsTheRecognizerAndTakesItsFirstResult() throws Exception {
        MainActivity main = Host.launch();
        // checkActivities makes Robolectric refuse intents that nothing resolves, so with no
        // recognizer registered the first click ends in the speech_not_supported toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(main, R.id.mic);
        assertEquals(main.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());

        Intent recognize = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new android.content.pm.ActivityInfo();
        recognizer.activityInfo.packageName = "speech";
        recognizer.activityInfo.name = "speech.Recognizer";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(recognize, recognizer);
        click(main, R.id.mic);
        Intent started = shadowOf(main).getNextStartedActivity();
        // The recognizer is asked for ml-IN, the speaking language of the source side.
        assertEquals("ml-IN", started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Of the two results returned, only the first goes into the input.
        shadowOf(main).receiveResult(started, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("നന്ദി", "നദി"))));
        assertEquals("നന്ദി", main.inputEditText.getText().toString());
    }

    /** Clicks a speaker and finishes its engine's start as the system's engine does. */
    private static ShadowTextToSpeech speak(MainActivity main, int id) {
        click(main, id);
        // The last instance is the engine this click created; Robolectric never calls onInit by
        // itself, so it is called here with SUCCESS.
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return engine;
    }

    @Test
    public void speakersSpeakInputAndOutputInTheirLanguages() throws Exception {
        MainActivity main = Host.launch();
        translate(main, "നന്ദി");
        // Only ml-IN is available at first, so the header speaker speaks, while the footer's
        // English side gets language_not_supported until English is added.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ml", "IN"));
        ShadowTextToSpeech header = speak(main, R.id.header_hearing);
        assertEquals("നന്ദി", header.getLastSpokenText());
        assertEquals(new Locale("ml", "IN"), header.getCurrentLanguage());

        ShadowTextToSpeech footer = speak(main, R.id.footer_hearing);
        assertEquals(main.getString(R.string.language_not_supported), ShadowToast.getTextOfLatestToast());
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        assertEquals("thank you", speak(main, R.id.footer_hearing).getLastSpokenText());
        // A second tap on a speaker shuts the engine of the first one down.
        assertTrue(footer.isShutdown());
        speak(main, R.id.header_hearing);
        assertTrue(header.isShutdown());
    }

    @Test
    public void fontSizePreferenceSizesInputAndOutput() throws Exception {
        // Stored as "32" under fontsize before launch, since the size is applied when the screen
        // starts, and then compared with 32 sp in pixels.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("fontsize", "32").commit();
        MainActivity main = Host.launch();
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, main.getResources().getDisplayMetrics());
        assertEquals(size, main.inputEditText.getTextSize(), 0.01);
        assertEquals(size, main.outputText.getTextSize(), 0.01);
    }
}
