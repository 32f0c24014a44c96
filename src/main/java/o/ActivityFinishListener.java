package o;

import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity$5;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class ActivityFinishListener implements GTDialog.OnDialogResultListener {
    public final PaymentReceiptSendWithEmailActivity$5 outer;

    public ActivityFinishListener(PaymentReceiptSendWithEmailActivity$5 paymentReceiptSendWithEmailActivity$5) {
        this.outer = paymentReceiptSendWithEmailActivity$5;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        this.outer.val$IconCompatParcelizer.finish();
    }
}
