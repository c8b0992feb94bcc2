// Stand-in for Google Mobile Ads' internal config flags (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdConfigFlags {
    public static final Object backgroundLoading = new Object();

    public static void init(Context context) {
    }
}
