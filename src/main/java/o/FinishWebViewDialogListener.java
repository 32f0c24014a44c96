/*
 * Links a dialog's result to the web view screen that hosts the given web client, so any answer
 * from the dialog ends that screen.
 */
package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.utils.ark.GarantiCellsWebViewActivity;

public final class FinishWebViewDialogListener implements GTDialog.OnDialogResultListener {
    public final GarantiCellsWebViewActivity.GarantiWebClient holder;

    /**
     * Ignores both arguments and always finishes the owning web view activity.
     */
    @Override
    public final void onResult(int i, boolean flag) {
        this.holder.owner().finish();
    }

    /**
     * receiver must not be null, because onResult dereferences it without a check.
     */
    public FinishWebViewDialogListener(GarantiCellsWebViewActivity.GarantiWebClient receiver) {
        this.holder = receiver;
    }
}
