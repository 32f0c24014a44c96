/*
 * Handles the result of the confirmation dialog for the financial-info switch on the settings
 * screen. On the positive button it saves the switch's current state as "Y" or "N" under the key
 * SOFTLOGIN_EXTRA_INFO_SHOW_IND. On any other result it sets the switch to the opposite of its
 * current state and refreshes the padding for that key. The checked argument is not used.
 */
package o;

public final class SettingsCheckListener implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {
    public final com.solrotro.bonusapp.activity.settings.SettingsMenuActivity activity;

    @Override // com.solrotro.bonusapp.base.dialog.GTDialog.OnButtonClickListener
    public final void onResult(int which, boolean checked) {
        com.solrotro.bonusapp.activity.settings.SettingsMenuActivity settingsMenuActivity = this.activity;
        // -1 is the positive button: save the switch state, otherwise revert it
        if (which == -1) {
            // saveSetting takes the value first and the key second; for example, a checked switch
            // saves "Y".
            settingsMenuActivity.saveSetting(settingsMenuActivity.views.showFinancialToggle.isChecked() ? "Y" : "N", "SOFTLOGIN_EXTRA_INFO_SHOW_IND");
        } else {
            boolean wasChecked = true;
            if (!settingsMenuActivity.views.showFinancialToggle.isChecked()) {
                wasChecked = false;
            }
            // Example: a switch that is currently on gives revertedChecked false, so the switch is
            // turned back off.
            boolean revertedChecked = !wasChecked;
            if ("SOFTLOGIN_EXTRA_INFO_SHOW_IND".equals("SOFTLOGIN_EXTRA_INFO_SHOW_IND")) {
                settingsMenuActivity.views.showFinancialToggle.setChecked(revertedChecked);
            }
            // Runs after the switch is reset, so the padding follows the restored state.
            settingsMenuActivity.updateFinancialInfoPadding("SOFTLOGIN_EXTRA_INFO_SHOW_IND");
        }
    }

    public SettingsCheckListener(com.solrotro.bonusapp.activity.settings.SettingsMenuActivity settingsMenuActivity) {
        this.activity = settingsMenuActivity;
    }
}
