/*
 * Handles the button pressed in a dialog shown over the QR scanner. The settings choice opens this
 * app's system details page and restarts the scanner's timer, and any other choice closes the
 * scanner. Either way an event records which action was taken.
 */
package misc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solrotro.bonusapp.activity.cards.apply.checkup.CheckUpQrScannerActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.util.HashMap;
import common.VisilabsBridge;

public final class CheckUpQrPermissionDialogListener implements GTDialog.OnDialogResultListener {
    public final CheckUpQrScannerActivity scannerActivity;
    public final Activity hostActivity;

    public CheckUpQrPermissionDialogListener(CheckUpQrScannerActivity checkUpQrScannerActivity, Activity activity) {
        this.scannerActivity = checkUpQrScannerActivity;
        this.hostActivity = activity;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        CheckUpQrScannerActivity checkUpQrScannerActivity = this.scannerActivity;
        Context context = this.hostActivity;
        HashMap<String, String> hashMap = new HashMap<>();
        // Only which == -1 counts as the settings choice; every other value, including any other
        // button code, is treated as a refusal.
        if (which == -1) {
            hashMap.put("OM.ButtonAction", "BonusCheckupQRAyarlar");
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package: URI built from the host activity's own package name points the system
            // settings screen at this app.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
            // The timer is started again with the scanner's stored remainingMillis, so the
            // countdown picks up from the time it still held.
            checkUpQrScannerActivity.startTimer(checkUpQrScannerActivity.remainingMillis);
        } else {
            hashMap.put("OM.ButtonAction", "BonusCheckupQRReddet");
            checkUpQrScannerActivity.finish();
        }
        // Sent after both branches, so the event goes out even when the scanner has just been
        // finished; the map carries only the chosen action.
        VisilabsBridge.getInstance(checkUpQrScannerActivity).sendEvent("mobile_BonusCheckupQR", hashMap);
    }
}
