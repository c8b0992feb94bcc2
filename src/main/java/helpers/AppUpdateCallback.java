/*
 * A Kotlin Function1 that takes Play Core's update info as its result. invoke switches on kind,
 * does nothing for other kinds and always returns Unit.INSTANCE.
 */
package helpers;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.ui.InAppUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the update info that Google Play returns. kind 2 (target an InAppUpdater): a downloaded
 * update is offered for install, an available flexible update is started.
 */
public final class AppUpdateCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public AppUpdateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object result) {
        switch (kind) {
            case 2: {
                InAppUpdater updater = (InAppUpdater) target;
                AppUpdateInfo info = (AppUpdateInfo) result;
                // A finished download is checked first, so an update already fetched in the
                // background is offered for install rather than started again.
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    updater.showCompleteUpdate();
                } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        // The flow's result comes back to updater.activity with request code 1100.
                        // If the flow cannot be launched, the error is only logged.
                        updater.appUpdateManager.startUpdateFlowForResult(info, updater.activity,
                                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 1100);
                    } catch (IntentSender.SendIntentException e) {
                        Log.e("MainActivity", "Could not start the update flow", e);
                    }
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
