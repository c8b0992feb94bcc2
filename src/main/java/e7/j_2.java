package e7;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listeners of MainActivity. kind 21 is the in-app update check, whose failure is only
 * logged.
 */
public final class j_2 implements OnFailureListener {
    public final int kind;

    public j_2(int kind) {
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
