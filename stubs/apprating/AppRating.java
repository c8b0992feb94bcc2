// Stand-in for the awesome-app-rating library's AppRating.Builder (not served here). It counts
// launches in the library's "awesome_app_rate" preferences and, when the launch and day limits are
// met or when asked, shows Google's in-app review (when chosen) or a plain rating dialog.
package apprating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.review.ReviewManager;

public final class AppRating {
    private AppRating() {
    }

    public static class Builder {
        private static final String TAG = "awesome_app_rating";
        private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

        public final Activity activity;
        /** Google's review manager, used when dialogOptions.useGoogleInAppReview is set. */
        public ReviewManager reviewManager;
        public final DialogOptions dialogOptions = new DialogOptions();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** Sets the minimum number of days before the dialog is first shown. */
        public void setMinimumDays(int days) {
            // This setter returns nothing, unlike the library's Builder setters, which return the
            // Builder so that calls can be chained.
            prefs().edit().putInt("minimum_days", days).apply();
        }

        /** Counts this launch and shows the dialog if the launch and day limits are met. */
        public void showIfMeetsConditions() {
            SharedPreferences prefs = prefs();
            long now = System.currentTimeMillis();
            int launches = prefs.getInt("launch_times", 0) + 1;
            SharedPreferences.Editor editor = prefs.edit().putInt("launch_times", launches);
            if (!prefs.contains("timestamp")) {
                editor.putLong("timestamp", now);
            }
            editor.apply();
            if (prefs.getBoolean("dialog_agreed", false) || prefs.getBoolean("do_not_show_again", false)) {
                return;
            }
            long days = (now - prefs.getLong("timestamp", now)) / DAY_MILLIS;
            boolean due;
            if (prefs.getBoolean("dialog_show_later", false)) {
                due = days >= prefs.getInt("minimum_days_to_show_again", 14)
                        && launches >= prefs.getInt("minimum_launch_times_to_show_again", 5);
            } else {
                due = days >= prefs.getInt("minimum_days", 3)
                        && launches >= prefs.getInt("minimum_launch_times", 5);
            }
            if (due) {
                showNow();
            }
        }

        /** Shows Google's in-app review or the rating dialog now. */
        public void showNow() {
            if (dialogOptions.useGoogleInAppReview && reviewManager != null) {
                reviewManager.requestReviewFlow().addOnCompleteListener(request -> {
                    if (!request.isSuccessful()) {
                        Log.e(TAG, "Google in-app review request failed", request.getException());
                        reviewComplete(false);
                        return;
                    }
                    reviewManager.launchReviewFlow(activity, request.getResult()).addOnCompleteListener(flow -> {
                        remindLater();
                        reviewComplete(flow.isSuccessful());
                    });
                });
                return;
            }
            final RatingBar ratingBar = new RatingBar(activity);
            ratingBar.setNumStars(5);
            ratingBar.setStepSize(1f);
            LinearLayout frame = new LinearLayout(activity);
            frame.setGravity(Gravity.CENTER_HORIZONTAL);
            frame.addView(ratingBar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                    .setMessage("How do you like this app?")
                    .setView(frame)
                    .setPositiveButton("Rate", (dialog, which) -> rate(ratingBar.getRating()))
                    .setNeutralButton("Later", (dialog, which) -> remindLater())
                    .setNegativeButton("Never", (dialog, which) ->
                            prefs().edit().putBoolean("do_not_show_again", true).apply())
                    .create()
                    .show();
        }

        private void rate(float stars) {
            prefs().edit().putBoolean("dialog_agreed", true).apply();
            float threshold = dialogOptions.ratingThreshold != null ? dialogOptions.ratingThreshold.stars : 3f;
            if (stars >= threshold) {
                String pkg = activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                }
            } else if (dialogOptions.mailSettings != null) {
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + dialogOptions.mailSettings.mailAddress));
                mail.putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()) + " feedback");
                try {
                    activity.startActivity(mail);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "No mail app found", Toast.LENGTH_SHORT).show();
                }
            }
        }

        private void remindLater() {
            prefs().edit()
                    .putBoolean("dialog_show_later", true)
                    .putLong("timestamp", System.currentTimeMillis())
                    .putInt("launch_times", 0)
                    .apply();
        }

        private void reviewComplete(boolean successful) {
            if (dialogOptions.googleInAppReviewCompleteListener != null) {
                dialogOptions.googleInAppReviewCompleteListener.invoke(successful);
            }
        }

        private SharedPreferences prefs() {
            return activity.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        }
    }
}
