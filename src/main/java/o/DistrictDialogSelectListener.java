/*
 * Reacts to a district being picked on the branch selection screen.
 */
package o;

import android.view.View;
import com.solrotro.bonusapp.activity.cards.apply.BranchSelectForApplyActivity;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;

public final class DistrictDialogSelectListener implements DialogSelectCombobox.ItemSelectedListener {
    public final BranchSelectForApplyActivity activity;

    public DistrictDialogSelectListener(BranchSelectForApplyActivity branchSelectForApplyActivity) {
        this.activity = branchSelectForApplyActivity;
    }

    @Override
    public final void onItemSelected(String str) {
        // The branch choice and its error marker are cleared before selectDistrict is given the
        // new district name.
        this.activity.selectedBranch = null;
        this.activity.views.branchCombo.setErroneous(false);
        this.activity.views.branchError.setVisibility(View.GONE);
        this.activity.selectDistrict(str);
    }
}
