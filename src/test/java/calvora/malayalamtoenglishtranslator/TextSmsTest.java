/*
 * Exercises the text-message screens against the server that Host.startServers starts.
 * TextSmsActivity lists categories, CatTextSmsActivity lists a category's texts with ad rows mixed
 * in, and the row buttons copy, share or send to apps. Helpers build each activity from a
 * drawer-style or tapped intent, then poll with Host.await until data has arrived and the loading
 * dialog is dismissed, because loading finishes asynchronously. Pull-to-refresh is simulated by
 * calling the layout's registered listener. Error and offline cases check the toasts and that the
 * screens stay usable.
 */
package calvora.malayalamtoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.CategoryItem;
import app.ui.ListItem;
import app.ui.NativeAdViewHolder;
import app.ui.TextWishViewHolder;

@RunWith(RobolectricTestRunner.class)
public class TextSmsTest {
    /**
     * Category names in server order; comparing whole lists checks both the order and the absence
     * of duplicates.
     */
    static final List<String> NAMES = Arrays.asList("Good Morning", "Birthday", "Good Night", "Love");

    /** The stand-in server, and FirebaseApp as FirebaseInitProvider sets it up when the app's process starts. */
    static String start() throws Exception {
        // Robolectric does not create the app's content providers by itself, so FirebaseApp is
        // initialized here before any screen uses it.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        return Host.startServers();
    }

