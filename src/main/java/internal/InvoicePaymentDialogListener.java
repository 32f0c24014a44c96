/*
 * Dialog result callback that clears the activity's selected firm for every result, whatever
 * button index or checked flag arrives.
 */
package internal;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class InvoicePaymentDialogListener implements GTDialog.OnDialogResultListener {
    public final InvoicePaymentActivity activity;

    public InvoicePaymentDialogListener(InvoicePaymentActivity invoicePaymentActivity) {
        this.activity = invoicePaymentActivity;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        this.activity.clearSelectedFirm();
    }
}
