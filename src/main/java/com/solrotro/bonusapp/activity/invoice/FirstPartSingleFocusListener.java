package com.solrotro.bonusapp.activity.invoice;

import android.view.View;

/**
 * Focus listener of the inclined-contract screen's second control part (index 1), fixed length input: each focus change goes to
 * validateFirstPart, which checks the typed length once the input loses focus.
 */
final class FirstPartSingleFocusListener implements View.OnFocusChangeListener {
    private final InvoiceFromInclinedContractActivity activity;

    FirstPartSingleFocusListener(InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.validateFirstPart(hasFocus);
    }
}
