package com.solrotro.bonusapp.activity.invoice;

import android.view.View;

/**
 * Focus listener of the inclined-contract screen's third control part (index 2), length range input: each focus change goes to
 * checkSecondPartInput, which checks the typed length once the input loses focus.
 */
final class SecondPartMultipleFocusListener implements View.OnFocusChangeListener {
    private final InvoiceFromInclinedContractActivity activity;

    SecondPartMultipleFocusListener(InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.checkSecondPartInput(hasFocus);
    }
}
