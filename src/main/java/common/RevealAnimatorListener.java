/*
 * Keeps a reveal widget's circular reveal cache alive for one animation, building it on start and
 * destroying it on end. The platform also calls onAnimationEnd after a cancel, so a cancelled
 * animation frees the cache too.
 */
package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    final CircularRevealWidget reveal;

    public RevealAnimatorListener(CircularRevealWidget view) {
        this.reveal = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.reveal.buildCircularRevealCache();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.reveal.destroyCircularRevealCache();
    }
}
