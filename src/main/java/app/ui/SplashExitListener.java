/*
 * Slides the system splash screen off the top of the window when FirstActivity's splash exits and
 * passes the end of the animation to AnimatorEndCallback.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import anim.AnimatorEndCallback;

import calvora.malayalamtoenglishtranslator.FirstActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final FirstActivity activity;

    public SplashExitListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(splashScreenView, "splashScreenView");
        // Goes from 0 to minus the view's height, so the splash rises by exactly its own height
        // and ends just above the window.
        ObjectAnimator animator = ObjectAnimator.ofFloat(splashScreenView, View.TRANSLATION_Y, new float[]{0.0f, (float) (-splashScreenView.getHeight())});
        // The anticipate curve first dips the view slightly downward before it shoots up.
        animator.setInterpolator(new AnticipateInterpolator());
        animator.setDuration(5000);
        // Attached before start() so the end event cannot be missed.
        animator.addListener(new AnimatorEndCallback(splashScreenView, this.activity, 3));
        animator.start();
    }
}
