/*
 * Handles the result of a dialog shown during invoice payment. A result of -1 continues the
 * payment; any other result resets the activity's amount to zero. The boolean flag is ignored.
 */
package o;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.math.BigDecimal;

public final class InvoicePaymentDialogCallback implements GTDialog.OnDialogResultListener {
    public final InvoicePaymentActivity listener;

    public InvoicePaymentDialogCallback(InvoicePaymentActivity _invoicePaymentActivity) {
        this.listener = _invoicePaymentActivity;
    }

    @Override
    public final void onResult(int result, boolean flag) {
        InvoicePaymentActivity _invoicePaymentactivity = this.listener;
        if (-1 == result) {
            // An account source has no card and submits directly.
            if (InvoicePaymentActivity.getCards(_invoicePaymentactivity).card == null) {
                _invoicePaymentactivity.submitPaymentRequest();
                return;
            }
            String str = InvoicePaymentActivity.getCards(_invoicePaymentactivity).card.geteCommerceIndicator();
            // A null indicator is treated as an empty string. Only "Y", after trimming and
            // ignoring case, submits directly; any other value goes to runSetTitle instead.
            if (!"Y".equalsIgnoreCase(str == null ? "" : str.trim())) {
                InvoicePaymentActivity.runSetTitle(_invoicePaymentactivity);
                return;
            } else {
                _invoicePaymentactivity.submitPaymentRequest();
                return;
            }
        }
        InvoicePaymentActivity.setAmount(_invoicePaymentactivity, BigDecimal.ZERO);
    }
}
