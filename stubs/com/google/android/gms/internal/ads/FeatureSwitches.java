// Stand-in for Google Mobile Ads' internal feature switches (not served here): every switch is off.
package com.google.android.gms.internal.ads;

public final class FeatureSwitches {
    public static final Flag backgroundLoad = new Flag();

    public static final class Flag {
        public Object value() {
            return Boolean.FALSE;
        }
    }
}
