// Stand-in for the User Messaging Platform's (UMP) provider of the device info holder (not served here).
package app.consent;

public interface UserInfoProvider extends Supplier {
    @Override
    ConsentInfo get();
}
