package f2;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * The app's in-app update helper for MainActivity. It asks Google Play for flexible updates and,
 * once one is downloaded, offers a restart that installs it. MainActivity removes the listener e
 * in onDestroy.
 */
public final class h_2 {
    public final Activity a;
    public final AppUpdateManager d;
    public final InstallStateUpdatedListener e;

    public h_2(Activity activity) {
        this.a = activity;
        this.d = AppUpdateManagerFactory.create(activity);
        this.e = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showCompleteUpdate();
            }
        };
        this.d.registerListener(this.e);
    }

    /** Tells the user the update is downloaded; RESTART installs it. */
    public final void showCompleteUpdate() {
        Snackbar snackbar = Snackbar.make(a.findViewById(android.R.id.content),
                "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", view -> d.completeUpdate());
        snackbar.show();
    }
}
