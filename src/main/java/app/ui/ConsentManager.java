/*
 * Holds the ConsentState obtained from ConsentComponent's provider for a Context, next to a static
 * volatile instance slot and a static lock object.
 */
package app.ui;

import android.content.Context;

import app.consent.ConsentComponent;
import app.consent.ConsentState;
import shared.MergedCompanion;

public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final MergedCompanion initLock = new MergedCompanion(29);
    public final ConsentState consentInformation;

    public ConsentManager(Context context) {
        // The provider result is cast, so anything other than a ConsentState makes construction
        // throw ClassCastException.
        consentInformation = (ConsentState) ConsentComponent.get(context).consentInformationProvider.get();
    }
}
