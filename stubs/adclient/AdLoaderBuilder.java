// Stand-in for Google Mobile Ads' internal ad loader builder (not served here): the native listener
// and options are only kept, an AdListener goes on to the AdLoader.Builder it belongs to (if any),
// and the loader it builds never loads.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public final class AdLoaderBuilder {
    private final AdLoader.Builder builder;
    public NativeAdListenerWrapper nativeAdListener;
    public NativeAdOptionsParcel nativeAdOptions;

    public AdLoaderBuilder() {
        this(null);
    }

    public AdLoaderBuilder(AdLoader.Builder builder) {
        this.builder = builder;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        if (builder != null) {
            builder.withAdListener(listener.listener);
        }
    }

    public Object build() throws RemoteException {
        return new Object();
    }
}
