// Stand-in for GMS IAppSetService proxy (compile-only, nothing runs it).
package com.google.android.gms.internal.appset;
public class AppSetServiceProxy implements android.os.IInterface {
    public android.os.IBinder remote;
    public android.os.IBinder asBinder() {
        return remote;
    }
}
