/*
 * Touch listener that, on any touch event, asks a static handler on GpayDetailTabActivity to
 * select the loan tab for the held activity. The handler's result decides whether the touch is
 * consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import com.solrotro.bonusapp.activity.bonuspay.GpayDetailTabActivity;

public final class GpayDetailTouchListener implements View.OnTouchListener {
    public final GpayDetailTabActivity activity;

    public GpayDetailTouchListener(GpayDetailTabActivity gpayDetailTabActivity) {
        this.activity = gpayDetailTabActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return GpayDetailTabActivity.selectLoanTabIfClickable(this.activity);
    }
}
