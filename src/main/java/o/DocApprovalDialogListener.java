package o;

import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalListActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Forwards the clicked button index to the activity's static handler. The checked flag is dropped.
 */
public final class DocApprovalDialogListener implements GTDialog.OnDialogResultListener {
    public final ShoppingLoanDocApprovalListActivity activity;

    public DocApprovalDialogListener(ShoppingLoanDocApprovalListActivity shoppingLoanDocApprovalListActivity) {
        this.activity = shoppingLoanDocApprovalListActivity;
    }

    @Override
    public final  void onResult(int buttonIndex, boolean checked) {
        ShoppingLoanDocApprovalListActivity.onCancelDialogResult(this.activity, buttonIndex);
    }
}
