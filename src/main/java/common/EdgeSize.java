package common;

import android.graphics.RectF;

/**
 * Size that is computed from the bounds it is measured against.
 */
public interface EdgeSize {

    /** Returns the size with respect to the given bounds. */
    float getSize(RectF bounds);
}
