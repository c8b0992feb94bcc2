// Stand-in for the User Messaging Platform's (UMP) consent request parameters (not served here).
package consentapi;

import com.google.android.ump.ConsentDebugSettings;

public class RequestParameters {
    public ConsentDebugSettings debugSettings;
    public String appId;
    public boolean restrictDeviceId;
}
