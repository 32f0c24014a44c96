/*
 * Forwards each focus change to the invoice payment activity's validateFullLength, passing true
 * when the view gains focus and false when it loses it; the view itself is not used.
 */
package common;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

public final class InvoiceFocusChangeListener implements View.OnFocusChangeListener {
    public final InvoicePaymentActivity invoicePaymentActivity;

    public InvoiceFocusChangeListener(InvoicePaymentActivity invoicePaymentActivity) {
        this.invoicePaymentActivity = invoicePaymentActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.invoicePaymentActivity.validateFullLength(z);
    }
}
