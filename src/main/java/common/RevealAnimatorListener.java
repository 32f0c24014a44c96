package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards animation start and end to the reveal view. Cancelling an Animator still calls
 * onAnimationEnd.
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    final CircularRevealView reveal;

    public RevealAnimatorListener(CircularRevealView view) {
        this.reveal = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.reveal.onRevealStart();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.reveal.onRevealEnd();
    }
}
