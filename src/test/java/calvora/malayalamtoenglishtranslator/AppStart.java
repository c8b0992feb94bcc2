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
 * MainActivity, with a screenshot of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Host.leaveSplash(first, splash)).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Host.screenshot(main, "2-MainActivity");
    }
}
