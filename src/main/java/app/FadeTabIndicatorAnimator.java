/*
 * Tab indicator transition that fades the indicator out over the current tab and back in over the
 * target tab instead of sliding it, using the content bounds from TabIndicatorAnimator.
 */
package app;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class FadeTabIndicatorAnimator extends TabIndicatorAnimator {
    // Jumps the indicator at the midpoint, fading out the old tab and fading in the new one.
    @Override
    public final void moveIndicator(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        TabLayout layout = tabLayout;
        View fromView = view;
        View toView = view2;
        float fraction = f;
        RectF bounds = contentBounds(layout, fraction < 0.5f ? fromView : toView);
        // Alpha runs from 1 to 0 over fractions 0 to 0.5, then from 0 to 1 up to fraction 1; at
        // 0.25 or 0.75 it is 0.5, which becomes 127 after truncation.
        float alpha = fraction < 0.5f ? AnimationUtils.lerp(1.0f, 0.0f, 0.0f, 0.5f, fraction) : AnimationUtils.lerp(0.0f, 1.0f, 0.5f, 1.0f, fraction);
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        drawable.setAlpha((int) (255.0f * alpha));
    }
}
