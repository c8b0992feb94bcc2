/*
 * Creates a request-building ConsentRequestFactory of kind 1 on each get. It pulls the
 * application, consent info and settings from three suppliers into the slots that
 * buildConsentRequest reads.
 */
package app.consent;

import android.app.Application;

public final class ConsentRequestProvider implements Provider {
  public final Supplier appContextProvider;
  public final Supplier userInfoProvider;
  public final Supplier settingsProvider;

  public ConsentRequestProvider(Supplier appContextProvider, UserInfoProvider userInfoProvider, Supplier settingsProvider) {
    this.appContextProvider = appContextProvider;
    this.userInfoProvider = userInfoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final ConsentRequestFactory get() {
    // Nothing is cached: every call queries all three suppliers and returns a new factory.
    Application application = (Application) this.appContextProvider.get();
    ConsentInfo consentInfo = ((UserInfoProvider) this.userInfoProvider).get();
    ConsentSettings settings = (ConsentSettings) this.settingsProvider.get();
    return new ConsentRequestFactory(application, consentInfo, settings, 1);
  }

}
