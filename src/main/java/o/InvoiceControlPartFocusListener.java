/*
 * Forwards a view's focus changes to InvoicePaymentActivity.updateFirstPart with the new focus
 * state; the view itself is ignored.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

public final class InvoiceControlPartFocusListener implements View.OnFocusChangeListener {
    public final InvoicePaymentActivity activity;

    public InvoiceControlPartFocusListener(InvoicePaymentActivity invoicePaymentActivity) {
        this.activity = invoicePaymentActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.updateFirstPart(hasFocus);
    }
}
