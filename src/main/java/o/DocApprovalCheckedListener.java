/*
 * Links a compound button to the document-approval PDF activity. Every checked-state change passes
 * the new state to the activity's static setConfirmEnabled, so that call always receives the
 * button's current state.
 */
package o;

import android.widget.CompoundButton;

import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf.ShoppingLoanDocApprovalPdfActivity;

public final class DocApprovalCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ShoppingLoanDocApprovalPdfActivity activity;

    public DocApprovalCheckedListener(ShoppingLoanDocApprovalPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ShoppingLoanDocApprovalPdfActivity.setConfirmEnabled(this.activity, isChecked);
    }
}
