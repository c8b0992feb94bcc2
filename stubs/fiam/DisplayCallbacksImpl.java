// Stand-in for In-App Messaging's DisplayCallbacksImpl (compile-only, nothing runs it).
package fiam;
public interface DisplayCallbacksImpl {
    void messageDismissed(InAppMessagingDismissType type);
}
