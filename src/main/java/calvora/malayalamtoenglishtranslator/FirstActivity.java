/*
 * Splash entry screen that starts loading a splash interstitial, then either hooks the system
 * splash screen's exit animation or shows its own splash layout and runs FirstActivityLaunchTask
 * after five seconds.
 */
package calvora.malayalamtoenglishtranslator;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;


import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.AdLoadCallback;
import app.ui.FirstActivityLaunchTask;
import app.ui.SplashExitListener;

public final class FirstActivity extends AppCompatActivity {
    public static final int zero = 0;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest ps = builder.build();

        // Starts the asynchronous interstitial load, with selector 1 passed to AdLoadCallback.
        InterstitialAd.load(this,getResources().getString(R.string.admob_splashid),ps,new AdLoadCallback(this,1));

        try {
            // Only releases above API 31 (Android 12) take the system splash path.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
            } else {
                setContentView(R.layout.activity_splash);
                new Handler(Looper.getMainLooper()).postDelayed(new FirstActivityLaunchTask(this, zero), 5000L);
            }
        } catch (Exception e) {
            setContentView(R.layout.activity_splash);
            new Handler(Looper.getMainLooper()).postDelayed(new FirstActivityLaunchTask(this,1), 5000L);
        }
    }
}
