// Stand-in for GMS Api, here only its AnyClient (compile-only, nothing runs it).
package com.google.android.gms.common.api;
public final class Api {
    private Api() {
    }
    public interface AnyClient {}
}
