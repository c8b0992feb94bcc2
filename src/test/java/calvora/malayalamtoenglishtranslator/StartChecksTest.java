/*
 * Checks two prompts MainActivity can raise at start. The rating test seeds the "awesome_app_rate"
 * preferences with nine launches and a timestamp ten days back, so the next launch shows the
 * rating dialog. Pressing that dialog's neutral button must record "later" and reset the launch
 * count to 0. The update test drives a FakeAppUpdateManager through a flexible download while the
 * activity's own listener hears each install state, and then expects a restart offer on screen.
 */
package calvora.malayalamtoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartChecksTest {
    @Test
    public void ratingPromptAtStartStoresTheChoice() throws Exception {
        SharedPreferences rate = RuntimeEnvironment.getApplication().getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        // 10 * 86400000L milliseconds is ten days, so together with launch_times 9 the stored
        // state puts the app past both thresholds on this launch.
        rate.edit().putInt("launch_times", 9).putLong("timestamp", System.currentTimeMillis() - 10 * 86400000L).commit();
        MainActivity main = Host.launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().get(0); // before the consent form
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        DrawerTest.idle();
        assertTrue(rate.getBoolean("dialog_show_later", false));
        assertEquals(0, rate.getInt("launch_times", -1));
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly. A match counts only if
     * isShown is true for it, meaning it and its ancestors are visible; a hidden match returns
     * false for that branch, and the loop then goes on to later siblings.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The update check at start fails quietly here (no Play Store); Play's fake manager drives a flexible update. */
    @Test
    public void downloadedUpdateOffersRestart() throws Exception {
        MainActivity main = Host.launch();
        FakeAppUpdateManager play = new FakeAppUpdateManager(main);
        // Registering the activity's own listener is what carries the fake's state changes to the
        // screen.
        play.registerListener(main.appUpdater.installStateListener);
        play.setUpdateAvailable(2);
        AppUpdateInfo info = play.getAppUpdateInfo().getResult();
        // The flow must report it started before the fake accepts userAcceptsUpdate and the
        // download steps, which walk the listener through each install state up to downloaded.
        assertTrue(play.startUpdateFlowForResult(info, main, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 1100));
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        DrawerTest.idle();
        assertTrue(shows(main.getWindow().getDecorView(), "An update has just been downloaded."));
        assertTrue(shows(main.getWindow().getDecorView(), "RESTART"));
    }
}
