/*
 * Immutable default placement: centered gravity with zero horizontal and vertical translation.
 */
package o;

import android.view.Gravity;

public final class DefaultOffsets {
    public final int gravity;
    public final float translationX;
    public final float translationY;

    public DefaultOffsets() {
        this.gravity = Gravity.CENTER;
        this.translationX = 0F;
        this.translationY = 0F;
    }
}
