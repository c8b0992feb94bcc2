// Stand-in for the User Messaging Platform's (UMP) provider of the Application (not served here).
package com.google.android.gms.internal.ads;

public interface ih1 extends app.consent.Supplier {
}
