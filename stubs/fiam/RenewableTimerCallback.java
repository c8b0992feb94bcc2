// Stand-in for In-App Messaging's RenewableTimer.Callback, which TaggedValue implements (compile-only, nothing runs it).
package fiam;
public interface RenewableTimerCallback {
    void onFinish();
}
