package com.solrotro.bonusapp.activity.invoice;

import android.view.View;

/**
 * Focus listener of the inclined-contract screen's first control part (index 0), length range input: each focus change goes to
 * validateControlPartInput, which checks the typed length once the input loses focus.
 */
final class MultiLengthFocusListener implements View.OnFocusChangeListener {
    private final InvoiceFromInclinedContractActivity activity;

    MultiLengthFocusListener(InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.validateControlPartInput(hasFocus);
    }
}
