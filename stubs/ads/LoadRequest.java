// Alias of the Google Mobile Ads AdRequest stand-in (not served here), kept under this name because
// pointing its 17 caller lines would cost more than the alias. info stands for the SDK's internal
// request parcel.
package ads;

import com.google.android.gms.ads.AdRequest;

public class LoadRequest extends AdRequest {
    public final Object info = this;

    public LoadRequest(AdRequest.Builder builder) {
        super(builder);
    }
}
