// Stand-in for the User Messaging Platform's (UMP) device info holder (not served here).
package app.consent;

import android.content.Context;

public final class ConsentInfo {
    public final Context context;

    public ConsentInfo(Context context) {
        this.context = context;
    }
}
