// Stand-in for the awesome-app-rating library's MailSettings (not served here): the address that
// low ratings are sent to.
package apprating;

public final class MailSettings {
    public final String mailAddress;

    public MailSettings(String mailAddress) {
        this.mailAddress = mailAddress;
    }
}
