/*
 * Routes a consent-form dismissal to one of two targets chosen by kind: kind 0 forwards the
 * FormError to a TaggedCallback, and any other kind shows the error message as a short Toast on a
 * MainActivity.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.FormError;

import callbacks.TaggedCallback;

import calvora.malayalamtoenglishtranslator.MainActivity;

public final class ConsentResultHandler implements OnConsentFormDismissedListener {
    public final int kind;
    public final Object target;

    /**
     * The target must have the type that kind expects, or the cast in onConsentFormDismissed
     * throws.
     */
    public ConsentResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        switch (kind) {
            case 0: {
                TaggedCallback callback = (TaggedCallback) target;
                callback.onConsentGatheringComplete(error);
                break;
            }
            default: {
                MainActivity mainActivity = (MainActivity) target;
                // A null error means the form closed without an error, so no toast appears.
                if (error != null) {
                    Toast.makeText(mainActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            }
        }
    }
}
