package shared;

import android.app.Activity;

import com.solrotro.bonusapp.activity.istanbulcard.add.IstanbulCardQrScanActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The Istanbulkart QR scan's camera permission dialog: settings (-1) opens the app's system
 * settings, quit closes the scan screen.
 */
public final class SettingsDialogListener implements GTDialog.OnDialogResultListener {
    private final Activity activity;
    private final IstanbulCardQrScanActivity scanActivity;

    public SettingsDialogListener(Activity activity, IstanbulCardQrScanActivity scanActivity) {
        this.activity = activity;
        this.scanActivity = scanActivity;
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
        IstanbulCardQrScanActivity.onSettingsDialogResult(this.activity, this.scanActivity, which);
    }
}
