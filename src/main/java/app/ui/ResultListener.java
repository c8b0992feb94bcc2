/*
 * One class serves two listener interfaces. kind chooses which callback acts, and target is cast
 * to whatever type that callback needs.
 */
package app.ui;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentInformation;

import kotlin.jvm.functions.Function1;

/**
 * Listeners of MainActivity. kind 26 hands the in-app update info to target, a Function1.
 * kind 29 is the consent update failure: it logs the error and then runs target, which refreshes
 * the privacy menu item.
 */
public final class ResultListener implements OnSuccessListener<Object>, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Cast only when a callback fires: a Function1 for kind 26, a Runnable for kind 29. A
     * mismatched object throws ClassCastException at that moment, not at construction.
     */
    public final Object target;
    public final int kind;

    public ResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        // Every other kind, 29 included, ignores a success result.
        switch (kind) {
            case 26:
                ((Function1<Object, ?>) target).invoke(result);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        switch (kind) {
            case 29:
                // The error is logged before target runs, so it is recorded even if run throws.
                Log.w("MainActivity", error.getErrorCode() + ": " + error.getMessage());
                ((Runnable) target).run();
                break;
            default:
                break;
        }
    }
}
