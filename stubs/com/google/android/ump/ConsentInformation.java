// Stand-in for the User Messaging Platform's (UMP) ConsentInformation, its listener types and its
// PrivacyOptionsRequirementStatus (not served here).
package com.google.android.ump;

import com.google.android.gms.internal.ads.ErrorDetails;

public interface ConsentInformation {
    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(ErrorDetails error);
    }

    enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED,
        UNKNOWN
    }
}
