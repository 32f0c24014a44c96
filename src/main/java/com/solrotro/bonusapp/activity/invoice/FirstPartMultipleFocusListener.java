package com.solrotro.bonusapp.activity.invoice;

import android.view.View;

/**
 * Focus listener of the inclined-contract screen's second control part (index 1), length range input: each focus change goes to
 * checkFirstPartInput, which checks the typed length once the input loses focus.
 */
final class FirstPartMultipleFocusListener implements View.OnFocusChangeListener {
    private final InvoiceFromInclinedContractActivity activity;

    FirstPartMultipleFocusListener(InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.checkFirstPartInput(hasFocus);
    }
}
