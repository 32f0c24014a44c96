/*
 * Dialog result listener that hands each result code, with the FastQRPayDetailActivity given at
 * construction, to that activity's static onExpireDialogResult.
 */
package common;

import com.solrotro.bonusapp.activity.qrpay.fast.FastQRPayDetailActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class FastQRPayMenuListener implements GTDialog.OnDialogResultListener {

    public final FastQRPayDetailActivity activity;

    public FastQRPayMenuListener(FastQRPayDetailActivity fastQRPayDetailActivity) {
        this.activity = fastQRPayDetailActivity;
    }

    @Override
    public final void onResult(int num, boolean isDialog) {
        FastQRPayDetailActivity.onExpireDialogResult(this.activity, num);
    }
}
