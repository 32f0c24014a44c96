/*
 * Dialog result listener that forwards the chosen index to
 * IstanbulCardQrScanActivity.onCameraPermissionResult with the stored scan activity.
 */
package o;

import com.solrotro.bonusapp.activity.istanbulcard.add.IstanbulCardQrScanActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class QrScanDialogListener implements GTDialog.OnDialogResultListener {
    public final IstanbulCardQrScanActivity scanActivity;

    public QrScanDialogListener(IstanbulCardQrScanActivity istanbulCardQrScanActivity) {
        this.scanActivity = istanbulCardQrScanActivity;
    }

    @Override
    public final void onResult(int index, boolean outcome) {
        // The boolean outcome is ignored; only the index is passed.
        IstanbulCardQrScanActivity.onCameraPermissionResult(this.scanActivity, index);
    }
}
