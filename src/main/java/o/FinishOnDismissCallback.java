/*
 * Closes the given receipt-by-email activity whenever the dialog reports a result, ignoring the
 * button pressed and the checked state.
 */
package o;

import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class FinishOnDismissCallback implements GTDialog.OnDialogResultListener {
    public final PaymentReceiptSendWithEmailActivity listener;

    @Override
    public final void onResult(int button, boolean checked) {
        this.listener.finish();
    }

    public FinishOnDismissCallback(PaymentReceiptSendWithEmailActivity owner) {
        this.listener = owner;
    }
}
