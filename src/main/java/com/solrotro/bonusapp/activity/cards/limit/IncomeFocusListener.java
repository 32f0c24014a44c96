/*
 * When the income field of CardLimitDemandActivity loses focus, the listener re-sets the field's
 * amount and then notifies the activity with "gelir".
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.view.View;

final class IncomeFocusListener implements View.OnFocusChangeListener {
    final CardLimitDemandActivity activity;

    IncomeFocusListener(CardLimitDemandActivity cardLimitDemandActivity) {
        this.activity = cardLimitDemandActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing; only leaving the field triggers the update.
        if (!hasFocus) {
            // Writes the entered amount back so the field shows it formatted
            this.activity.views.incomeAmount.setAmount(this.activity.views.incomeAmount.getAmount());
            this.activity.onAmountFocusLost("gelir");
        }
    }
}
