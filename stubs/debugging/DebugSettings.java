// Stand-in for the User Messaging Platform's (UMP) ConsentDebugSettings (not served here).
package debugging;

public class DebugSettings {
    public boolean enabled;
    public int geography;
}
