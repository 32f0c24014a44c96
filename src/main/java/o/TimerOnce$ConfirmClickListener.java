/*
 * Dialog result listener for the QR check-up scanner that sends one named event through
 * VisilabsBridge with a button-action attribute, then closes the activity.
 */
package o;

import com.solrotro.bonusapp.activity.cards.apply.checkup.CheckUpQrScannerActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.util.HashMap;
import common.VisilabsBridge;

public final class TimerOnce$ConfirmClickListener implements GTDialog.OnDialogResultListener {
    public final CheckUpQrScannerActivity activity;

    public TimerOnce$ConfirmClickListener(CheckUpQrScannerActivity checkUpQrScannerActivity) {
        this.activity = checkUpQrScannerActivity;
    }

    @Override // com.solrotro.bonusapp.base.dialog.GTDialog.OnButtonClickListener
    public final void onResult(int buttonId, boolean checked) {
        CheckUpQrScannerActivity checkUpQrScannerActivity = this.activity;
        // A new map on each call holds the single attribute sent with the event.
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("OM.ButtonAction", "BonusCheckupQRHataTamam");
        // The activity is passed to getInstance and the event is sent before finish is called.
        VisilabsBridge.getInstance(checkUpQrScannerActivity).sendEvent("mobile_BonusCheckupQRHata", attributes);
        // The button id and the checked flag are never read, so every button sends the same event
        // and closes the screen.
        checkUpQrScannerActivity.finish();
    }
}
