/*
 * Moves a tab indicator drawable between two tabs for an animation fraction f. The left and right
 * edges are eased on separate curves, and the drawable's top and bottom are kept.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimator extends getDigitalSlipConsentService {
    @Override
    final void RemoteActionCompatParcelizer(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF startRect = ResultReceiver(tabLayout, view);
        RectF endRect = ResultReceiver(tabLayout, view2);
        float leftFraction;
        float rightFraction;
        // The leading edge follows a slower curve than the trailing edge
        if (startRect.left < endRect.left) {
            // At f = 0.5 the angle is π/4, so 1 − cos gives about 0.29 and sin about 0.71; both
            // curves run from 0 at f = 0 to 1 at f = 1, so the edges land on the start and end
            // tabs.
            double angle = f * 3.141592653589793 / 2.0d;
            leftFraction = (float) (1.0d - Math.cos(angle));
            rightFraction = (float) Math.sin(angle);
        } else {
            double angle = f * 3.141592653589793 / 2.0d;
            leftFraction = (float) Math.sin(angle);
            rightFraction = (float) (1.0d - Math.cos(angle));
        }
        int startLeft = (int) startRect.left;
        // Edges move in whole pixels: start and end are truncated to int before scaling, and the
        // scaled offset is rounded.
        int left = startLeft + Math.round(leftFraction * ((float) ((int) endRect.left - startLeft)));
        int top = drawable.getBounds().top;
        int startRight = (int) startRect.right;
        int right = startRight + Math.round(rightFraction * ((float) ((int) endRect.right - startRight)));
        drawable.setBounds(left, top, right, drawable.getBounds().bottom);
    }
}
