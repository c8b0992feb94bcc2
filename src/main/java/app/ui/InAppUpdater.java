/*
 * Creates Google Play's update manager for one activity and registers a listener on it in the
 * constructor, before any caller can use the object. When the listener sees a DOWNLOADED install
 * state, it shows a snackbar whose RESTART action calls completeUpdate. The manager and listener
 * are kept in fields so that the same listener object can later be unregistered. Nothing here
 * starts an update flow.
 */
package app.ui;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * The app's in-app update helper for MainActivity. It asks Google Play for flexible updates and,
 * once one is downloaded, offers a restart that installs it. MainActivity removes
 * installStateListener in onDestroy.
 */
public final class InAppUpdater {
    public final Activity activity;
    public final AppUpdateManager appUpdateManager;
    public final InstallStateUpdatedListener installStateListener;

    public InAppUpdater(Activity activity) {
        this.activity = activity;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
        // Every install state report passes through this lambda. Only DOWNLOADED acts, so pending,
        // downloading or failed states show nothing.
        this.installStateListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showCompleteUpdate();
            }
        };
        this.appUpdateManager.registerListener(this.installStateListener);
    }

    /** Tells the user the update is downloaded; RESTART installs it. */
    public final void showCompleteUpdate() {
        // The snackbar is anchored to the activity's content view and, being indefinite, stays
        // until its action is tapped or it is dismissed.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
        snackbar.show();
    }
}
