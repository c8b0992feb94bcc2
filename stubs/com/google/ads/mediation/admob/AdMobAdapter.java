// Stand-in for the AdMob mediation adapter class (not served here): only names the extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
