/*
 * Reports amount edits in the minor (fraction) input. On each text change it hands the widget's
 * combined amount, as a string, to the widget's amount listener when one is registered.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.text.Editable;
import android.text.TextWatcher;

final class AmountChangeWatcher implements TextWatcher {
    final GeneralAmountText amountText;

    AmountChangeWatcher(GeneralAmountText generalAmountText) {
        this.amountText = generalAmountText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The listener is read on every call, so one set later through setmOnAmountChange still
        // takes effect.
        if (amountText.amountChangeListener != null) {
            amountText.amountChangeListener.onAmountChanged(amountText.getAmount().toString());
        }
    }
}
