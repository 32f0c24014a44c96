package o;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;
import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity$4;
import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.math.BigDecimal;

public final class InvoicePaymentDialogCallback implements GTDialog.OnDialogResultListener {
    public final InvoicePaymentActivity$4 listener;

    public InvoicePaymentDialogCallback(InvoicePaymentActivity$4 _invoicePaymentActivity) {
        this.listener = _invoicePaymentActivity;
    }

    @Override
    public final void onResult(int result, boolean flag) {
        InvoicePaymentActivity$4 _invoicePaymentactivity = this.listener;
        // -1 is the only result that continues the payment. Any other result resets the amount to
        // BigDecimal.ZERO.
        if (-1 == result) {
            String str = InvoicePaymentActivity.getPaymentInfo(_invoicePaymentactivity.this$0).detail.geteCommerceIndicator();
            // The indicator is trimmed and compared ignoring case, and null counts as empty. For
            // example, " y " takes the e-commerce path, while "N", "" or null do not.
            if (!"Y".equalsIgnoreCase(str == null ? "" : str.trim())) {
                InvoicePaymentActivity.continueWithoutECommerce(_invoicePaymentactivity.this$0);
                return;
            } else {
                _invoicePaymentactivity.this$0.continueWithECommerce();
                return;
            }
        }
        InvoicePaymentActivity.setAmount(_invoicePaymentactivity.this$0, BigDecimal.ZERO);
    }
}
