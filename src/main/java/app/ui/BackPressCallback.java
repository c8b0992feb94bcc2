/*
 * Routes the system back press for each screen through one OnBackPressedCallback whose kind, fixed
 * at construction, picks the branch in handleOnBackPressed. Most screens just finish. The
 * favourites and history screens first show their loaded interstitial. The main screen closes its
 * drawer or asks through its exit dialog.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import calvora.malayalamtoenglishtranslator.CatTextSmsActivity;
import calvora.malayalamtoenglishtranslator.FavoriteActivity;
import calvora.malayalamtoenglishtranslator.HistoryActivity;
import calvora.malayalamtoenglishtranslator.MainActivity;
import calvora.malayalamtoenglishtranslator.R;
import calvora.malayalamtoenglishtranslator.TextSmsActivity;
import calvora.malayalamtoenglishtranslator.TranslateActivity;

/**
 * The app's back-press callback, one class for every screen. The kind says which screen owns it:
 * 1 CatTextSmsActivity, 2 FavoriteActivity, 3 HistoryActivity, 4 MainActivity,
 * 6 TextSmsActivity, 7 TranslateActivity.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    /**
     * Passing true to the superclass enables the callback from the start, so it takes back presses
     * as soon as it is added to a dispatcher. target must match the kind, since each branch casts
     * it.
     */
    public BackPressCallback(Object target, int kind) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 1:
                ((CatTextSmsActivity) target).finish();
                return;
            case 2: {
                // The interstitial loaded in onCreate is shown on the way out, if one is held.
                FavoriteActivity activity = (FavoriteActivity) target;
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
                activity.finish();
                return;
            }
            // Same as kind 2 but for the history screen: the interstitial is shown if loaded, and
            // the activity finishes either way.
            case 3: {
                HistoryActivity activity = (HistoryActivity) target;
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
                activity.finish();
                return;
            }
            case 4: {
                // An open drawer is closed first; otherwise the exit dialog asks before leaving.
                MainActivity activity = (MainActivity) target;
                DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    activity.showExitDialog();
                }
                return;
            }
            case 6:
                ((TextSmsActivity) target).finish();
                return;
            // Any kind without its own case, including 5, lands here, so target must then be a
            // TranslateActivity or the cast fails.
            default:
                ((TranslateActivity) target).finish();
        }
    }
}
