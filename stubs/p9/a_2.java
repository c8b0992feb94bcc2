// Stand-in for the awesome-app-rating library's MailSettings (not served here): the address that
// low ratings are sent to.
package p9;

public final class a_2 {
    public final String a;

    public a_2(String mailAddress) {
        this.a = mailAddress;
    }
}
