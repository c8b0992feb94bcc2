// Stand-in for a User Messaging Platform (UMP) internal provider (not served here).
package app.consent;

public interface p0_2 {
    Object a();
}
