/*
 * Observes values for the QR scanner activity. Each emitted value is treated as an error output
 * and triggers the activity's scan-error handling, and the error itself is not forwarded.
 */
package o;

public final class QrScannerPauseCallback implements androidx.lifecycle.Observer {
    public final com.solrotro.bonusapp.activity.qrpay.QRScannerActivity activity;

    public QrScannerPauseCallback(com.solrotro.bonusapp.activity.qrpay.QRScannerActivity qRScannerActivity) {
        this.activity = qRScannerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        com.solrotro.bonusapp.activity.qrpay.QRScannerActivity qRScannerActivity = this.activity;
        // A non-ErrorOutput value fails this cast with ClassCastException, while null passes
        // through.
        com.solrotro.bonusapp.base.output.ErrorOutput errorOutput = (com.solrotro.bonusapp.base.output.ErrorOutput) obj;
        qRScannerActivity.handleScanError();
    }
}
