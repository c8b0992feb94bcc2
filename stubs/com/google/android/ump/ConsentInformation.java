// Stand-in for the User Messaging Platform's (UMP) ConsentInformation listener types (not served here).
package com.google.android.ump;

import com.google.android.gms.internal.ads.ErrorDetails;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(ErrorDetails error);
    }
}
