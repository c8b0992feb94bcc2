/*
 * Receives the result of an interstitial ad request for one of five activities, picked by kind
 * with the same numbering as AdEventListener (0 favorites, 1 first, 2 history, 3 main, anything
 * else translate). On success, onAdLoaded passes the ad to bindBanner, which stores it in the
 * owner's interstitialAd field and attaches an AdEventListener for that same owner and kind. On
 * failure, the field is set to null. The owner must match kind, because every branch casts it to
 * the concrete activity class.
 */
package app.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import calvora.malayalamtoenglishtranslator.FavoriteActivity;
import calvora.malayalamtoenglishtranslator.FirstActivity;
import calvora.malayalamtoenglishtranslator.HistoryActivity;
import calvora.malayalamtoenglishtranslator.MainActivity;
import calvora.malayalamtoenglishtranslator.TranslateActivity;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    // Selects which activity type the owner is.
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity owner;

    public AdLoadCallback(androidx.appcompat.app.AppCompatActivity owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Stores the loaded ad on the owner and registers the event listener that later clears it. The
     * default branch always passes kind 4 to the new listener, so any kind outside 0 to 3, say 7,
     * becomes 4 there; AdEventListener's default branch treats both as the translate activity.
     */
    public final void bindBanner(InterstitialAd ad) {
        int kind = this.kind;
        androidx.appcompat.app.AppCompatActivity owner = this.owner;
        switch (kind) {
            case 0:
                FavoriteActivity favoriteActivity = (FavoriteActivity) owner;
                favoriteActivity.interstitialAd = ad;
                ad.setFullScreenContentCallback(new AdEventListener(favoriteActivity, 0));
                break;
            case 1:
                FirstActivity firstActivity = (FirstActivity) owner;
                firstActivity.interstitialAd = ad;
                ad.setFullScreenContentCallback(new AdEventListener(firstActivity, 1));
                break;
            case 2:
                HistoryActivity historyActivity = (HistoryActivity) owner;
                historyActivity.interstitialAd = ad;
                ad.setFullScreenContentCallback(new AdEventListener(historyActivity, 2));
                break;
            case 3:
                MainActivity mainActivity = (MainActivity) owner;
                mainActivity.interstitialAd = ad;
                ad.setFullScreenContentCallback(new AdEventListener(mainActivity, 3));
                break;
            default:
                TranslateActivity translateActivity = (TranslateActivity) owner;
                translateActivity.interstitialAd = ad;
                ad.setFullScreenContentCallback(new AdEventListener(translateActivity, 4));
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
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
    public final void onAdLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                bindBanner((InterstitialAd) obj);
                break;
            case 1:
                bindBanner((InterstitialAd) obj);
                break;
            case 2:
                bindBanner((InterstitialAd) obj);
                break;
            case 3:
                bindBanner((InterstitialAd) obj);
                break;
            default:
                bindBanner((InterstitialAd) obj);
                break;
        }
    }
}
