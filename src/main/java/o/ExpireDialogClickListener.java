package o;

import com.solrotro.bonusapp.activity.qrpay.fast.FastQRPayDetailActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The buttons of the expired-QR dialog of the QR payment screen, handled by
 * FastQRPayDetailActivity.onExpireDialogResult.
 */
public final class ExpireDialogClickListener implements GTDialog.OnDialogResultListener {
    private final FastQRPayDetailActivity activity;

    public ExpireDialogClickListener(FastQRPayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int which, boolean finish) {
        FastQRPayDetailActivity.onExpireDialogResult(activity, which);
    }
}
