// Stand-in for a Google Mobile Ads internal ad loader builder, under its R8 name (not served here):
// it keeps the listener but builds a loader that never loads.
package d4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.fi;

public final class e0_2 {
    public fi nativeAdListener;

    public void t0(fi listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public Object k() throws RemoteException {
        return new Object();
    }
}
