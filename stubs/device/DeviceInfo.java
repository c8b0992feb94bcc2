// Stand-in for the User Messaging Platform's (UMP) device part of a consent request (not served here).
package device;

public final class DeviceInfo {
    public Object apiLevel;
    public Object model;
    public Object platform;

    public DeviceInfo(int kind) {
    }
}
