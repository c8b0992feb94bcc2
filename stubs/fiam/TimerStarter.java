// Stand-in for the In-App Messaging object that starts the auto-dismiss timer: the display and the
// activity it shows in (compile-only, nothing runs it).
package fiam;
public class TimerStarter {
    public FirebaseInAppMessagingDisplay display;
    public Object activity;
}
