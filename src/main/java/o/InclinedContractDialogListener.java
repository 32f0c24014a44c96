/*
 * Forwards every result from a GTDialog to the invoice activity's onDialogResult, ignoring which
 * button was pressed and the selection flag.
 */
package o;

import com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class InclinedContractDialogListener implements GTDialog.OnDialogResultListener {
    public final InvoiceFromInclinedContractActivity activity;

    public InclinedContractDialogListener(InvoiceFromInclinedContractActivity invoiceFromInclinedContractActivity) {
        this.activity = invoiceFromInclinedContractActivity;
    }

    @Override
    public final void onResult(int buttonId, boolean selected) {
        this.activity.onDialogResult();
    }
}
