/*
 * Relays a GTDialog result to DigitalConsentSettingsActivity's static onConsentDialogResult. It
 * passes the activity, the code fixed at construction and the result's int, and drops the boolean
 * argument of onResult.
 */
package o;

import com.solrotro.bonusapp.activity.settings.digitalconsents.DigitalConsentSettingsActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final /* synthetic */ class ConsentDialogResultListener implements GTDialog.OnDialogResultListener {

    public final DigitalConsentSettingsActivity activity;
    public final int code;

    public ConsentDialogResultListener(DigitalConsentSettingsActivity digitalConsentSettingsActivity, int i) {
        this.activity = digitalConsentSettingsActivity;
        this.code = i;
    }

    @Override
    public final void onResult(int i, boolean z) {
        DigitalConsentSettingsActivity.onConsentDialogResult(this.activity, this.code, i);
    }
}
