// Stand-in for the User Messaging Platform's (UMP) internal result callback (not served here).
package consentapi;

import com.google.android.gms.internal.ads.ErrorDetails;

public interface ResultCallback {
    void deliver(ErrorDetails error);
}
