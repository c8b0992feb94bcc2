// Stand-in for the User Messaging Platform's (UMP) internal result callback (not served here).
package consentapi;

import com.google.android.ump.FormError;

public interface ResultCallback {
    void deliver(FormError error);
}
