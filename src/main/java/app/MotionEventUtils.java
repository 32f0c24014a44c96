/*
 * Tests whether a motion event carries every bit of a source mask.
 */
package app;

import android.view.MotionEvent;

public final class MotionEventUtils
{
    public static boolean isFromSource(final MotionEvent motionEvent, final int source) {
        // A mask of 0 always matches.
        return (motionEvent.getSource() & source) == source;
    }
}
