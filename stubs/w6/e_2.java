// Stand-in for the User Messaging Platform's (UMP) ConsentRequestParameters and its Builder (not
// served here): e_2() is the builder, e_2(builder) the built parameters.
package w6;

import consentapi.RequestParameters;
import com.google.android.ump.ConsentDebugSettings;

public class e_2 extends RequestParameters {
    public ConsentDebugSettings c;

    public e_2() {
    }

    public e_2(e_2 builder) {
        debugSettings = builder.c;
    }
}
