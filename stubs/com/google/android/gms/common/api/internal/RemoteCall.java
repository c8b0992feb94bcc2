// Stand-in for GMS RemoteCall, which TaggedValue implements (compile-only, nothing runs it).
package com.google.android.gms.common.api.internal;
public interface RemoteCall {
    void accept(com.google.android.gms.common.api.Api.AnyClient client, Object result);
}
