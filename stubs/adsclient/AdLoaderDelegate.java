// Stand-in for Google Mobile Ads' internal ad loader builder behind AdLoader.Builder (not served
// here): the AdListener goes to the Builder; the native listener and options are only kept.
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public final class AdLoaderDelegate {
    private final AdLoader.Builder builder;
    public NativeAdListenerWrapper nativeAdListener;
    public NativeAdOptionsParcel nativeAdOptions;

    public AdLoaderDelegate(AdLoader.Builder builder) {
        this.builder = builder;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        builder.withAdListener(listener.listener);
    }
}
