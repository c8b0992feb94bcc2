// Stand-in for the User Messaging Platform's (UMP) internal provider interface (not served here).
package app.consent;

public interface Supplier {
    Object get();
}
