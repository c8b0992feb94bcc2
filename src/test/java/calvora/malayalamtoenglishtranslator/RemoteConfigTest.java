/*
 * Checks that remote config values fetched at one launch take effect only at the next launch. The
 * first launch still shows the top banner and header even though the fetched JSON turns the banner
 * off. The relaunch hides both, and a key missing from the fetched JSON keeps its default. A
 * launch whose fetch gets no JSON leaves every default in place.
 */
package calvora.malayalamtoenglishtranslator;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @After
    public void restore() throws Exception {
        // Reuses AdsTest's @After step, since these tests launch through AdsTest's helpers.
        new AdsTest().restore();
    }

    @Test
    public void defaultsApplyUntilAFetchIsActivated() throws Exception {
        MainActivity main = AdsTest.launch("{\"app_topbanner_tag\":\"off\",\"other_appicon_tag\":\"shop\"}");
        assertEquals(View.VISIBLE, main.topAdContainer.getVisibility());
        assertEquals(View.VISIBLE, main.hideHeader.getVisibility());

        main = AdsTest.relaunch();
        assertEquals(View.GONE, main.topAdContainer.getVisibility());
        assertEquals(View.GONE, main.hideHeader.getVisibility());
        // "app_bottombanner_tag" is not in the fetched JSON, so it still reads its default after
        // activation.
        assertEquals("come", main.remoteConfig.getString("app_bottombanner_tag"));
    }

    @Test
    public void failedFetchKeepsTheDefaults() throws Exception {
        AdsTest.launch(null);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        assertEquals("come", config.getString("app_topbanner_tag"));
        assertEquals("off", config.getString("inapp_ads"));
    }
}
