/*
 * Touch listener that hands every touch on its view to
 * GpayDetailTabActivity.selectCardTabIfClickable for the stored activity.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

import com.solrotro.bonusapp.activity.bonuspay.GpayDetailTabActivity;

public final class GpayDetailTabTouchListener implements View.OnTouchListener {

    public final GpayDetailTabActivity activity;

    public GpayDetailTabTouchListener(GpayDetailTabActivity gpayDetailTabActivity) {
        this.activity = gpayDetailTabActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return GpayDetailTabActivity.selectCardTabIfClickable(this.activity);
    }
}
