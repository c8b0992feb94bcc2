/*
 * Moves from FirstActivity to MainActivity by starting MainActivity with CLEAR_TOP and finishing
 * the first activity, then shows the activity's interstitial ad when its interstitialAd field is
 * set. Both mode branches run identical steps, so the value of mode does not change what happens.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import calvora.malayalamtoenglishtranslator.FirstActivity;
import calvora.malayalamtoenglishtranslator.MainActivity;

public final class FirstActivityLaunchTask implements Runnable {
    public final int mode;
    public final FirstActivity activity;

    public FirstActivityLaunchTask(FirstActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Intent intent = new Intent(activity, MainActivity.class);
                // If MainActivity is already in the task, CLEAR_TOP closes the activities above it
                // and delivers the intent to it instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                InterstitialAd ad = activity.interstitialAd;
                // With no interstitial loaded, the switch still happens and no ad is shown.
                if (ad != null) {
                    ad.show(activity);
                }
                break;
            }
            default: {
                Intent intent2 = new Intent(activity, MainActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent2);
                activity.finish();
                InterstitialAd ad2 = activity.interstitialAd;
                if (ad2 != null) {
                    ad2.show(activity);
                }
                break;
            }
        }
    }
}
