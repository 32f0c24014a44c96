/*
 * Reacts to a confirmation dialog's result by starting an invoice delete request for the activity
 * held in the wrapped click listener.
 */
package o;

import static android.content.DialogInterface.BUTTON_POSITIVE;

import com.solrotro.bonusapp.activity.invoice.InvoiceContractDeleteConfirmActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class InvoiceDeleteDialogListener implements GTDialog.OnDialogResultListener {

    public final InvoiceContractDeleteConfirmActivity.ConfirmClickListener handler;

    public InvoiceDeleteDialogListener(InvoiceContractDeleteConfirmActivity.ConfirmClickListener handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(int btnId, boolean isChecked) {
        // Any other button id leaves the delete unrequested.
        if (BUTTON_POSITIVE == btnId) {
            InvoiceContractDeleteConfirmActivity.requestDelete(handler.activity);
        }
    }
}
