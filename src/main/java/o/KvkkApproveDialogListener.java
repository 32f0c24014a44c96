/*
 * Handles a GTDialog result for a GarantiCellsWebViewActivity. For result code -1 it starts
 * KvkkApproveActivity for a result, with the "isMultipleChoice" extra set to true.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import com.solrotro.bonusapp.activity.settings.application.kvkkapprove.KvkkApproveActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.utils.ark.GarantiCellsWebViewActivity;

public final class KvkkApproveDialogListener implements GTDialog.OnDialogResultListener {
    public final GarantiCellsWebViewActivity activity;

    @Override // com.solrotro.bonusapp.base.dialog.GTDialog.ButtonListener
    public final void onResult(int i, boolean z) {
        Activity activity = this.activity;
        // Only code -1 starts the activity; every other code, and the boolean, are ignored.
        if (i == -1) {
            Intent intent = new Intent(activity, KvkkApproveActivity.class);
            intent.putExtra("isMultipleChoice", true);
            // The activity's onActivityResult must check request code 1004 to receive this answer.
            activity.startActivityForResult(intent, 1004);
        }
    }

    public KvkkApproveDialogListener(GarantiCellsWebViewActivity garantiCellsWebViewActivity) {
        this.activity = garantiCellsWebViewActivity;
    }
}
