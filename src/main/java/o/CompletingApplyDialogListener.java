/*
 * Dialog-result adapter that forwards the chosen button index to the completing-apply activity's
 * static onDialogResult and drops the checked flag the dialog reports.
 */
package o;

import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.completingapply.ShoppingLoanCompletingApplyActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class CompletingApplyDialogListener implements GTDialog.OnDialogResultListener {
    public final ShoppingLoanCompletingApplyActivity activity;

    public CompletingApplyDialogListener(ShoppingLoanCompletingApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        ShoppingLoanCompletingApplyActivity.onDialogResult(this.activity, which);
    }
}
