package o;

import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity$2;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class FinishOnDismissCallback implements GTDialog.ButtonListener {
    public final PaymentReceiptSendWithEmailActivity$2 listener;

    /**
     * Every button finishes the activity, whatever the button or checked state.
     */
    @Override
    public final void onButtonClick(int button, boolean checked) {
        this.listener.val$ResultReceiver.finish();
    }

    public FinishOnDismissCallback(PaymentReceiptSendWithEmailActivity$2 owner) {
        this.listener = owner;
    }
}
