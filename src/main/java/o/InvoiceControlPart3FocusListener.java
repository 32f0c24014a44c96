/*
 * Forwards a view's focus changes to InvoicePaymentActivity.updateThirdPart, passing whether focus
 * was gained or lost; which view changed is not passed on.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

public final class InvoiceControlPart3FocusListener implements View.OnFocusChangeListener {
    public final InvoicePaymentActivity activity;

    public InvoiceControlPart3FocusListener(InvoicePaymentActivity invoicePaymentActivity) {
        this.activity = invoicePaymentActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.updateThirdPart(hasFocus);
    }
}
