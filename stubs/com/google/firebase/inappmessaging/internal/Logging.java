// Stand-in for In-App Messaging debug logging (compile-only, nothing runs it).
package com.google.firebase.inappmessaging.internal;
public class Logging {
    /**
     * Drops the message; the real logd writes it to the Android debug log.
     */
    public static void logd(String message) {
    }
}
