/*
 * Forwards every focus change of its view to InvoicePaymentActivity.validateLengthRange, passing
 * whether the view gained or lost focus.
 */
package common;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

public final class InvoicePaymentFocusListener implements View.OnFocusChangeListener {
    public final InvoicePaymentActivity activity;

    public InvoicePaymentFocusListener(InvoicePaymentActivity invoicePaymentActivity) {
        this.activity = invoicePaymentActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.validateLengthRange(hasFocus);
    }
}
