// Stand-in for the awesome-app-rating library's DialogOptions (not served here): the settings an
// AppRating.Builder shows its dialog with.
package apprating;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogOptions {
    /** Rating threshold; null means 3 stars. */
    public RatingThreshold ratingThreshold;
    /** Where feedback for low ratings is mailed. */
    public MailSettings mailSettings;
    /** Use Google's in-app review instead of the dialog. */
    public boolean useGoogleInAppReview;
    /** Told whether Google's in-app review flow completed. */
    public Function1<Boolean, Unit> googleInAppReviewCompleteListener;
}
