/*
 * Checks MainActivity's navigation drawer from end to end: the toolbar opening it, each item's
 * target screen, share and rate, back-press handling, and the header picked by Remote Config.
 * Every test starts from Host.launch, and the static helpers step Robolectric's paused main looper
 * by hand. idle runs queued work, settle adds time and scrolling so the drawer's slide completes,
 * and tap opens, selects and settles in turn. fetchRemoteConfig points Firebase at a given server
 * and blocks until its values are active, which lets one test switch servers and then switch back.
 */
package calvora.malayalamtoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide to its end, as drawing frames would (Robolectric draws none). */
    static void settle(MainActivity main) {
        // 40 steps of 20 ms give 800 ms of looper time; computeScroll after each step moves the
        // drawer's scroller, which otherwise advances only when a frame is drawn.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer(main).computeScroll();
        }
    }

    static DrawerLayout drawer(MainActivity main) {
        return main.findViewById(R.id.drawer_layout);
    }

    /** Taps a drawer item as the user does and returns the intent it started, if any. */
    static Intent tap(MainActivity main, int itemId) {
        // Opens without animation so the menu can be used at once; the close that the selection
        // triggers is what settle must run out.
        drawer(main).openDrawer(GravityCompat.START, false);
        idle();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // performIdentifierAction returns false when no item has this id, so a missing menu entry
        // fails here and not further on.
        assertTrue(nav.getMenu().performIdentifierAction(itemId, 0));
        settle(main);
        assertFalse(drawer(main).isDrawerOpen(GravityCompat.START));
        // Null when the item started no activity, as with rate, which shows a dialog instead.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void toolbarOpensDrawerAndItemsOpenTheirScreens() throws Exception {
        MainActivity main = Host.launch();
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        // The toolbar's navigation icon is one of its ImageButton children, so clicking each
        // ImageButton reaches it without needing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(main);
        assertTrue(drawer(main).isDrawerOpen(GravityCompat.START));
        // The served remote value "test" keeps the plain header.
        assertEquals(View.VISIBLE, main.hideHeader.getVisibility());
        assertEquals(View.GONE, main.navHeaderImage.getVisibility());
        assertEquals(View.GONE, main.appIcon.getVisibility());
        int[] items = {R.id.nav_hist, R.id.nav_fav, R.id.nav_settings, R.id.nav_privacy_policy, R.id.text_massage};
        List<Class<? extends Activity>> screens = Arrays.asList(HistoryActivity.class, FavoriteActivity.class,
                SettingsActivity.class, PrivacyPolicyActivity.class, TextSmsActivity.class);
        // items and screens are parallel: the menu id at index i must lead to the class at the
        // same index, so both lists change together.
        for (int i = 0; i < items.length; i++) {
            Intent intent = tap(main, items[i]);
            assertEquals(screens.get(i).getName(), intent.getComponent().getClassName());
            // The screen is built from the recorded intent; not finishing after setup shows that
            // it accepted that intent.
            Activity screen = Robolectric.buildActivity(screens.get(i), intent).setup().get();
            idle();
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void shareSendsStoreLinkAndRateStoresTheChoice() throws Exception {
        MainActivity main = Host.launch();
        Intent chooser = tap(main, R.id.nav_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=" + main.getPackageName()));

        // Rate records no started activity, so tap returns null and the dialog is read from
        // ShadowDialog.
        assertNull(tap(main, R.id.nav_rate_app));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        SharedPreferences rate = main.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        ((RatingBar) ((ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).getChildAt(0)).setRating(5);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Five stars and the positive button store dialog_agreed = true in the awesome_app_rate
        // preferences, and a market: URI for this package is started.
        assertTrue(rate.getBoolean("dialog_agreed", false));
        assertEquals("market://details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesDrawerElseAsksAndCancelKeepsTheApp() throws Exception {
        MainActivity main = Host.launch();
        // Kept so the first back press can be shown to open no new dialog: the latest dialog must
        // still be this one.
        Dialog consentForm = ShadowDialog.getLatestDialog();
        drawer(main).openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(main);
        assertFalse(drawer(main).isDrawerOpen(GravityCompat.START));
        assertSame(consentForm, ShadowDialog.getLatestDialog());

        // With the drawer closed, back asks first; the top ad container is INVISIBLE while the
        // dialog shows, and the negative answer keeps the activity and makes both containers
        // VISIBLE again.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, main.topAdContainer.getVisibility());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertEquals(View.VISIBLE, main.topAdContainer.getVisibility());
        assertEquals(View.VISIBLE, main.bottomAdContainer.getVisibility());
    }

    /** Fetches and activates the Remote Config values that the stand-in server at base serves. */
    static void fetchRemoteConfig(String base) throws InterruptedException {
        // Points the fetch below at base through this property, the same way Host.startServers
        // does for the shared server.
        System.setProperty("firebase.stub.url", base);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 lets every fetchAndActivate call go to the server instead
        // of reusing values fetched earlier.
        config.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build());
        Task<Boolean> done = config.fetchAndActivate();
        // The task completes through work posted to the main looper, so the loop sleeps and idles
        // in turn until it is done.
        while (!done.isComplete()) {
            Thread.sleep(10);
            idle();
        }
    }

    @Test
    public void otherRemoteValueShowsPromoThatOpensTheStorePage() throws Exception {
        // The second server serves its own remote_config.json from a temporary directory, with a
        // tag and a package name other than the shared server's.
        Path data = Files.createTempDirectory("promo");
        Files.write(data.resolve("remote_config.json"),
                "{\"other_appicon_tag\":\"promo\",\"other_pakage_name\":\"com.example.other\"}".getBytes());
        // Port 0 lets the system choose a free port, which is read back through getAddress below.
        HttpServer promo = StandInServer.start(0, data);
        // The shared server is started as well, and its base URL is kept so that finally can fetch
        // its values again.
        String shared = Host.startServers();
        try {
            fetchRemoteConfig("http://localhost:" + promo.getAddress().getPort());
            MainActivity main = Host.launch();
            assertEquals(View.GONE, main.hideHeader.getVisibility());
            assertEquals(View.VISIBLE, main.appIcon.getVisibility());
            // Clicking the header image starts a market: URI for the package that the remote
            // config named.
            main.navHeaderImage.performClick();
            assertEquals("market://details?id=com.example.other", shadowOf(main).getNextStartedActivity().getDataString());

            String web = "https://play.google.com/store/apps/details?id=com.example.other";
            // Gives the web store URL a resolvable handler; with checkActivities on, Robolectric
            // throws for intents that nothing resolves, so the icon click must end at this web
            // URL.
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
            shadowOf(main.getApplication()).checkActivities(true);
            main.appIcon.performClick();
            assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
        } finally {
            // Runs even if an assertion failed, so that Remote Config holds the shared server's
            // values again before the temporary server stops.
            fetchRemoteConfig(shared);
            promo.stop(0);
        }
    }
}
