package util;

import com.solrotro.bonusapp.activity.settings.SettingsActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The settings screen's switch confirmation dialog: its button (-1 confirm, any other cancel) goes
 * to the screen's applyToggle with the setting the dialog was opened for.
 */
public final class SettingsConfirmListener implements GTDialog.OnDialogResultListener {
    private final SettingsActivity activity;
    private final String settingType;

    public SettingsConfirmListener(SettingsActivity activity, String settingType) {
        this.activity = activity;
        this.settingType = settingType;
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
        this.activity.applyToggle(this.settingType, which);
    }
}
