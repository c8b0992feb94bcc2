// Stand-in for the User Messaging Platform's (UMP) app part of a consent request (not served here).
package appmeta;

public final class AppInfo {
    public String packageName;
    public String label;
    public String versionCode;

    public AppInfo(int kind) {
    }
}
