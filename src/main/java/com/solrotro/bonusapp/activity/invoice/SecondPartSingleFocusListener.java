package com.solrotro.bonusapp.activity.invoice;

import android.view.View;

/**
 * Focus listener of the inclined-contract screen's third control part (index 2), fixed length input: each focus change goes to
 * validateSecondPart, which checks the typed length once the input loses focus.
 */
final class SecondPartSingleFocusListener implements View.OnFocusChangeListener {
    private final InvoiceFromInclinedContractActivity activity;

    SecondPartSingleFocusListener(InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.validateSecondPart(hasFocus);
    }
}
