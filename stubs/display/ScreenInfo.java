// Stand-in for the User Messaging Platform's (UMP) screen part of a consent request (not served here).
package display;

public final class ScreenInfo {
    public Object widthDp;
    public Object heightDp;
    public Object density;
    public Object cutouts;

    public ScreenInfo(int kind) {
    }
}
