/*
 * Reformats the major (whole-unit) input with digit grouping as the user types and reports each
 * change. It first notifies the amount listener, which sees the text before regrouping. It then
 * strips every non-digit and writes the grouped form back.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;
import java.text.DecimalFormat;

final class DecimalFormatWatcher implements TextWatcher {
    final GeneralAmountText amountText;

    DecimalFormatWatcher(GeneralAmountText generalAmountText) {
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
        if (amountText.amountChangeListener != null) {
            amountText.amountChangeListener.onAmountChanged(amountText.getAmount().toString());
        }
        try {
            String sCharSequence = charSequence.toString();
            if (sCharSequence != null && sCharSequence.trim().length() > 0) {
                // Only digits survive, so any separators already in the text are dropped before
                // regrouping, e.g. "1,2345" becomes "12345" and then "12,345".
                String sReplaceAll = charSequence.toString().replaceAll("[^0-9]", "");
                if (sReplaceAll.length() > 0) {
                    // The watcher detaches itself before setText because setText fires
                    // onTextChanged again, which would re-enter this method.
                    amountText.majorInput.removeTextChangedListener(this);
                    // The pattern takes its grouping character from the default locale, which is
                    // why getAmount strips both commas and dots.
                    String sFormat = new DecimalFormat("###,###").format(new BigDecimal(sReplaceAll));
                    amountText.majorInput.setText(sFormat);
                    // setText resets the cursor, so it is moved to the end to keep typing
                    // appending digits.
                    amountText.majorInput.setSelection(sFormat.length());
                    amountText.majorInput.addTextChangedListener(this);
                }
            }
        } catch (Exception e) {
            // Reattaching here covers a failure after the removal above, which would otherwise
            // leave the input without formatting.
            amountText.majorInput.addTextChangedListener(this);
        }
    }
}
