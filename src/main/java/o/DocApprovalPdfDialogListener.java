package o;

import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf.ShoppingLoanDocApprovalPdfActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Both the button index and the checked flag are ignored, so every dialog result runs the same
 * handler.
 */
public final class DocApprovalPdfDialogListener implements GTDialog.OnDialogResultListener {
    public final ShoppingLoanDocApprovalPdfActivity activity;

    public DocApprovalPdfDialogListener(ShoppingLoanDocApprovalPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        ShoppingLoanDocApprovalPdfActivity.onDialogResult(this.activity);
    }
}
