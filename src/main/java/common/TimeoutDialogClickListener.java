package common;

import com.solrotro.bonusapp.activity.cards.apply.checkup.CheckUpQrScannerActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The check-up QR scanner's timeout dialog: retry (the OK button, -1) reopens scanning with a full
 * countdown, quit closes the scanner.
 */
public final class TimeoutDialogClickListener implements GTDialog.OnDialogResultListener {
    public final CheckUpQrScannerActivity activity;

    public TimeoutDialogClickListener(CheckUpQrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
        if (which == -1) {
            activity.remainingMillis = 0;
            activity.onContentReady();
        } else {
            activity.finish();
        }
    }
}
