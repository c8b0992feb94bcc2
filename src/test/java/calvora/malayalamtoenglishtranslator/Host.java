/*
 * Shared setup for AppStart and the tests. It keeps one HttpServer for the whole JVM, reused by
 * every startServers call, and writes its URL where the app reads it: the firebase.stub.url
 * property and the translate_url preference. launch strings the rest together in the launcher's
 * order: servers, a fresh SnackbarManager, FirstActivity with a painted splash, the splash exit
 * that starts MainActivity, and the consent form answered. The other helpers step Robolectric's
 * paused main looper, either for a fixed time or by polling a condition with a bound. screenshot
 * draws a window into a PNG.
 */
package calvora.malayalamtoenglishtranslator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.window.SplashScreenView;

import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import app.ui.SplashExitListener;
import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host's part, shared by the start (AppStart) and the tests. */
final class Host {
    /**
     * Static, so it outlives each test's Robolectric application; it is started on first use and
     * not stopped here.
     */
    private static HttpServer server;

    private Host() {
    }

    /** Starts the stand-in server of stubs/ on this machine and points the app at it. */
    static String startServers() throws IOException {
        // Only the first call binds a port; later calls reuse the server but still write the
        // property and preference again, since each test's application starts with empty
        // preferences.
        if (server == null) {
            // Port 0 takes any free port; files are served from stubs/data relative to the working
            // directory.
            server = StandInServer.start(0, Paths.get("stubs/data"));
        }
        String base = "http://localhost:" + server.getAddress().getPort();
        System.setProperty("firebase.stub.url", base);
        // commit writes synchronously, so the URL is stored before the caller starts an activity
        // that reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("translate_url", base + "/translate").commit();
        return base;
    }

    /** As the system does on API 32+: lays the splash view, with the app's icon, over FirstActivity. */
    static FrameLayout showSplash(FirstActivity first) {
        FrameLayout splash = new FrameLayout(first);
        splash.setBackgroundColor(Color.WHITE);
        ImageView icon = new ImageView(first);
        icon.setImageResource(R.drawable.ic_launcher);
        // A 288×288 px icon is centred on a white background, over the whole decor view.
        splash.addView(icon, new FrameLayout.LayoutParams(288, 288, Gravity.CENTER));
        ((ViewGroup) first.getWindow().getDecorView()).addView(splash);
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /**
     * Takes the splash away and hands a splash view to the exit listener that FirstActivity registers (Robolectric's
     * SplashScreen keeps none), lets its animation run out, and returns the activity it starts.
     */
    static Intent leaveSplash(FirstActivity first, FrameLayout splash) {
        ((ViewGroup) splash.getParent()).removeView(splash);
        // The listener gets a new SplashScreenView because it needs one to act on; six seconds of
        // looper time then let everything it posts, delayed up to that long, run.
        new SplashExitListener(first).onSplashScreenExit(new SplashScreenView(first));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Null if FirstActivity started nothing within that time.
        return shadowOf(first).getNextStartedActivity();
    }

    /**
     * Material's SnackbarManager is a process-wide singleton that Robolectric does not reset between tests, and it holds
     * snackbars only weakly: one shown while another is current waits in line, and a garbage collection before its turn
     * drops it unseen. A test's app starts, as a new process does, with no snackbar left over from the test before.
     */
    static void clearSnackbars() throws ReflectiveOperationException {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        // Clearing the static field drops the old manager and its queue, so the next snackbar gets
        // a new one.
        manager.set(null, null);
    }

    /** Lets the snackbar on screen run out its time (3 s here) and slide away, so that the next one is not queued. */
    static void waitOutSnackbar() {
        // Four seconds cover the 3 s display and the slide-out after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** Lets the consent update, queued on the stand-in's own thread, report back on the main thread. */
    static void awaitConsentUpdate(MainActivity main) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ((Executor) main.consentManager.consentInformation.requester.executor).execute(done::countDown);
        done.await();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity, as the splash starts it; the consent form that a fresh start shows is answered as a user would. */
    static ActivityController<MainActivity> startMain(Intent intent) throws InterruptedException {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        awaitConsentUpdate(main.get());
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // A null or hidden dialog means no form was shown, so nothing is pressed.
        if (form != null && form.isShowing()) {
            form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    /** The launcher's way in: FirstActivity, its splash, then the activity it starts. */
    static MainActivity launch() throws Exception {
        startServers();
        clearSnackbars();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Snackbars are cleared before any activity exists, so MainActivity's first snackbar
        // cannot wait behind one from an earlier test.
        return startMain(leaveSplash(first, showSplash(first))).get();
    }

    /** Data comes on a background thread and is posted to the main looper: idles until done, bounded. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 × 20 ms = 5 s, idling the looper each pass so posted results run; the
        // final assert fails the caller if done is still false.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Writes what the activity's window shows as target/screens/NAME.png. */
    static void screenshot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        // The decor view must already be laid out: a width or height of 0 makes createBitmap
        // throw. PNG is lossless, so the quality argument 100 has no effect; an existing file with
        // this name is overwritten.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Files.createDirectories(Paths.get("target/screens"));
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
