/*
 * Forwards a dialog result to the activity's onCrackDialogResult together with the stored weak
 * reference. The boolean flag is dropped.
 */
package o;

import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.lang.ref.WeakReference;

public final class InvoicePaymentDialogListener implements GTDialog.OnDialogResultListener {
    public final InvoicePaymentActivity activity;
    public final WeakReference activityRef;

    public InvoicePaymentDialogListener(InvoicePaymentActivity invoicePaymentActivity, WeakReference weakReference) {
        this.activity = invoicePaymentActivity;
        this.activityRef = weakReference;
    }

    @Override
    public final void onResult(int result, boolean flag) {
        this.activity.onCrackDialogResult(this.activityRef, result);
    }
}
