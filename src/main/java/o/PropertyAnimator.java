package o;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * The page indicator's value animation over property holders (no file held it): ScaleAnimator extends it and
 * gives the holder that runs from size to size * scaleFactor, or back when reversed.
 */
public abstract class PropertyAnimator extends BaseAnimator<ValueAnimator> {
    protected int size;
    protected float scaleFactor;

    public PropertyAnimator(AnimationValues.Config listener) {
        super(listener);
    }

    protected abstract PropertyValuesHolder createHolder(boolean reverse);

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return valueAnimator;
    }

    @Override
    public PropertyAnimator setProgress(float progress) {
        if (animator != null && animator.getValues() != null && animator.getValues().length > 0) {
            animator.setCurrentPlayTime((long) (progress * duration));
        }
        return this;
    }
}
