// Stand-in for GMS App Set client (compile-only, nothing runs it).
package com.google.android.gms.internal.appset;
public abstract class AppSetClient extends com.google.android.gms.common.internal.BaseGmsClient<AppSetServiceProxy>
        implements com.google.android.gms.common.api.Api.AnyClient {
    protected AppSetClient() {
        super(null, null, 0, null, null, null);
    }
}
