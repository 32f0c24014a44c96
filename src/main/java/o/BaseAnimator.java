/*
 * Holds one Android animator together with a shared config and a duration. Subclasses build the
 * animator in createAnimator and define setProgress, while start and end guard the animator's
 * running state so repeated calls do nothing.
 */
package o;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * createAnimator runs inside this constructor, before subclass field initializers, so an override
 * can only rely on listener.
 */
public abstract class BaseAnimator<T extends Animator> {
    protected AnimationValues.Config listener;
    /**
     * createAnimator can already read this 350 default, because this class's own field
     * initializers run before the constructor body.
     */
    protected long duration = 350;
    protected T animator;

    public BaseAnimator(AnimationValues.Config builder) {
        this.listener = builder;
        this.animator = createAnimator();
    }

    public abstract BaseAnimator setProgress(float progress);

    public abstract T createAnimator();

    public BaseAnimator setDuration(long duration) {
        this.duration = duration;
        // Only ValueAnimator instances receive the new duration; for other animator types only the
        // field changes.
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
        return this;
    }

    public final void start() {
        // A running animator is not restarted, and a null animator is ignored.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public final void end() {
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
    }
}
