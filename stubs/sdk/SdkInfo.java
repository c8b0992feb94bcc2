// Stand-in for the User Messaging Platform's (UMP) SDK part of a consent request (not served here).
package sdk;

public final class SdkInfo {
    public String version;

    public SdkInfo(int kind) {
    }
}
