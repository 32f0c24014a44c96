/*
 * Dialog-result adapter for the shopping-loan confirm screen. It passes the button index to the
 * activity's static onCancelDialogResult and ignores the checked flag.
 */
package o;

import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm.ShoppingLoanConfirmActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class ConfirmDialogListener implements GTDialog.OnDialogResultListener {
    public final ShoppingLoanConfirmActivity activity;

    public ConfirmDialogListener(ShoppingLoanConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        ShoppingLoanConfirmActivity.onCancelDialogResult(this.activity, which);
    }
}
