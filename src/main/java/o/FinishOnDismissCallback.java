package o;

import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity$2;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class FinishOnDismissCallback implements GTDialog.OnDialogResultListener {
    public final PaymentReceiptSendWithEmailActivity$2 listener;

    /**
     * Every button finishes the activity, whatever the button or checked state.
     */
    @Override
    public final void onResult(int button, boolean checked) {
        this.listener.val$ResultReceiver.finish();
    }

    public FinishOnDismissCallback(PaymentReceiptSendWithEmailActivity$2 owner) {
        this.listener = owner;
    }
}
