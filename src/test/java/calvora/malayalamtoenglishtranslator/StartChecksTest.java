package calvora.malayalamtoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartChecksTest {
    @Test
    public void ratingPromptAtStartStoresTheChoice() throws Exception {
        ShadowLog.stream = System.out;
        SharedPreferences rate = RuntimeEnvironment.getApplication().getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        rate.edit().putInt("launch_times", 9).putLong("timestamp", System.currentTimeMillis() - 10 * 86400000L).commit();
        MainActivity main = Host.launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        DrawerTest.idle();
        assertTrue(rate.getBoolean("dialog_show_later", false));
        assertEquals(0, rate.getInt("launch_times", -1));
        System.out.println("PROBE " + rate.getAll());
    }
}
