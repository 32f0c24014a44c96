/*
 * Moves a view so that its top and left sit topTarget and leftTarget pixels away from the recorded
 * layoutTop and layoutLeft.
 */
package o;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int leftTarget;
    public int topTarget;
    public boolean verticalEnabled = true;
    public boolean horizontalEnabled = true;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int top = this.topTarget;
        View view = this.view;
        // Shifts by the gap between the target and the current offset. With layoutTop 100, top 110
        // and topTarget 30, the view moves down 20.
        ViewCompat.offsetTopAndBottom(view, top - (view.getTop() - this.layoutTop));
        int left = this.leftTarget;
        View view2 = this.view;
        ViewCompat.offsetLeftAndRight(view2, left - (view2.getLeft() - this.layoutLeft));
    }
}
