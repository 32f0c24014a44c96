/*
 * Forwards a settings dialog result to the activity by calling applyToggle with the setting key
 * this listener was built for and the result index; the boolean flag is ignored.
 */
package common;

import com.solrotro.bonusapp.activity.settings.SettingsActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class SettingsDialogListener implements GTDialog.OnDialogResultListener {
    public final String key;
    public final SettingsActivity settingsActivity;

    public SettingsDialogListener(SettingsActivity settingsActivity, String key) {
        this.settingsActivity = settingsActivity;
        this.key = key;
    }

    @Override
    public final void onResult(int i, boolean z) {
        this.settingsActivity.applyToggle(this.key, i);
    }
}
