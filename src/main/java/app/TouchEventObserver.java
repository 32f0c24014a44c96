package app;

import android.view.MotionEvent;

/**
 * Sees each touch of an instrumented window before the window does (InstrumentedWindowCallback).
 */
public interface TouchEventObserver {
    void onTouchEvent(MotionEvent motionEvent);
}
