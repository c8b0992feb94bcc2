/*
 * A RecyclerView holder for a native ad row that builds its own AdLoader once, in the constructor,
 * from the adapter's Context and the native ad unit string. It registers a native ad listener
 * wrapping a TaggedCallback, native ad options whose video starts muted, and an empty AdListener.
 * Each registration that throws RemoteException is logged and skipped, so construction still
 * completes. MessageListAdapter calls loadAd on adLoader when the row is bound.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import com.google.android.gms.ads.AdLoader;
import adclient.AdListenerWrapper;
import adclient.AdLoaderBuilder;
import adclient.VideoOptionsParcel;
import adlog.AdLog;
import callbacks.TaggedCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.VideoOptions;

import calvora.malayalamtoenglishtranslator.R;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final AdLoader adLoader;
    public NativeAd nativeAd;
    public final FrameLayout adPlaceholder;
    public static final int DEFAULT_INDEX = 0;

    public NativeAdViewHolder(MessageListAdapter adapter, View v) {
        super(v);
        adPlaceholder = v.findViewById(R.id.fl_adplaceholder);

        Context context = adapter.context;
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.admob_native));
        // Listeners and options are registered directly on the builder's delegate, and each of
        // these calls can throw RemoteException.
        AdLoaderBuilder delegate = builder.delegate;

        // Receives the loaded native ad for this holder
        TaggedCallback onAdLoaded = new TaggedCallback(this, 1, adapter);
        try {
            delegate.addNativeAdListener(new NativeAdListenerWrapper(onAdLoaded, 1));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder settings = new VideoOptions.Builder();
        settings.setStartMuted(true);
        VideoOptions videoSettings = settings.build();
        try {
            // Only the video part of this options parcel comes from the settings built above; the
            // other arguments are passed as literals.
            delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1,
                    new VideoOptionsParcel(videoSettings), false, 0, 0, false));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }

        EmptyAdListener listener = new EmptyAdListener();
        try {
            delegate.setAdListener(new AdListenerWrapper(listener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }

        // build runs after all registrations, so the loader is created with whichever of them
        // succeeded.
        adLoader = builder.build();
    }
}
