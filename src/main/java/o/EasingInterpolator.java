package o;

import android.view.animation.Interpolator;

import androidx.constraintlayout.core.motion.utils.Easing;

final class EasingInterpolator implements Interpolator {
    final Easing drawable;

    EasingInterpolator(Easing drawable) {
        this.drawable = drawable;
    }

    @Override
    public final float getInterpolation(float f) {
        // Widens the fraction to double for drawable.get and narrows the result back to float.
        return (float) this.drawable.get((double) f);
    }
}
