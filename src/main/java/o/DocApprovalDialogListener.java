/*
 * Dialog result listeners that hand a dialog's outcome back to a shopping-loan doc approval
 * activity through that activity's static methods. The outer listener passes the pressed button
 * index to the list activity's cancel handling. The nested listener ignores both arguments and has
 * the PDF activity finish with the card tab.
 */
package o;

import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalListActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf.ShoppingLoanDocApprovalPdfActivity;

public final class DocApprovalDialogListener implements GTDialog.OnDialogResultListener {
    public final ShoppingLoanDocApprovalListActivity activity;

    public DocApprovalDialogListener(ShoppingLoanDocApprovalListActivity shoppingLoanDocApprovalListActivity) {
        this.activity = shoppingLoanDocApprovalListActivity;
    }

    @Override
    public final  void onResult(int buttonIndex, boolean checked) {
        ShoppingLoanDocApprovalListActivity.onCancelDialogResult(this.activity, buttonIndex);
    }

    public static final class DocApprovalPdfDialogListener implements GTDialog.OnDialogResultListener {
        public final ShoppingLoanDocApprovalPdfActivity activity;

        public DocApprovalPdfDialogListener(ShoppingLoanDocApprovalPdfActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onResult(int which, boolean checked) {
            // Every button, and either checked state, leads to this same call.
            ShoppingLoanDocApprovalPdfActivity.finishWithCardTab(this.activity);
        }
    }
}
