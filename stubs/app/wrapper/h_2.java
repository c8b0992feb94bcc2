// Stand-in for GMS App Set callback binder (compile-only, nothing runs it).
package app.wrapper;
public class h_2 extends android.os.Binder {
    public h_2(com.google.android.gms.tasks.TaskCompletionSource source) {
    }
}
