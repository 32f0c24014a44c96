/*
 * Click callback for a button on the other-bank card result screen. Each click passes the activity
 * held since construction to the static openCardDetails.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardResultActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

/**
 * A button of the other-bank card result: opens the card's details.
 */
public final class CardClickListener implements ButtonWithRightArrowView.OnClickCallback {
    /**
     * Fixed at construction, so every click opens details through this same activity.
     */
    private final OtherBankCardResultActivity activity;

    public CardClickListener(OtherBankCardResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OtherBankCardResultActivity.openCardDetails(activity);
    }
}
