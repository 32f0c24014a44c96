/*
 * Dialog result listener that forwards the chosen index, together with the stored activity and
 * scan activity, to IstanbulCardQrScanActivity.onSettingsDialogResult.
 */
package o;

import android.app.Activity;

import com.solrotro.bonusapp.activity.istanbulcard.add.IstanbulCardQrScanActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class QrScanActivityDialogListener implements GTDialog.OnDialogResultListener {
    public final Activity activity;
    public final IstanbulCardQrScanActivity scanActivity;

    public QrScanActivityDialogListener(Activity activity, IstanbulCardQrScanActivity istanbulCardQrScanActivity) {
        this.activity = activity;
        this.scanActivity = istanbulCardQrScanActivity;
    }

    @Override
    public final void onResult(int index, boolean outcome) {
        // The boolean outcome is not passed on; only the index reaches the static handler.
        IstanbulCardQrScanActivity.onSettingsDialogResult(this.activity, this.scanActivity, index);
    }
}
