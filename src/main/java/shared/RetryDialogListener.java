package shared;

import com.solrotro.bonusapp.activity.istanbulcard.add.IstanbulCardQrScanActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The Istanbulkart QR scan's retry-or-quit timeout dialog: retry (-1) starts the camera and the
 * countdown again, quit closes the scan screen.
 */
public final class RetryDialogListener implements GTDialog.OnDialogResultListener {
    private final IstanbulCardQrScanActivity activity;

    public RetryDialogListener(IstanbulCardQrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
        IstanbulCardQrScanActivity.onCameraPermissionResult(this.activity, which);
    }
}
