/*
 * Drives one scripted walk through the app under Robolectric and writes a PNG of each screen it
 * reaches, and main runs that same walk through JUnitCore so it can be launched like a program.
 * The start test chains Host helpers in the launcher's order. Servers come first, so the app's
 * settings point at localhost before any activity reads them. Then FirstActivity with its splash,
 * MainActivity, the drawer's text item and its first category follow. Robolectric only records
 * started activities, so each later screen is built from the intent its predecessor recorded.
 */
package calvora.malayalamtoenglishtranslator;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way its users do, with Robolectric as its host (not a test: the README's
 * start command runs it): the stand-in server, then the launcher activity, its splash, and
 * MainActivity, then the drawer's Text messages and its first category, with a screenshot of each
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        // Prints each failure's stack trace so a failed start shows its cause; the exit code 0 or
        // 1 follows wasSuccessful, so a script can test it.
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.out.println(result.wasSuccessful() ? "started; screenshots in target/screens/" : "start failed");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Host.startServers();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        android.widget.FrameLayout splash = Host.showSplash(first);
        Host.screenshot(first, "1-FirstActivity");
        MainActivity main = Host.startMain(Host.leaveSplash(first, splash)).get();
        Host.screenshot(main, "2-MainActivity");
        ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.text_massage, 0);
        TextSmsActivity sms = Robolectric.buildActivity(TextSmsActivity.class,
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits until the adapter is set and the loading dialog is gone, so the screenshot shows
        // the list rather than the dialog; Host.await gives up after 250 × 20 ms = 5 s.
        Host.await(() -> sms.adapter != null && !sms.dialog.isShowing());
        Host.screenshot(sms, "3-TextSmsActivity");
        // Row 0 must already be laid out: findViewHolderForAdapterPosition returns null for a row
        // with no view, and this call would then throw.
        sms.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view1).performClick();
        CatTextSmsActivity cat = Robolectric.buildActivity(CatTextSmsActivity.class,
                org.robolectric.Shadows.shadowOf(sms).getNextStartedActivity()).setup().get();
        Host.await(() -> !cat.textList.isEmpty() && !cat.dialog.isShowing());
        Host.screenshot(cat, "4-CatTextSmsActivity");
    }
}
