/*
 * Animates two integers in opposite directions: one from the start value to the end value and one
 * back, each over 350 ms. On every frame both go into one shared CoordinatePairValue that is
 * handed to the listener. createAnimator builds the animator with no values, setCoordinateRange
 * supplies them, and setProgress seeks to a fraction of the duration once they exist.
 */
package o;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class SwapIndicatorAnimator extends BaseAnimator {
    private int endValue = -1;
    /**
     * One instance reused for every frame, so a listener that keeps it sees it change later.
     */
    CoordinatePairValue headerData = new CoordinatePairValue();
    private int startValue = -1;

    public SwapIndicatorAnimator(AnimationValues.Config listener) {
        super(listener);
    }

    public final SwapIndicatorAnimator setCoordinateRange(int i, int i2) {
        // Skipped with no animator or an unchanged range; the initial -1 values let any first
        // range through except (-1, -1).
        if (!(animator == null || (this.startValue == i && this.endValue == i2))) {
            this.startValue = i;
            this.endValue = i2;
            PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", new int[]{i, i2});
            ofInt.setEvaluator(new IntEvaluator());
            PropertyValuesHolder ofInt2 = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE_REVERSE", new int[]{i2, i});
            ofInt2.setEvaluator(new IntEvaluator());
            ((ValueAnimator) animator).setValues(new PropertyValuesHolder[]{ofInt, ofInt2});
        }
        return this;
    }

    @Override
    public final Animator createAnimator() {
        // Values come later from setCoordinateRange, which must run before frames play, since the
        // listener reads both properties by name.
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[0]);
        ofInt.setDuration(350);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Example: range (0, 100) at a quarter of the time gives an interpolated fraction
                // of about 0.146, so forward 14 and reverse 85.
                int intValue = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
                int intValue2 = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE")).intValue();
                SwapIndicatorAnimator.this.headerData.forwardCoordinate = intValue;
                SwapIndicatorAnimator.this.headerData.reverseCoordinate = intValue2;
                if (SwapIndicatorAnimator.this.listener != null) {
                    SwapIndicatorAnimator.this.listener.onUpdate(SwapIndicatorAnimator.this.headerData);
                }
            }
        });
        return ofInt;
    }

    @Override
    public final BaseAnimator setProgress(float f) {
        if (!(animator == null || ((ValueAnimator) animator).getValues() == null || ((ValueAnimator) animator).getValues().length <= 0)) {
            ((ValueAnimator) animator).setCurrentPlayTime((long) (f * ((float) duration)));
        }
        return this;
    }
}
