package com.solrotro.bonusapp.activity.invoice;

import android.view.View;

/**
 * Focus listener of the inclined-contract screen's fifth control part (index 4), length range input: each focus change goes to
 * onSecondPartSubmitted, which checks the typed length once the input loses focus.
 */
final class SecondPartRangeFocusListener implements View.OnFocusChangeListener {
    private final InvoiceFromInclinedContractActivity activity;

    SecondPartRangeFocusListener(InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onSecondPartSubmitted(hasFocus);
    }
}
