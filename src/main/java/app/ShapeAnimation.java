/*
 * Animates a shape's width, height and corner radius together and reports each step to a listener.
 * withValues builds an AnimatorSet of five int animators. Width runs for the whole duration, while
 * height and radius move out in the first half and return in the second. Every update writes into
 * one shared ShapeAnimationValue and passes it to the listener, and setProgress seeks the set by
 * hand. Durations are read when withValues builds the set, so withDuration must come first.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import o.AnimationValues;
import o.BaseAnimator;

public final class ShapeAnimation extends BaseAnimator {
    private int widthEnd;
    private int heightStart;
    private int widthStart;
    private int radius;
    private int heightEnd;
    /**
     * One instance is reused for every update, so the listener always receives the same object
     * with only the changed field updated.
     */
    private ShapeAnimationValue animatorState = new ShapeAnimationValue();

    enum AnimationType {
        Width,
        Height,
        Radius
    }

    public ShapeAnimation(AnimationValues.Config updateListener) {
        super(updateListener);
    }

    public final ShapeAnimation withDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    public final ShapeAnimation withValues(int widthStart, int widthEnd, int heightStart, int heightEnd, int radius) {
        // Fields start at zero, so a first call with all arguments zero builds nothing, and
        // repeating the stored values keeps the existing set even if the duration has changed
        // since.
        boolean unchanged = this.widthStart == widthStart && this.widthEnd == widthEnd
                && this.heightStart == heightStart && this.heightEnd == heightEnd && this.radius == radius;
        if (!unchanged) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            this.animator = animatorSet;
            this.widthStart = widthStart;
            this.widthEnd = widthEnd;
            this.heightStart = heightStart;
            this.heightEnd = heightEnd;
            this.radius = radius;
            // The radius shrinks to two thirds and is truncated: radius 30 gives 20, and radius 10
            // gives 6.
            int shrunkRadius = (int) (((double) radius) / 1.5d);
            long halfDuration = this.duration / 2;
            ValueAnimator widthAnimator = createValueAnimator(widthStart, widthEnd, this.duration, AnimationType.Width);
            ValueAnimator heightAnimator = createValueAnimator(heightStart, heightEnd, halfDuration, AnimationType.Height);
            ValueAnimator radiusAnimator = createValueAnimator(radius, shrunkRadius, halfDuration, AnimationType.Radius);
            ValueAnimator heightBackAnimator = createValueAnimator(heightEnd, heightStart, halfDuration, AnimationType.Height);
            ValueAnimator radiusBackAnimator = createValueAnimator(shrunkRadius, radius, halfDuration, AnimationType.Radius);
            // Both return animators start when the height animator ends; with duration 400, width
            // runs from 0 to 400, height and radius go out from 0 to 200, and they come back from
            // 200 to 400.
            animatorSet.play(heightAnimator).with(radiusAnimator).with(widthAnimator).before(heightBackAnimator)
                    .before(radiusBackAnimator);
        }
        return this;
    }

    private ValueAnimator createValueAnimator(int from, int to, long duration, final AnimationType type) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{from, to});
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator updatedAnimator) {
                int intValue = ((Integer) updatedAnimator.getAnimatedValue()).intValue();
                switch (type) {
                    case Width:
                        ShapeAnimation.this.animatorState.width = intValue;
                        break;
                    case Height:
                        ShapeAnimation.this.animatorState.height = intValue;
                        break;
                    case Radius:
                        ShapeAnimation.this.animatorState.radius = intValue;
                        break;
                }
                // With no listener, updates only change the shared state.
                if (ShapeAnimation.this.listener != null) {
                    ShapeAnimation.this.listener.onUpdate(ShapeAnimation.this.animatorState);
                }
            }
        });
        return valueAnimator;
    }

    @Override
    public final Animator createAnimator() {
        // Returns an empty set with the same interpolator; withValues builds and fills its own
        // set.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    @Override
    public final BaseAnimator setDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    @Override
    public final BaseAnimator setProgress(float progress) {
        if (this.animator != null) {
            AnimatorSet animatorSet = (AnimatorSet) this.animator;
            // Each child is seeked separately: children listed before the first full-length child
            // get playTime, and later ones get playTime minus their own duration, clamped to their
            // length.
            long playTime = (long) (((float) this.duration) * progress);
            // Becomes 1 once the full-length animator is reached; later animators play after it
            int firstPhaseDone = 0;
            for (Animator child : animatorSet.getChildAnimations()) {
                ValueAnimator valueAnimator = (ValueAnimator) child;
                long animatorDuration = valueAnimator.getDuration();
                long currentTime = firstPhaseDone != 0 ? playTime - animatorDuration : playTime;
                // A negative time means a return animator's turn has not come, so it is left
                // untouched; with duration 400 and progress 0.75, playTime 300 puts first-half
                // children at their end (200), width at 300 and return children at 100.
                if (currentTime >= 0) {
                    if (currentTime >= animatorDuration) {
                        currentTime = animatorDuration;
                    }
                    if (!(valueAnimator.getValues() == null || valueAnimator.getValues().length <= 0)) {
                        valueAnimator.setCurrentPlayTime(currentTime);
                    }
                    if (firstPhaseDone == 0 && animatorDuration >= this.duration) {
                        firstPhaseDone = 1;
                    }
                }
            }
        }
        return this;
    }
}
