// Stand-in for In-App Messaging's FirebaseInAppMessagingDisplayCallbacks (compile-only, nothing runs it).
package fiam;
public interface FirebaseInAppMessagingDisplayCallbacks {}
