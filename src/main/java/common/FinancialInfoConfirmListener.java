package common;

import com.solrotro.bonusapp.activity.settings.SettingsMenuActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Answer to the settings menu's "show financial info" confirmation: confirming (-1) saves the
 * setting as "Y"; any other answer turns the toggle back off.
 */
public final class FinancialInfoConfirmListener implements GTDialog.OnDialogResultListener {
    private final SettingsMenuActivity activity;

    public FinancialInfoConfirmListener(SettingsMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
        if (which == -1) {
            activity.saveSetting("Y", "SOFTLOGIN_EXTRA_INFO_SHOW_IND");
        } else {
            activity.views.showFinancialToggle.setChecked(false);
        }
    }
}
