package shared;

import com.solrotro.bonusapp.activity.istanbulcard.add.IstanbulCardQrScanActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The Istanbulkart QR scan's format error dialog: its button closes the scan screen.
 */
public final class ErrorDialogListener implements GTDialog.OnDialogResultListener {
    private final IstanbulCardQrScanActivity activity;

    public ErrorDialogListener(IstanbulCardQrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
        IstanbulCardQrScanActivity.onDismissDialog(this.activity);
    }
}
