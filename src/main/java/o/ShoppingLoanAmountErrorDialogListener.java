package o;

import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.amount.ShoppingLoanAmountActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/** Closing the loan amount screen's error dialog takes the payment back to its card tab when cancel is set. */
public final class ShoppingLoanAmountErrorDialogListener implements GTDialog.OnDialogResultListener {
    private final boolean cancel;
    private final ShoppingLoanAmountActivity activity;

    public ShoppingLoanAmountErrorDialogListener(boolean cancel, ShoppingLoanAmountActivity activity) {
        this.cancel = cancel;
        this.activity = activity;
    }

    @Override
    public void onResult(int which, boolean finishActivity) {
        ShoppingLoanAmountActivity.finishWithCardTab(cancel, activity);
    }
}
