/*
 * Dialog listener that finishes the receipt-by-email activity on any dialog result.
 */
package o;

import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class ActivityFinishListener implements GTDialog.OnDialogResultListener {
    public final PaymentReceiptSendWithEmailActivity outer;

    public ActivityFinishListener(PaymentReceiptSendWithEmailActivity paymentReceiptSendWithEmailActivity$5) {
        this.outer = paymentReceiptSendWithEmailActivity$5;
    }

    /**
     * Both the button index and the checked flag are ignored, so every outcome closes the
     * activity.
     */
    @Override
    public final void onResult(int which, boolean checked) {
        this.outer.finish();
    }
}
