/*
 * Animates an indicator coordinate from a start value to an end value. createAnimator builds a 350
 * ms accelerate-decelerate ValueAnimator with no values. setCoordinates installs the
 * ANIMATION_COORDINATE range. On each frame, the animated int is written into coordinateValue and
 * handed to the listener. setProgress seeks the animation to a fraction of its duration.
 */
package o;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class SlideIndicatorAnimator extends BaseAnimator {
    /**
     * Starting at -1 means a first call with -1 and -1 counts as unchanged and installs nothing.
     */
    private int endValue = -1;
    CoordinateValue coordinateValue = new CoordinateValue();
    private int startValue = -1;

    public SlideIndicatorAnimator(AnimationValues.Config listener) {
        super(listener);
    }

    public final SlideIndicatorAnimator setCoordinates(int i, int i2) {
        // Skipped when there is no animator yet, or when the pair is unchanged.
        if (!(animator == null || (this.startValue == i && this.endValue == i2))) {
            this.startValue = i;
            this.endValue = i2;
            PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", new int[]{i, i2});
            ofInt.setEvaluator(new IntEvaluator());
            ((ValueAnimator) animator).setValues(new PropertyValuesHolder[]{ofInt});
        }
        return this;
    }

    @Override
    public final Animator createAnimator() {
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[0]);
        ofInt.setDuration(350);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                int intValue = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
                SlideIndicatorAnimator.this.coordinateValue.coordinate = intValue;
                // A null listener still gets coordinateValue updated, but nothing is reported.
                if (SlideIndicatorAnimator.this.listener != null) {
                    SlideIndicatorAnimator.this.listener.onUpdate(SlideIndicatorAnimator.this.coordinateValue);
                }
            }
        });
        return ofInt;
    }

    @Override
    public final BaseAnimator setProgress(float f) {
        // Seeking is skipped until values are installed. For example, f 0.5 with duration 350
        // seeks to 175 ms.
        if (!(animator == null || ((ValueAnimator) animator).getValues() == null || ((ValueAnimator) animator).getValues().length <= 0)) {
            ((ValueAnimator) animator).setCurrentPlayTime((long) (f * ((float) duration)));
        }
        return this;
    }
}
