// Stand-in for In-App Messaging debug logging (compile-only, nothing runs it).
package app.consent;
public class c0_2 {
    public static void u(String message) {
    }
}
