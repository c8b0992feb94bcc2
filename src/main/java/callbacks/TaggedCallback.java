/*
 * One object serves three listener interfaces, and each entry point switches on kind and ignores
 * kinds it does not handle. The consent path is a chain. A kind 28 instance, on consent update
 * success, loads and shows the consent form with a ConsentResultHandler made from itself.
 * onConsentGatheringComplete then runs its arg, the kind 29 instance, whose run sets the privacy
 * menu item's visibility. Native ad kinds inflate ad_unified, fill it through
 * HistoryActivity.populateNativeAdView and swap it into a placeholder.
 */
package callbacks;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ui.ConsentResultHandler;
import app.ui.MessageListAdapter;
import app.ui.NativeAdViewHolder;

import calvora.malayalamtoenglishtranslator.HistoryActivity;
import calvora.malayalamtoenglishtranslator.MainActivity;
import calvora.malayalamtoenglishtranslator.R;

/**
 * Callback whose kind picks what it does. Kind 0 (target = a dialog's View, arg = MainActivity) puts
 * a loaded native ad into the dialog's placeholder. Kind 1 (target = NativeAdViewHolder, arg =
 * MessageListAdapter) puts it into the holder's placeholder. Kind 28 (target = MainActivity, arg =
 * the kind 29 callback) runs the consent gathering once the consent update succeeds. Kind 29 (target
 * = MainActivity, arg = the privacy settings MenuItem, may be null) shows the item only when privacy
 * options are REQUIRED.
 */
public class TaggedCallback implements NativeAd.OnNativeAdLoadedListener, Runnable, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object target;
    public final int kind;
    public final Object arg;

    public TaggedCallback(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (kind) {
            case 0: {
                View dialogView = (View) target;
                MainActivity mainActivity = (MainActivity) arg;
                FrameLayout placeholder = dialogView.findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent, so the view gets its layout params only when addView
                // puts it into the placeholder.
                NativeAdView adView = (NativeAdView) mainActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                HistoryActivity.populateNativeAdView(nativeAd, adView);
                // Clearing the placeholder first means a second load replaces the shown ad view
                // instead of stacking a second one.
                placeholder.removeAllViews();
                placeholder.addView(adView);
                break;
            }
            case 1: {
                NativeAdViewHolder holder = (NativeAdViewHolder) target;
                MessageListAdapter adapter = (MessageListAdapter) arg;
                // The holder keeps one ad at a time; the one it replaces is released first.
                if (holder.nativeAd != null) {
                    holder.nativeAd.destroy();
                }
                holder.nativeAd = nativeAd;
                // Uses the adapter's context for the inflater, because here there is no activity
                // to inflate from.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(adapter.context).inflate(R.layout.ad_unified, null);
                HistoryActivity.populateNativeAdView(nativeAd, adView);
                holder.adPlaceholder.removeAllViews();
                holder.adPlaceholder.addView(adView);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 29: {
                MenuItem item = (MenuItem) arg;
                // A null item is skipped. The item is shown only for REQUIRED, so NOT_REQUIRED and
                // UNKNOWN both hide it.
                if (item != null) {
                    item.setVisible(((MainActivity) target).consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        switch (kind) {
            case 28:
                // target must be the MainActivity, because the form needs an Activity to show on.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired((MainActivity) target, new ConsentResultHandler(this, 0));
                break;
            default:
                break;
        }
    }

    /**
     * The FormError is not examined, so the kind 29 run happens whether the form succeeded or
     * failed. That keeps the menu item in step either way. arg must be a Runnable for kind 28.
     */
    public final void onConsentGatheringComplete(FormError error) {
        switch (kind) {
            case 28:
                ((Runnable) arg).run();
                break;
            default:
                break;
        }
    }
}
