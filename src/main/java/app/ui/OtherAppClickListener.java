/*
 * Opens the store page of another app whose package name is read from the remote config key
 * "other_pakage_name". It first tries a market: URI, which needs an installed app that handles
 * that scheme. If no such activity exists, it retries with the web URL form. Both branches of type
 * run the same steps, so type does not change the result.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import calvora.malayalamtoenglishtranslator.MainActivity;

public final class OtherAppClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public OtherAppClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                try {
                    FirebaseRemoteConfig config = mainActivity.remoteConfig;
                    // The package name is read from the config on every click, so a changed config
                    // value takes effect without recreating the listener.
                    Uri parse = Uri.parse("market://details?id=".concat(config.getString("other_pakage_name")));
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                    return;
                } catch (ActivityNotFoundException unused) {
                    FirebaseRemoteConfig config2 = mainActivity.remoteConfig;
                    Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=".concat(config2.getString("other_pakage_name")));
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse2));
                    return;
                }
            // Same steps as case 0.
            default:
                MainActivity mainActivity2 = this.activity;
                try {
                    FirebaseRemoteConfig config3 = mainActivity2.remoteConfig;
                    Uri parse3 = Uri.parse("market://details?id=".concat(config3.getString("other_pakage_name")));
                    mainActivity2.startActivity(new Intent("android.intent.action.VIEW", parse3));
                    return;
                } catch (ActivityNotFoundException unused2) {
                    FirebaseRemoteConfig config4 = mainActivity2.remoteConfig;
                    Uri parse4 = Uri.parse("https://play.google.com/store/apps/details?id=".concat(config4.getString("other_pakage_name")));
                    mainActivity2.startActivity(new Intent("android.intent.action.VIEW", parse4));
                    return;
                }
        }
    }
}
