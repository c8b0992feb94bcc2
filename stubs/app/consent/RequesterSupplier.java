// Stand-in for the User Messaging Platform's (UMP) provider of the consent requester (not served here).
package app.consent;

public interface RequesterSupplier {
    ConsentInfoRequester get();
}
