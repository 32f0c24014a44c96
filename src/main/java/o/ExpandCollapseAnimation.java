/*
 * Drives a view's layout height between zero and targetHeight; each frame writes the height into
 * the view's LayoutParams and requests layout, which is why willChangeBounds returns true. With
 * skipAnimation set, every frame jumps straight to the end height.
 */
package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// Animates a view's height to expand or collapse it.
public final class ExpandCollapseAnimation extends Animation {

    boolean skipAnimation = false;
    View view;
    int targetHeight;
    boolean expanding;

    public ExpandCollapseAnimation(View view, int targetHeight, boolean expanding, boolean skipAnimation) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.expanding = expanding;
        this.skipAnimation = skipAnimation;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        int newHeight;
        boolean skip = skipAnimation;
        if (!skip) {
            // Height scales linearly with progress: for targetHeight 200 at time 0.25, expanding
            // gives 50 and collapsing gives 150.
            newHeight = (int) (expanding
                    ? targetHeight * interpolatedTime
                    : targetHeight * (1.0f - interpolatedTime));
            // At zero or below the view is hidden and its height held at 1 pixel instead of 0.
            if (newHeight <= 0) {
                view.setVisibility(View.GONE);
                newHeight = 1;
            } else if (!skip) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            // Collapsing ends at height 1, so here the view is hidden only when expanding to a
            // target of zero or less.
            newHeight = expanding ? targetHeight : 1;
            if (newHeight <= 0) {
                view.setVisibility(View.GONE);
                newHeight = 1;
            }
        }
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
