/*
 * A stateless Function1 that logs whether the review flow reported completion and returns Unit.
 * Because it holds no state, the single INSTANCE serves every caller.
 */
package app.ui;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's listener for the end of Google's in-app review, set on the first rater in
 * MainActivity. It only logs the outcome.
 */
public final class ReviewCompletionListener implements Function1<Boolean, Unit> {
    public static final ReviewCompletionListener INSTANCE = new ReviewCompletionListener();

    @Override
    public final Unit invoke(Boolean completed) {
        // completed is joined by string concatenation, so a null value logs as "null" instead of
        // throwing.
        Log.i("awesome_app_rating", "Google in-app review completed: " + completed);
        return Unit.INSTANCE;
    }
}
