/*
 * A single stateless touch listener that hands every touch event to
 * DigitalSlipActivity.onSlipTouch and returns that result as whether the event was consumed.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

import com.solrotro.bonusapp.activity.carddetails.DigitalSlipActivity;

public final class DigitalSlipTouchListener implements View.OnTouchListener {
    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final DigitalSlipTouchListener INSTANCE = new DigitalSlipTouchListener();

    private DigitalSlipTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return DigitalSlipActivity.onSlipTouch(motionEvent);
    }
}
