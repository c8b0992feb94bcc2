// Stand-in for a Google Mobile Ads internal ad loader builder (not served here): it keeps the
// listener but builds a loader that never loads.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

public final class UnifiedAdLoader {
    public NativeAdListenerWrapper nativeAdListener;

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public Object build() throws RemoteException {
        return new Object();
    }
}
