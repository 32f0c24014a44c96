/*
 * Callback that receives a MotionEvent; because it returns void, it cannot report the event as
 * consumed.
 */
package app;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouch(MotionEvent motionEvent);
}
