// Stand-in for the User Messaging Platform's (UMP) ConsentDebugSettings.Builder (not served here):
// debugging off, no geography.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import debugging.DebugSettings;

public final class k_2 {
    public k_2(Context context) {
    }

    public final DebugSettings a() {
        return new DebugSettings();
    }
}
