// Stand-in for the User Messaging Platform's (UMP) ConsentRequestParameters and its Builder (not
// served here).
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentDebugSettings debugSettings;
    public String appId;
    public boolean restrictDeviceId;

    public ConsentRequestParameters(Builder builder) {
        debugSettings = builder.debugSettings;
    }

    public static final class Builder {
        public ConsentDebugSettings debugSettings;
    }
}
