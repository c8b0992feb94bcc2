package calvora.malayalamtoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import app.ui.AdLoadCallback;
import app.ui.AppOpenAdLoadCallback;
import app.ui.AppOpenAdManager;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Static so that the static launch can set it and restore can stop it; it holds at most one
     * server at a time.
     */
    private static HttpServer rcServer;

    /** Stops the Remote Config server of launch() and points the app back at Host's server. */
    @After
    public void restore() throws Exception {
        if (rcServer != null) {
            rcServer.stop(0);
            rcServer = null;
        }
        Host.startServers();
    }

    /**
     * As a fresh process whose Remote Config server serves json (none if null): FirstActivity, its splash, then
     * MainActivity, whose fetch and activation are let finish.
     */
    static MainActivity launch(String json) throws Exception {
        Host.startServers();
        // With no json the directory stays empty, so the server has no remote_config.json to
        // serve.
        Path dir = Files.createTempDirectory("rc");
        if (json != null) {
            Files.write(dir.resolve("remote_config.json"), json.getBytes(StandardCharsets.UTF_8));
        }
        rcServer = StandInServer.start(0, dir);
        // Port 0 lets the system pick a free port, and the port actually bound is read back to
        // build the URL.
        System.setProperty("firebase.stub.url", "http://localhost:" + rcServer.getAddress().getPort());
        // Clearing both static instance fields drops singletons left by earlier tests, so
        // initializeApp starts from none, as in a new process.
        for (Class<?> c : new Class<?>[]{FirebaseApp.class, FirebaseRemoteConfig.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // AppData is static and can outlive a test, so the counter is reset for every launch.
        AppData.adCounter = 0;
        MainActivity main = relaunch();
        // The fetch runs on threads named remote-config-fetch. Joining them waits for the fetch,
        // and idling the main looper afterwards runs the work those threads posted back to it.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("remote-config-fetch")) {
                t.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The launcher's way in again, in the same process. */
    static MainActivity relaunch() throws InterruptedException {
        // setup() takes the activity through create, start, postCreate, resume and visible, as a
        // real launch does.
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        return Host.startMain(Host.leaveSplash(first, Host.showSplash(first))).get();
    }

    /** Starts the activity that from last asked for, as the system does. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent that from last started and checks its component. The activity is then
        // built from that intent, so its extras arrive as they would in the app.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static <T extends Activity> T drawer(MainActivity main, int item, Class<T> type) {
        // Runs the drawer item's action as a tap would, which starts the matching screen.
        main.navigationView.getMenu().performIdentifierAction(item, 0);
        return next(main, type);
    }

    /** The container is shown with one banner loaded; returns its collapsible extra, "" for a plain request. */
    static String loaded(ViewGroup container) {
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        return ((AdView) container.getChildAt(0)).getAdRequest().networkExtras.getString("collapsible", "");
    }

    /** The container is hidden and empty; the plain AdView the lifecycle methods use exists outside it. */
    static void hidden(ViewGroup container, AdView plain) {
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        // The plain AdView is attached nowhere and was never given a request.
        assertNull(plain.getParent());
        assertNull(plain.getAdRequest());
    }

    @Test
    public void bannersFollowTheirTagsOnEveryScreen() throws Exception {
        // As the asserts below show, the app_ tags govern MainActivity and TranslateActivity, and
        // the app_list_ tags govern HistoryActivity, FavoriteActivity and TextSmsActivity.
        launch("{\"app_topbanner_tag\":\"come\",\"app_topbanner_tapdown_tag\":\"come\",\"app_bottombanner_tag\":\"off\","
                + "\"app_list_topbanner_tag\":\"off\",\"app_list_bottombanner_tag\":\"come\",\"app_list_bottombanner_tapdown_tag\":\"come\"}");
        // launch's MainActivity was created before the fetch finished, so a second pass is needed
        // to build one that reads the activated values.
        MainActivity main = relaunch();
        assertEquals("top", loaded(main.topAdContainer));
        hidden(main.bottomAdContainer, main.bottomAdView);

        main.inputEditText.setText("hello");
        main.searchButton.performClick();
        // Polls for up to 500 × 10 ms, about 5 s, until the progress bar hides. Idling each round
        // lets the result message reach the handler, and the finished translation gives the
        // history list a row at position 0.
        for (int i = 0; i < 500 && main.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        HistoryActivity history = drawer(main, R.id.nav_hist, HistoryActivity.class);
        hidden(history.adTopContainer, history.topBannerAd);
        assertEquals("bottom", loaded(history.adContainer));

        // Clicking the first history row opens TranslateActivity, which is then checked like
        // MainActivity.
        history.historyList.findViewHolderForAdapterPosition(0).itemView.performClick();
        TranslateActivity translate = next(history, TranslateActivity.class);
        assertEquals("top", loaded(translate.ad_top_view_container));
        hidden(translate.adContainerView, translate.bottomBannerAd);

        FavoriteActivity favourites = drawer(main, R.id.nav_fav, FavoriteActivity.class);
        hidden(favourites.adTopViewContainer, favourites.topBannerAd);
        assertEquals("bottom", loaded(favourites.adContainerView));

        TextSmsActivity sms = drawer(main, R.id.text_massage, TextSmsActivity.class);
        assertEquals("bottom", loaded(sms.adContainerView));
    }

    @Test
    public void counterLogsAtSixLoadsAtSevenShowsAtEightThenRestartsAtTwo() throws Exception {
        MainActivity main = launch("{\"inapp_ads\":\"on\"}");
        List<Activity> shown = new ArrayList<>();
        // Records each show call instead of showing anything, so the test can see when and on
        // which activity an interstitial appears.
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown.add(activity);
            }
        };
        // Six clicks take the counter from 0 to 6. The log is then cleared so that only the
        // seventh click's output is searched.
        for (int i = 0; i < 6; i++) {
            main.clearButton.performClick();
        }
        assertEquals(6, AppData.adCounter);
        ShadowLog.clear();
        main.clearButton.performClick();
        assertEquals(7, AppData.adCounter);
        // At 7 an open_inapp event must appear in the log.
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.startsWith("Logging event: open_inapp ")));

        // Hands main a loaded interstitial through AdLoadCallback kind 3, as a finished load
        // would.
        new AdLoadCallback(main, 3).onAdLoaded(ad);
        main.clearButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, AppData.adCounter);
        // After the eighth click the stored interstitial must be gone.
        assertNull(main.interstitialAd);

        new AdLoadCallback(main, 3).onAdLoaded(ad);
        main.clearButton.performClick();
        // Example: the ninth click moves the counter from 8 to 2, not to 9. Across the whole cycle
        // show has been called exactly once, on main.
        assertEquals(2, AppData.adCounter);
        assertEquals(1, shown.size());
        assertSame(main, shown.get(0));
    }

    @Test
    public void splashShowsAnArrivedInterstitialAndMovesOn() throws Exception {
        // No launch here, so this test uses no Remote Config server.
        Host.startServers();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        List<Activity> shown = new ArrayList<>();
        // Gives the splash an interstitial through AdLoadCallback kind 1 before it is left.
        new AdLoadCallback(first, 1).onAdLoaded(new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown.add(activity);
            }
        });
        Intent intent = Host.leaveSplash(first, Host.showSplash(first));
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Leaving the splash must finish FirstActivity as well as start MainActivity.
        assertTrue(first.isFinishing());
        assertEquals(1, shown.size());
    }

    @Test
    public void appOpenAdLoadsAtStartAndShowsOnceWhenTheAppReturns() throws Exception {
        Host.startServers();
        AppOpenAdManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        // Only create and start: the first onActivityStarted finds no ad available and starts a
        // load.
        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class).create().start();
        assertTrue(manager.isLoading);
        first.postCreate(null).resume().visible();
        Intent intent = Host.leaveSplash(first.get(), Host.showSplash(first.get()));
        assertFalse(manager.isLoading);
        ActivityController<MainActivity> main = Host.startMain(intent);
        // Trace: starting main made the count 2, and stopping the splash brings it back to 1.
        first.pause().stop().destroy();

        List<Activity> shown = new ArrayList<>();
        List<FullScreenContentCallback> callbacks = new ArrayList<>();
        // Injects a loaded ad that records its content callback and every show call.
        new AppOpenAdLoadCallback(manager).onAdLoaded(new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                callbacks.add(callback);
            }

            @Override
            public void show(Activity activity) {
                shown.add(activity);
            }
        });
        // Stopping main takes the count from 1 to 0. restart's onActivityStarted then sees 0 with
        // an ad available, so the ad is shown once, on main.
        main.pause().stop().restart().resume();
        assertEquals(List.of(main.get()), shown);
        assertTrue(manager.isShowing);

        // Dismissal must clear the ad and isShowing and start a new load. That load finishes once
        // the looper is idled, and show is not called again.
        callbacks.get(0).onAdDismissedFullScreenContent();
        assertNull(manager.appOpenAd);
        assertFalse(manager.isShowing);
        assertTrue(manager.isLoading);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isLoading);
        assertEquals(1, shown.size());
    }

    @Test
    public void nativeSlotsStayEmptyWithoutFill() throws Exception {
        MainActivity main = launch(null);
        // Pressing back on MainActivity must bring up a dialog with a native ad slot.
        main.getOnBackPressedDispatcher().onBackPressed();
        emptySlot();
        for (Class<? extends Activity> type : List.of(HistoryActivity.class, FavoriteActivity.class)) {
            Activity list = drawer(main, type == HistoryActivity.class ? R.id.nav_hist : R.id.nav_fav, type);
            // Delete-all on each list screen opens a dialog with the same slot.
            shadowOf(list).clickMenuItem(R.id.action_delete_all_data);
            emptySlot();
        }
    }

    /** The latest dialog is up and its native-ad slot empty once the no-fill has come. */
    private static void emptySlot() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // TaggedCallback kind 0 fills a view with this same id, so zero children means no ad was
        // delivered.
        assertEquals(0, ((ViewGroup) dialog.findViewById(R.id.fl_adplaceholder)).getChildCount());
        // Dismissed so that the next check finds its own dialog as the latest.
        dialog.dismiss();
    }
}
