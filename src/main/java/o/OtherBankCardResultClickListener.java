/*
 * Adapts ButtonWithRightArrowView clicks to the result activity's static handleButtonClick,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardResultActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

public final class OtherBankCardResultClickListener implements ButtonWithRightArrowView.OnClickCallback {
    public final OtherBankCardResultActivity activity;

    public OtherBankCardResultClickListener(OtherBankCardResultActivity otherBankCardResultActivity) {
        this.activity = otherBankCardResultActivity;
    }

    @Override
    public final void onClick(View view) {
        // Passes the captured activity, so the handler acts on the instance this listener was
        // built for.
        OtherBankCardResultActivity.handleButtonClick(this.activity);
    }
}
