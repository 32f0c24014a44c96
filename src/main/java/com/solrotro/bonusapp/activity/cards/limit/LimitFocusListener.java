/*
 * When the limit field of CardLimitDemandActivity loses focus, the listener notifies the activity
 * with "limit" and then re-sets the field's amount.
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.view.View;

final class LimitFocusListener implements View.OnFocusChangeListener {
    final CardLimitDemandActivity activity;

    LimitFocusListener(CardLimitDemandActivity cardLimitDemandActivity) {
        this.activity = cardLimitDemandActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The order differs from the income listener: the activity is notified before the amount
        // is written back.
        if (!hasFocus) {
            this.activity.onAmountFocusLost("limit");
            // Writes the entered amount back so the field shows it formatted
            this.activity.views.limitAmount.setAmount(this.activity.views.limitAmount.getAmount());
        }
    }
}
