package com.solrotro.bonusapp.activity.invoice;

import android.view.View;

/**
 * Focus listener of the inclined-contract screen's fourth control part (index 3), length range input: each focus change goes to
 * onFirstPartSubmitted, which checks the typed length once the input loses focus.
 */
final class FirstPartRangeFocusListener implements View.OnFocusChangeListener {
    private final InvoiceFromInclinedContractActivity activity;

    FirstPartRangeFocusListener(InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onFirstPartSubmitted(hasFocus);
    }
}
