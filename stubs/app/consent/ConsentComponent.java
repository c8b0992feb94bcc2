// Stand-in for the User Messaging Platform's (UMP) component (not served here): one per process,
// holding the consent information and the privacy options form source.
package app.consent;

import android.app.Application;
import android.content.Context;

import com.google.android.ump.ConsentForm;

import consentform.FormSource;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Provider consentInformationProvider;
    public final Supplier formSourceProvider;

    private ConsentComponent(Application app) {
        ConsentSettings settings = new ConsentSettings(app);
        ConsentInfo info = new ConsentInfo(app);
        ConsentInfoRequester requester = new ConsentInfoRequester(new ConsentRequestProvider(() -> app, () -> info, () -> settings));
        AtomicReference<ConsentForm> form = new AtomicReference<>(new ConsentForm());
        ConsentFormHolder formHolder = new ConsentFormHolder(form);
        ConsentState state = (ConsentState) new ConsentRequestFactory((Supplier) () -> settings,
                (RequesterSupplier) () -> requester, (Supplier) () -> formHolder, 0).get();
        FormSource source = new FormSource(MainThread.executor, form);
        consentInformationProvider = () -> state;
        formSourceProvider = () -> source;
    }

    public static synchronized ConsentComponent get(Context context) {
        if (instance == null) {
            instance = new ConsentComponent((Application) context.getApplicationContext());
        }
        return instance;
    }
}
