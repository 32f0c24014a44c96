package common;

import android.view.View;

import com.solrotro.bonusapp.activity.moneysend.MoneysendResultActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

/**
 * The money send result's continue button: logs the success and closes the screen with RESULT_OK.
 */
public final class ResultContinueClickListener implements ButtonWithRightArrowView.OnClickCallback {
    private final MoneysendResultActivity activity;

    public ResultContinueClickListener(MoneysendResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MoneysendResultActivity.trackSuccess(activity);
    }
}
