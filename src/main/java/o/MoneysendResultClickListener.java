/*
 * Click callback for a right-arrow button that passes its money-send result activity to
 * MoneysendResultActivity.trackSuccess; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.moneysend.MoneysendResultActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

public final class MoneysendResultClickListener implements ButtonWithRightArrowView.OnClickCallback {
    public final MoneysendResultActivity activity;

    public MoneysendResultClickListener(MoneysendResultActivity moneysendResultActivity) {
        this.activity = moneysendResultActivity;
    }

    @Override
    public final void onClick(View view) {
        MoneysendResultActivity.trackSuccess(this.activity);
    }
}
