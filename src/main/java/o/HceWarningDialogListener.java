/*
 * Handles the result of the HCE warning dialog. A which of -1 confirms through the handler. Any
 * other value sends the "mobile_hce_uyari" analytics event with action "hce_vazgec".
 */
package o;

import java.util.HashMap;
import common.VisilabsBridge;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class HceWarningDialogListener implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {
    public final com.solrotro.bonusapp.activity.payments.PaymentMenuActivity.HceDialogHandler view;

    public HceWarningDialogListener(com.solrotro.bonusapp.activity.payments.PaymentMenuActivity.HceDialogHandler handler) {
        this.view = handler;
    }

    @Override
    public final void onResult(int which, boolean flag) {
        com.solrotro.bonusapp.activity.payments.PaymentMenuActivity.HceDialogHandler handler = this.view;
        if (-1 == which) {
            handler.onConfirm();
            return;
        }
        // Any exception from sending the analytics event is recorded to Crashlytics instead of
        // being thrown out of the dialog callback.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.action", "hce_vazgec");
            VisilabsBridge.getInstance(handler.this$0).sendEvent("mobile_hce_uyari", hashMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            com.solrotro.bonusapp.base.application.GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
