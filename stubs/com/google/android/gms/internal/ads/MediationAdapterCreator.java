// Stand-in for a Google Mobile Ads internal (mediation adapter creator) (not served here).
package com.google.android.gms.internal.ads;

public final class MediationAdapterCreator {
}
