// Stand-in for the User Messaging Platform's (UMP) consent request parameters (not served here).
package consentapi;

import debugging.DebugSettings;

public class RequestParameters {
    public DebugSettings debugSettings;
    public String appId;
    public boolean restrictDeviceId;
}
