package com.solrotro.bonusapp.activity.invoice;

import android.view.View;

/**
 * Focus listener of the inclined-contract screen's fifth control part (index 4), fixed length input: each focus change goes to
 * onSecondPartChanged, which checks the typed length once the input loses focus.
 */
final class SecondPartFixedLengthFocusListener implements View.OnFocusChangeListener {
    private final InvoiceFromInclinedContractActivity activity;

    SecondPartFixedLengthFocusListener(InvoiceFromInclinedContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.onSecondPartChanged(hasFocus);
    }
}
