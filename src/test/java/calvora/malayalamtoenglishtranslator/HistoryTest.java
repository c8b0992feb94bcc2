/*
 * Tests HistoryActivity and FavoriteActivity against the app's translator table. Rows come either
 * straight from TranslatorOpenHelper through store or from a real translation in MainActivity.
 * table reads the stored rows back raw, while rows reads what the RecyclerView shows, so each test
 * can compare the stored state with the shown state. open starts a screen with the app's intent,
 * list forces a 1080×1920 layout so rows get views, and answer presses a button of the last
 * dialog. The delete tests check the asking dialog and that both ad banners are visible after
 * either answer.
 */
package calvora.malayalamtoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TranslatorOpenHelper;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Runs before every test, so each fresh Robolectric application gets translate_url and
     * firebase.stub.url pointing at the local server before any screen starts.
     */
    @Before
    public void servers() throws Exception {
        Host.startServers();
        // As at the process start: the manifest's provider initializes Firebase.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    /** Stores a Malayalam -> English row as the app's table holds it. */
    static void store(String input, String output, String fav) {
        // Column names and values follow the app's own rows: the two texts, their language codes,
        // and fav as the string "1" or "0".
        ContentValues values = new ContentValues();
        values.put("strlang1", input);
        values.put("strlang2", output);
        values.put("taglang1", "ml");
        values.put("taglang2", "en");
        values.put("created_at", "01 Jan 2025, 10:00 AM");
        values.put("fav", fav);
        // try-with-resources closes the helper, and with it its database, after the insert, so the
        // activity under test opens its own connection.
        try (TranslatorOpenHelper helper = new TranslatorOpenHelper(RuntimeEnvironment.getApplication(), 0)) {
            helper.getWritableDatabase().insert("translator", null, values);
        }
    }

    /** The table as "input:fav" pairs in row order. */
    static String table() {
        StringBuilder rows = new StringBuilder();
        try (TranslatorOpenHelper helper = new TranslatorOpenHelper(RuntimeEnvironment.getApplication(), 0);
             Cursor cursor = helper.getReadableDatabase().rawQuery("select strlang1, fav from translator", null)) {
            while (cursor.moveToNext()) {
                // A comma goes before every pair but the first; an empty table yields "".
                rows.append(rows.length() == 0 ? "" : ",").append(cursor.getString(0)).append(':').append(cursor.getString(1));
            }
        }
        return rows.toString();
    }

    /** Starts a screen with the intent the app uses for it. */
    static <T extends Activity> T open(Class<T> screen) {
        // Idling after setup lets any loading posted during creation finish before the test reads
        // the views.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        // RecyclerView creates row views only when laid out, and nothing lays it out here, so it
        // is measured and laid out at 1080×1920 for getChildCount and
        // findViewHolderForAdapterPosition to find rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The texts of the listed rows, comma separated. */
    static String rows(Activity activity) {
        RecyclerView list = list(activity);
        StringBuilder rows = new StringBuilder();
        // Only rows that fit in the 1920 px height have views; the tests list at most three rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(i == 0 ? "" : ",").append(text(list.getChildAt(i), R.id.transText));
        }
        return rows.toString();
    }

    static View row(Activity activity, int position) {
        // list lays out again first, so rows deleted since the last call are gone; position is the
        // adapter position, which shifts after a deletion.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses a button of the dialog shown last. */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertBannersShown(Activity activity) {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_view_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_top_view_container).getVisibility());
    }

    @Test
    public void drawerHistoryListsTranslatedRowAtChosenFontSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The size is stored as the string "30" under the key named by sp_key_fontsize, before
        // launch, and later compared as 30 sp in pixels.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.sp_key_fontsize), "30").commit();
        MainActivity main = Host.launch();
        main.inputEditText.setText("നന്ദി");
        main.findViewById(R.id.btnSearch).performClick();
        // Waits up to 100 × 50 ms = 5 s for outputText to fill; the translation result arrives
        // through the main looper, so each pass idles it.
        for (int i = 0; i < 100 && main.outputText.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Calls the selection handler directly instead of tapping the drawer, then builds
        // HistoryActivity from the intent it recorded.
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_hist));
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list(history).getAdapter().getItemCount());
        View row = row(history, 0);
        assertEquals("നന്ദി", text(row, R.id.transText));
        assertEquals("thank you", text(row, R.id.translatedText));
        assertEquals("Malayalam --> English", text(row, R.id.lang));
        // Expects a two-digit day, a month word, a four-digit year and a 12-hour time with AM or
        // PM, the same shape store writes.
        assertEquals(true, text(row, R.id.created_at).matches("\\d\\d \\w+ \\d{4}, \\d\\d:\\d\\d [AP]M"));
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, app.getResources().getDisplayMetrics());
        // applyDimension turns 30 sp into pixels at the test display's density; 0.01 allows for
        // float rounding.
        assertEquals(px, ((TextView) row.findViewById(R.id.transText)).getTextSize(), 0.01f);
        assertEquals(px, ((TextView) row.findViewById(R.id.translatedText)).getTextSize(), 0.01f);
    }

    @Test
    public void emptyTableShowsEmptyMessages() {
        HistoryActivity history = open(HistoryActivity.class);
        // With no rows, each screen shows its own empty text view with its own message.
        assertEquals(View.VISIBLE, history.historyEmptyView.getVisibility());
        assertEquals(history.getString(R.string.no_data_history), history.historyEmptyView.getText().toString());
        FavoriteActivity favorites = open(FavoriteActivity.class);
        assertEquals(View.VISIBLE, favorites.tvHistory.getVisibility());
        assertEquals(favorites.getString(R.string.no_data_favorite), favorites.tvHistory.getText().toString());
    }

    @Test
    public void historyListsEveryRowAndFavouritesOnlyFavRows() {
        store("ഒന്ന്", "one", "1");
        store("രണ്ട്", "two", "0");
        store("മൂന്ന്", "three", "1");
        HistoryActivity history = open(HistoryActivity.class);
        assertEquals(View.GONE, history.historyEmptyView.getVisibility());
        // History lists all three rows in insertion order; favourites list only the rows with fav
        // "1", so favourites' position 1 is മൂന്ന്, whose translation is "three".
        assertEquals("ഒന്ന്,രണ്ട്,മൂന്ന്", rows(history));
        FavoriteActivity favorites = open(FavoriteActivity.class);
        assertEquals(View.GONE, favorites.tvHistory.getVisibility());
        assertEquals("ഒന്ന്,മൂന്ന്", rows(favorites));
        assertEquals("three", text(row(favorites, 1), R.id.translatedText));
    }

    @Test
    public void tappingRowOpensDetailWithThatPair() {
        store("ഒന്ന്", "one", "1");
        store("രണ്ട്", "two", "0");
        store("മൂന്ന്", "three", "1");
        HistoryActivity history = open(HistoryActivity.class);
        // History's position 1 is രണ്ട്; the extras carry both texts, both language codes and fav
        // as the string "0". Favourites' position 1 is മൂന്ന്, with Fav "1".
        row(history, 1).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("രണ്ട് two ml en 0", intent.getStringExtra("strLang1") + " " + intent.getStringExtra("strLang2") + " "
                + intent.getStringExtra("tagLang1") + " " + intent.getStringExtra("tagLang2") + " " + intent.getStringExtra("Fav"));
        FavoriteActivity favorites = open(FavoriteActivity.class);
        row(favorites, 1).performClick();
        intent = shadowOf(favorites).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("മൂന്ന് three 1", intent.getStringExtra("strLang1") + " " + intent.getStringExtra("strLang2") + " " + intent.getStringExtra("Fav"));
    }

    @Test
    public void deletingOneRowAsksFirst() {
        store("ഒന്ന്", "one", "1");
        store("രണ്ട്", "two", "0");
        store("മൂന്ന്", "three", "1");
        HistoryActivity history = open(HistoryActivity.class);
        row(history, 1).findViewById(R.id.delete).performClick();
        // The negative answer leaves the table unchanged; the positive one below deletes just the
        // tapped row.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertBannersShown(history);
        assertEquals("ഒന്ന്:1,രണ്ട്:0,മൂന്ന്:1", table());
        row(history, 1).findViewById(R.id.delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertBannersShown(history);
        assertEquals("ഒന്ന്:1,മൂന്ന്:1", table());
        assertEquals("ഒന്ന്,മൂന്ന്", rows(history));

        FavoriteActivity favorites = open(FavoriteActivity.class);
        // Favourites' position 1 is മൂന്ന്; deleting it there removes it from the shared table,
        // which leaves ഒന്ന്:1.
        row(favorites, 1).findViewById(R.id.delete).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("ഒന്ന്,മൂന്ന്", rows(favorites));
        row(favorites, 1).findViewById(R.id.delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertBannersShown(favorites);
        assertEquals("ഒന്ന്:1", table());
        assertEquals("ഒന്ന്", rows(favorites));
    }

    @Test
    public void deleteAllAsksFirstAndBringsBannersBack() {
        store("ഒന്ന്", "one", "1");
        store("രണ്ട്", "two", "0");
        HistoryActivity history = open(HistoryActivity.class);
        shadowOf(history).clickMenuItem(R.id.action_delete_all_data);
        // The ad container is hidden while the delete-all dialog shows.
        assertEquals(View.GONE, history.adContainer.getVisibility());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertBannersShown(history);
        assertEquals("ഒന്ന്,രണ്ട്", rows(history));
        shadowOf(history).clickMenuItem(R.id.action_delete_all_data);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertBannersShown(history);
        // After delete-all the list has no rows and the empty message is shown.
        assertEquals("", rows(history));
        assertEquals(View.VISIBLE, history.historyEmptyView.getVisibility());

        // The table holds only this favourite, so an empty table afterwards shows that delete-all
        // reached the database and not just the list.
        store("ഒന്ന്", "one", "1");
        FavoriteActivity favorites = open(FavoriteActivity.class);
        shadowOf(favorites).clickMenuItem(R.id.action_delete_all_data);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertBannersShown(favorites);
        assertEquals("ഒന്ന്", rows(favorites));
        shadowOf(favorites).clickMenuItem(R.id.action_delete_all_data);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertBannersShown(favorites);
        assertEquals("", rows(favorites));
        assertEquals("", table());
    }
}
