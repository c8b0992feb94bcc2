/*
 * Handles task failures for MainActivity by kind. Kind 21 logs the exception under the
 * MainActivity tag, and every other kind drops the failure without logging or rethrowing.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listeners of MainActivity. kind 21 is the in-app update check, whose failure is only
 * logged.
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 21:
                Log.e("MainActivity", "In-app update check failed", e);
                break;
            default:
                break;
        }
    }
}
