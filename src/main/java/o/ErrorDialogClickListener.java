package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;

/** Closing the loan tab's error dialog takes the payment back to its card tab. */
public final class ErrorDialogClickListener implements GTDialog.OnDialogResultListener {
    private final ShoppingLoanFragment fragment;

    public ErrorDialogClickListener(ShoppingLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int which, boolean finishActivity) {
        ShoppingLoanFragment.resetSelection(fragment);
    }
}
