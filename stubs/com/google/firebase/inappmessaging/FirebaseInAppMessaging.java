// Stand-in for Firebase In-App Messaging (not served here): keeps the two settings the app
// sets; no campaign is fetched and no message is shown.
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessaging {
    private static FirebaseInAppMessaging instance;

    /**
     * Starts false and lives only in memory, unlike the real SDK, which persists this setting.
     */
    private boolean automaticDataCollectionEnabled;
    private boolean messagesSuppressed;

    private FirebaseInAppMessaging() {
    }

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    public boolean isAutomaticDataCollectionEnabled() {
        return automaticDataCollectionEnabled;
    }

    public void setAutomaticDataCollectionEnabled(boolean enabled) {
        automaticDataCollectionEnabled = enabled;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = suppressed;
    }
}
