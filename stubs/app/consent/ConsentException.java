// Stand-in for the User Messaging Platform's (UMP) internal error (not served here).
package app.consent;

import com.google.android.gms.internal.ads.ErrorDetails;

public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final ErrorDetails toError() {
        return new ErrorDetails(code, getMessage());
    }
}
