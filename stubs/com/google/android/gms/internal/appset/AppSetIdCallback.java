// Stand-in for GMS App Set callback binder (compile-only, nothing runs it).
package com.google.android.gms.internal.appset;
public class AppSetIdCallback extends android.os.Binder {
    public AppSetIdCallback(com.google.android.gms.tasks.TaskCompletionSource source) {
    }
}
