// Stand-in for the User Messaging Platform's (UMP) ConsentDebugSettings and its Builder (not served
// here): the builder gives settings with debugging off and no geography.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public boolean enabled;
    public int geography;

    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_DISABLED = 0;
        int DEBUG_GEOGRAPHY_EEA = 1;
        int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * Always gives debugging off, while the SDK's builder applies the chosen geography and
         * test devices.
         */
        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
