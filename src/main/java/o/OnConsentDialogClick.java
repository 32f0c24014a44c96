package o;

import com.solrotro.bonusapp.activity.settings.digitalconsents.DigitalConsentSettingsActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Result of the digital consent confirm dialog: hands the clicked button (-1 confirm) and the row
 * the dialog was opened for back to the consent settings screen.
 */
public final class OnConsentDialogClick implements GTDialog.OnDialogResultListener {
    private final DigitalConsentSettingsActivity activity;
    private final int position;

    public OnConsentDialogClick(DigitalConsentSettingsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
        DigitalConsentSettingsActivity.onConsentDialogResult(activity, position, which);
    }
}
