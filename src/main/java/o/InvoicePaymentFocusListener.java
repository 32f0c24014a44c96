/*
 * Forwards each focus change on the view it is set on to the activity's validateSecondPart,
 * passing whether the view now has focus.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

public final class InvoicePaymentFocusListener implements View.OnFocusChangeListener {
    public final InvoicePaymentActivity activity;

    public InvoicePaymentFocusListener(InvoicePaymentActivity invoicePaymentActivity) {
        this.activity = invoicePaymentActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.validateSecondPart(hasFocus);
    }
}
