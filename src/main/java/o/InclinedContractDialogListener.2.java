package o;

import com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Forwards every result of the contract dialog to the activity.
 */
public final class InclinedContractDialogListener implements GTDialog.OnDialogResultListener {
    public final InvoiceFromInclinedContractActivity activity;

    public InclinedContractDialogListener(InvoiceFromInclinedContractActivity invoiceFromInclinedContractActivity) {
        this.activity = invoiceFromInclinedContractActivity;
    }

    /**
     * resultCode and flag are ignored, so every outcome triggers the same activity callback.
     */
    @Override
    public final void onResult(int resultCode, boolean flag) {
        this.activity.onContractDialogResult();
    }
}
