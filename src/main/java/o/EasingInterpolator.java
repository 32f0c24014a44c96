package o;

import android.view.animation.Interpolator;

final class EasingInterpolator implements Interpolator {
    final setExpandActivityOverflowButtonDrawable drawable;

    EasingInterpolator(setExpandActivityOverflowButtonDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final float getInterpolation(float f) {
        // Widens the fraction to double for drawable.write and narrows the result back to float.
        return (float) this.drawable.write((double) f);
    }
}
