package com.solrotro.bonusapp.activity.invoice;

import android.view.View;

/**
 * Focus listener of the inclined-contract screen's first control part (index 0), fixed length input: each focus change goes to
 * validateInput, which checks the typed length once the input loses focus.
 */
final class SingleLengthFocusListener implements View.OnFocusChangeListener {
    private final InvoiceFromInclinedContractActivity activity;

    SingleLengthFocusListener(InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.validateInput(hasFocus);
    }
}
