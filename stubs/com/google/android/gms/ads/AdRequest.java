// Stand-in for Google Mobile Ads' AdRequest (not served here): it only carries the extras bundle;
// nothing is ever sent.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Bundle networkExtras;
    // Stands for the SDK-internal request parcel that the inlined app open ad load passes on.
    public final Object info = this;

    // Public (the SDK's is protected) because the inlined callers construct it directly.
    public AdRequest(AdRequest.Builder builder) {
        this.networkExtras = builder.networkExtras;
    }

    public static class Builder {
        final Bundle networkExtras = new Bundle();

        public Builder() {
        }

        /**
         * Adapter class ignored; extras share one bundle, unlike the SDK's bundle per adapter.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
