/*
 * Passes only the boolean outcome of a GTDialog result to BaseBonusActivity.onDialogResult; the
 * int argument is dropped.
 */
package o;

// Forwards the dialog's boolean result to the activity.
public final class FinishingDialogListener implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {

    public final com.solrotro.bonusapp.activity.base.BaseBonusActivity activity;

    public FinishingDialogListener(com.solrotro.bonusapp.activity.base.BaseBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int i, boolean z) {
        activity.onDialogResult(z);
    }
}
