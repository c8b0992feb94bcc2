// Stand-in for the User Messaging Platform's (UMP) internal error (not served here).
package app.consent;

import com.google.android.ump.FormError;

public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final FormError toError() {
        return new FormError(code, getMessage());
    }
}
