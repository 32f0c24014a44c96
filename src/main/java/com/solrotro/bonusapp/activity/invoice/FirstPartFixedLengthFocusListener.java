package com.solrotro.bonusapp.activity.invoice;

import android.view.View;

/**
 * Focus listener of the inclined-contract screen's fourth control part (index 3), fixed length input: each focus change goes to
 * onFirstPartChanged, which checks the typed length once the input loses focus.
 */
final class FirstPartFixedLengthFocusListener implements View.OnFocusChangeListener {
    private final InvoiceFromInclinedContractActivity activity;

    FirstPartFixedLengthFocusListener(InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onFirstPartChanged(hasFocus);
    }
}
