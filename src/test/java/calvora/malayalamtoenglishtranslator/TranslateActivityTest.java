/*
 * Checks the translation detail screen opened from the favourites and history lists. It must show
 * the stored pair with its languages and favourite icon, copy and share, toggle the favourite flag
 * on the row that was opened, speak each side with TextToSpeech, and close on Up or Back. Each
 * test seeds rows with HistoryTest.store, opens a list screen and taps a row, and the intent that
 * tap starts builds the TranslateActivity. Snackbar messages are found by searching the decor view
 * for their text, and Host.waitOutSnackbar keeps one message from hiding the next.
 */
package calvora.malayalamtoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {
    @Before
    public void servers() throws Exception {
        Host.startServers();
        Host.clearSnackbars();
        // Creates FirebaseInitProvider so FirebaseApp is set up before the screens need it.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    /** Taps the row at position in the list screen and opens the detail screen it asks for. */
    static TranslateActivity detail(Activity list, int position) {
        HistoryTest.row(list, position).performClick();
        TranslateActivity detail = Robolectric.buildActivity(TranslateActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Idling lets the detail screen's posted work finish before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after the click so work posted by the handler, such as a snackbar, is done before
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a text view under view shows text (a Snackbar's message, for one). */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static int icon(Activity activity) {
        // Returns the resource id the favourite drawable was created from, so tests compare
        // against drawable ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailShowsPairAndCopiesAndShares() {
        // The third value "1" seeds the row as a favourite, so the icon starts filled.
        HistoryTest.store("നന്ദി", "thank you", "1");
        TranslateActivity detail = detail(HistoryTest.open(FavoriteActivity.class), 0);
        assertEquals("നന്ദി", detail.etInput.getText().toString());
        assertEquals("thank you", detail.tvOutput.getText().toString());
        assertEquals("Malayalam", detail.header_spinner.getText().toString());
        assertEquals("English", detail.footer_spinner.getText().toString());
        assertEquals(R.drawable.ic_favorite_black_36dp, icon(detail));

        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        click(detail, R.id.headercopy);
        assertEquals("നന്ദി", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Waits the first snackbar out so the text_copied check below sees the second copy's
        // message.
        Host.waitOutSnackbar();
        click(detail, R.id.copy);
        assertEquals("thank you", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(shows(detail.getWindow().getDecorView(), detail.getString(R.string.text_copied)));
        click(detail, R.id.share);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("thank you", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteToggleAddsAndRemovesOnThatRow() {
        HistoryTest.store("ഒന്ന്", "one", "0");
        HistoryTest.store("നന്ദി", "thank you", "0");
        TranslateActivity detail = detail(HistoryTest.open(HistoryActivity.class), 1);
        click(detail, R.id.favorite);
        // table lists "text:flag" per row; only the second row's flag changed, so the toggle acted
        // on the row at position 1.
        assertEquals("ഒന്ന്:0,നന്ദി:1", HistoryTest.table());
        assertEquals(R.drawable.ic_favorite_black_36dp, icon(detail));
        assertTrue(shows(detail.getWindow().getDecorView(), detail.getString(R.string.add_favorite_success)));
        Host.waitOutSnackbar();
        // A second tap on the same screen takes the row out of the favourites again.
        click(detail, R.id.favorite);
        assertEquals("ഒന്ന്:0,നന്ദി:0", HistoryTest.table());
        assertEquals(R.drawable.ic_favorite_border_black_36dp, icon(detail));
        assertTrue(shows(detail.getWindow().getDecorView(), detail.getString(R.string.remove_favorite)));
    }

    @Test
    public void speakersReadEachTextInItsLanguage() {
        HistoryTest.store("നന്ദി", "thank you", "0");
        TranslateActivity detail = detail(HistoryTest.open(HistoryActivity.class), 0);
        // Only Malayalam is registered as available, so the header speaks while the footer's
        // English gets language_not_supported.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ml"));
        click(detail, R.id.header_hearing);
        ShadowTextToSpeech header = shadowOf(detail.headerTextToSpeech);
        // The init callback is fired by hand with SUCCESS, and the spoken text is checked only
        // after it.
        header.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("നന്ദി", header.getLastSpokenText());
        assertEquals("ml", header.getCurrentLanguage().getLanguage());

        // English has no voice here: the footer speaker says so and reads nothing.
        click(detail, R.id.footer_hearing);
        ShadowTextToSpeech footer = shadowOf(detail.footerTextToSpeech);
        footer.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, footer.getLastSpokenText());
        assertTrue(shows(detail.getWindow().getDecorView(), detail.getString(R.string.language_not_supported)));
    }

    @Test
    public void upAndBackReturn() {
        HistoryTest.store("നന്ദി", "thank you", "0");
        HistoryActivity history = HistoryTest.open(HistoryActivity.class);
        TranslateActivity detail = detail(history, 0);
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
        // The same history screen opens a second detail to test Back separately from Up.
        detail = detail(history, 0);
        detail.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(detail.isFinishing());
    }
}
