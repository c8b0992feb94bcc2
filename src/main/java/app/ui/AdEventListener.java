/*
 * Reacts to full-screen ad events for one of five activities, each of which holds its own
 * interstitialAd field. The kind number picks the activity type: 0 favorites, 1 first, 2 history,
 * 3 main, and anything else translate. The owner must really be of that type, or the casts throw
 * ClassCastException. AdLoadCallback.bindBanner creates one of these with the same kind and owner
 * when an ad loads. Dismissal or a failure to show then clears the owner's stored ad, while
 * showing the ad only logs.
 */
package app.ui;

import android.util.Log;

import calvora.malayalamtoenglishtranslator.FavoriteActivity;
import calvora.malayalamtoenglishtranslator.FirstActivity;
import calvora.malayalamtoenglishtranslator.HistoryActivity;
import calvora.malayalamtoenglishtranslator.MainActivity;
import calvora.malayalamtoenglishtranslator.TranslateActivity;

public final class AdEventListener extends com.google.android.gms.ads.FullScreenContentCallback {
    // Selects which activity type the owner is.
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity owner;

    public AdEventListener(androidx.appcompat.app.AppCompatActivity owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        androidx.appcompat.app.AppCompatActivity owner = this.owner;
        switch (kind) {
            case 0:
                ((FavoriteActivity) owner).interstitialAd = null;
                break;
            case 1:
                ((FirstActivity) owner).interstitialAd = null;
                break;
            case 2:
                ((HistoryActivity) owner).interstitialAd = null;
                break;
            case 3:
                ((MainActivity) owner).interstitialAd = null;
                break;
            default:
                ((TranslateActivity) owner).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        int kind = this.kind;
        androidx.appcompat.app.AppCompatActivity owner = this.owner;
        switch (kind) {
            case 0:
                ((FavoriteActivity) owner).interstitialAd = null;
                break;
            case 1:
                ((FirstActivity) owner).interstitialAd = null;
                break;
            case 2:
                ((HistoryActivity) owner).interstitialAd = null;
                break;
            case 3:
                ((MainActivity) owner).interstitialAd = null;
                break;
            default:
                ((TranslateActivity) owner).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Log.d("TAG", "The ad was shown.");
                break;
            case 1:
                Log.d("TAG", "The ad was shown.");
                break;
            case 2:
                Log.d("TAG", "The ad was shown.");
                break;
            case 3:
                Log.d("TAG", "The ad was shown.");
                break;
            default:
                Log.d("TAG", "The ad was shown.");
                break;
        }
    }
}
