/*
 * Dialog result listener that passes the held activity and the chosen button index to
 * ShoppingLoanAmountActivity.onCancelResult; the checkbox state is not used.
 */
package o;

import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.amount.ShoppingLoanAmountActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class ShoppingLoanAmountDialogCallback implements GTDialog.OnDialogResultListener {
    public final ShoppingLoanAmountActivity activity;

    public ShoppingLoanAmountDialogCallback(ShoppingLoanAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean isCheckboxActive) {
        ShoppingLoanAmountActivity.onCancelResult(this.activity, which);
    }
}
