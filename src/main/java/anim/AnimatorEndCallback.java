/*
 * Ends the splash exit animation by removing the system splash view and then running
 * FirstActivityLaunchTask in mode 0 on the owning FirstActivity, all inside the animator's end
 * callback.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.window.SplashScreenView;

import app.ui.FirstActivityLaunchTask;

import calvora.malayalamtoenglishtranslator.FirstActivity;

/**
 * End of the splash exit animation (kind 3): removes the system splash view and hands over to
 * MainActivity, as the pre-API-32 path does after its delay.
 */
public final class AnimatorEndCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final Object view;
    public final Object target;

    /**
     * view must be a SplashScreenView and target a FirstActivity, or onAnimationEnd fails on its
     * casts.
     */
    public AnimatorEndCallback(Object view, Object target, int kind) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((SplashScreenView) view).remove();
        new FirstActivityLaunchTask((FirstActivity) target, 0).run();
    }
}