    /** TextSmsActivity started with the drawer's intent, once its categories have come. */
    static TextSmsActivity categories() throws Exception {
        start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextSmsActivity.class).setFlags(67108864);
        TextSmsActivity sms = Robolectric.buildActivity(TextSmsActivity.class, intent).setup().get();
        // An adapter that is set plus a dismissed dialog means the first load has completed.
        Host.await(() -> sms.adapter != null && !sms.dialog.isShowing());
        return sms;
    }

    /**
     * Reads names from sms.items, bounded by the adapter's item count, so it returns exactly the
     * rows the list shows; every item is cast to CategoryItem.
     */
    static List<String> names(TextSmsActivity sms) {
        List<String> names = new ArrayList<>();
        RecyclerView list = sms.findViewById(R.id.recyler_cat);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((CategoryItem) sms.items.get(i)).name);
        }
        return names;
    }

    /** Pulls to refresh: runs the listener the screen gave its SwipeRefreshLayout. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // setRefreshing(true) alone does not call the listener, so the private field is read by
        // reflection and onRefresh is invoked directly; a rename of that field in the library
        // breaks this.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set first, so a later wait on !isRefreshing passes only once the screen's
        // reload has cleared it.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Taps the category row at position and opens the screen it starts, once its texts have come. */
    static CatTextSmsActivity open(TextSmsActivity sms, int position) throws Exception {
        RecyclerView list = sms.findViewById(R.id.recyler_cat);
        // findViewHolderForAdapterPosition is null for a row that is not laid out, so position
        // must be among the visible rows.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.text_view1).performClick();
        Intent intent = shadowOf(sms).getNextStartedActivity();
        assertEquals(CatTextSmsActivity.class.getName(), intent.getComponent().getClassName());
        CatTextSmsActivity cat = Robolectric.buildActivity(CatTextSmsActivity.class, intent).setup().get();
        Host.await(() -> !cat.textList.isEmpty() && !cat.dialog.isShowing());
        return cat;
    }

    static List<String> rows(CatTextSmsActivity cat) {
        List<String> rows = new ArrayList<>();
        for (Object item : cat.textList) {
            // Rows of type 2 become "ad", so comparisons do not depend on ad content.
            rows.add(((ListItem) item).type == 2 ? "ad" : ((ListItem) item).txt);
        }
        return rows;
    }

    @Test
    public void drawerListsCategoriesAndRefreshReloadsWithoutDuplicates() throws Exception {
        MainActivity main = Host.launch();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.text_massage, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        TextSmsActivity sms = Robolectric.buildActivity(TextSmsActivity.class, intent).setup().get();
        Host.await(() -> sms.adapter != null && !sms.dialog.isShowing());
        assertEquals(NAMES, names(sms));
        SwipeRefreshLayout layout = sms.findViewById(R.id.swipeTextCategory);
        pull(layout);
        Host.await(() -> !layout.isRefreshing());
        // The list after a refresh must equal NAMES again, not the names twice over, so a reload
        // replaces the items instead of appending.
        assertEquals(NAMES, names(sms));
    }

    @Test
    public void searchFiltersAsTypedIgnoringCaseAndSpaces() throws Exception {
        TextSmsActivity sms = categories();
        MenuItem item = ((MaterialToolbar) sms.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();
        // Mixed case with spaces around it must still match both "Good" categories; the wait is on
        // items.size because the filtered list arrives asynchronously.
        search.setQuery("  gOOd ", false);
        Host.await(() -> sms.items.size() == 2);
        assertEquals(Arrays.asList("Good Morning", "Good Night"), names(sms));
        // An empty query brings all four categories back.
        search.setQuery("", false);
        Host.await(() -> sms.items.size() == 4);
        assertEquals(NAMES, names(sms));
    }

    @Test
    public void offlineShowsNoInternetAndStaysUsable() throws Exception {
        start();
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the screen must toast no_internet and still accept a search and a
        // Back press.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TextSmsActivity sms = Robolectric.buildActivity(TextSmsActivity.class).setup().get();
        // Idling the main looper runs the posted work so the toast exists to be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        MenuItem item = ((MaterialToolbar) sms.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery("love", false);
        shadowOf(Looper.getMainLooper()).idle();
        sms.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(sms.isFinishing());
    }

    @Test
    public void categoryOpensItsTextsWithAdSlotsAndRefreshReloads() throws Exception {
        CatTextSmsActivity cat = open(categories(), 0);
        assertEquals("Good Morning", ((MaterialToolbar) cat.findViewById(R.id.toolbar)).getTitle().toString());
        List<String> rows = rows(cat);
        // Ten rows in all, with an ad slot at index 8 among the texts.
        assertEquals(10, rows.size());
        assertEquals("Good morning! Have a wonderful day.", rows.get(0));
        assertEquals("ad", rows.get(8));
        RecyclerView list = cat.findViewById(R.id.text_recyler_view);
        // Scrolling and idling lay out row 8, so its view holder exists for the type check.
        list.scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.findViewHolderForAdapterPosition(8) instanceof NativeAdViewHolder);
        SwipeRefreshLayout layout = cat.findViewById(R.id.swipeText);
        pull(layout);
        Host.await(() -> !layout.isRefreshing());
        // A refresh must reproduce the same rows, ad slot included.
        assertEquals(rows, rows(cat));
    }

    /**
     * Registers an activity in pkg that takes text/plain ACTION_SEND, so an intent aimed at that
     * package now resolves.
     */
    static void install(String pkg) throws Exception {
        ComponentName component = new ComponentName(pkg, pkg + ".Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void messageButtonsCopyShareAndSendToApps() throws Exception {
        // Category 2 is "Good Night", and its row 1 holds the Malayalam text used below.
        CatTextSmsActivity cat = open(categories(), 2);
        RecyclerView list = cat.findViewById(R.id.text_recyler_view);
        TextWishViewHolder row = (TextWishViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("ശുഭരാത്രി!", row.wishText.getText().toString());
        row.downloadButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) cat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ശുഭരാത്രി!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(cat.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast());
        row.shareButton.performClick();
        Intent chooser = shadowOf(cat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ശുഭരാത്രി!", shared.getStringExtra(Intent.EXTRA_TEXT));

        // With checkActivities on, starting an intent that nothing resolves throws instead of
        // being recorded. Each app button must therefore toast its not-installed message and start
        // nothing until install registers its package, after which the sent intent targets that
        // package with the text. The three arrays are matched by index.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        View[] buttons = {row.twitterButton, row.instagramButton, row.whatsappButton, row.facebookButton};
        String[] apps = {"com.twitter.android", "com.instagram.android", "com.whatsapp", "com.facebook.lite"};
        int[] missing = {R.string.twitter_not_install, R.string.instagram_not_install, R.string.watsapp_not_install,
                R.string.facebook_not_install};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(cat.getString(missing[i]), ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(cat).getNextStartedActivity());
            install(apps[i]);
            buttons[i].performClick();
            Intent sent = shadowOf(cat).getNextStartedActivity();
            assertEquals(apps[i], sent.getPackage());
            assertEquals("ശുഭരാത്രി!", sent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void databaseErrorDismissesDialogAndShowsMessage() throws Exception {
        String base = start();
        // Points the stub at a path that answers 404, so both screens take their error path;
        // finally restores the base URL for other tests.
        System.setProperty("firebase.stub.url", base + "/none");
        try {
            TextSmsActivity sms = Robolectric.buildActivity(TextSmsActivity.class).setup().get();
            Host.await(() -> !sms.dialog.isShowing());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("....java.io.IOException: HTTP 404"));
            // On error the dialog still closes, the toast carries the exception text, and no items
            // are left.
            assertEquals(0, sms.items.size());
            // Reset so the next assertion sees only CatTextSmsActivity's toast.
            ShadowToast.reset();
            CatTextSmsActivity cat = Robolectric.buildActivity(CatTextSmsActivity.class).setup().get();
            Host.await(() -> !cat.dialog.isShowing());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("....java.io.IOException: HTTP 404"));
        } finally {
            System.setProperty("firebase.stub.url", base);
        }
    }
}
