// Stand-in for In-App Messaging's FirebaseInAppMessagingDisplay (compile-only, nothing runs it).
package fiam;
public class FirebaseInAppMessagingDisplay {
    public Object inAppMessage;
    public FirebaseInAppMessagingDisplayCallbacks callbacks;
    /**
     * Does nothing; the real display removes the shown message from the screen.
     */
    public static void dismissFiam(FirebaseInAppMessagingDisplay display, Object activity) {
    }
}
