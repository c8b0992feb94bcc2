/*
 * Checks that the launcher's path through Host.launch reaches MainActivity and that its two
 * language labels read Malayalam and English on a first start.
 */
package calvora.malayalamtoenglishtranslator;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherReachesMainWithDefaultLanguages() throws Exception {
        MainActivity main = Host.launch();
        assertEquals("Malayalam", ((TextView) main.findViewById(R.id.tvlang1)).getText().toString());
        assertEquals("English", ((TextView) main.findViewById(R.id.tvlang2)).getText().toString());
    }
}
