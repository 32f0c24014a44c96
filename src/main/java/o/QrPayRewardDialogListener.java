package o;

/**
 * Reward-dialog listener that passes the result index and the parsed QR payment output to the
 * scanner activity's reward handler and ignores the boolean flag. The output is fixed at
 * construction, so each dialog needs its own instance.
 */
public final class QrPayRewardDialogListener
        implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {
    public final com.solrotro.bonusapp.activity.qrpay.QRScannerActivity activity;
    public final com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput output;

    public QrPayRewardDialogListener(
            com.solrotro.bonusapp.activity.qrpay.QRScannerActivity qRScannerActivity,
            com.solrotro.bonusapp.data.output.bonuspay.QRPayParseOutput qRPayParseOutput) {
        this.activity = qRScannerActivity;
        this.output = qRPayParseOutput;
    }

    @Override
    public final void onResult(int i, boolean z) {
        activity.onRewardDialogResult(output, i);
    }
}
