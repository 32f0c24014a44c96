package shared;

import com.solrotro.bonusapp.activity.istanbulcard.add.IstanbulCardQrScanActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The Istanbulkart QR scan's one-button timeout dialog: OK closes the scan screen.
 */
public final class TimeoutDialogListener implements GTDialog.OnDialogResultListener {
    private final IstanbulCardQrScanActivity activity;

    public TimeoutDialogListener(IstanbulCardQrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
        IstanbulCardQrScanActivity.finishActivity(this.activity);
    }
}
