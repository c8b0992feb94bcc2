// Stand-in for a Google Mobile Ads internal (mediation adapter creator), under its R8 name (not
// served here).
package com.google.android.gms.internal.ads;

public final class gl {
}
