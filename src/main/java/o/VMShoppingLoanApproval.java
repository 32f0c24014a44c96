/*
 * Forwards focus changes of the view it is attached to into the payment activity's
 * updateSecondPart.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;

public final class VMShoppingLoanApproval implements View.OnFocusChangeListener {
    public final InvoicePaymentActivity activity;

    public VMShoppingLoanApproval(InvoicePaymentActivity invoicePaymentActivity) {
        this.activity = invoicePaymentActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // z is true when the view gains focus and false when it loses it.
        activity.updateSecondPart(z);
    }
}
