/*
 * Handles the replies to a branch-list service call for BranchSelectForApplyActivity, driving its
 * loading indicator and filling its shared fields. A successful list is stored in allBranches and
 * turned into branchCodes, one city-plus-region code per branch. After that, loadDistricts is
 * started, and its listener relies on branchCodes being filled first. An empty list stops the flow
 * with a dismissible dialog instead.
 */
package com.solrotro.bonusapp.activity.cards.apply;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListItem;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListWithHeaderOutput;

import o.UtilNetworking$IConnectionOptions;
import core.ServiceClient;

public final class BranchSelectForApplyActivity$3 implements ServiceClient.Listener {
    public final BranchSelectForApplyActivity activity;

    public BranchSelectForApplyActivity$3(BranchSelectForApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStarted() {
        activity.showLoading();
    }

    @Override
    public void onErrorOccured(ErrorOutput errorOutput) {
        activity.showError(errorOutput, true);
        activity.hideLoading();
    }

    @Override
    public void onReceived(BaseOutputBean baseOutputBean) {
        if (baseOutputBean instanceof BranchesListWithHeaderOutput) {
            activity.hideLoading();
            // The new list replaces any earlier one; selectDistrict later filters it by city and
            // region.
            activity.allBranches = ((BranchesListWithHeaderOutput) baseOutputBean).getResponseData().getBranchesList();
            if (activity.allBranches.isEmpty()) {
                String dialogMessage = activity.getResources().getString(R.string.card_apply_bycard_no_branch);
                if ("2".equalsIgnoreCase(activity.getIntent().getStringExtra("deliveryTypeForApplication")) || "3".equalsIgnoreCase(activity.getIntent().getStringExtra("deliveryTypeForApplication"))) {
                    dialogMessage = activity.getResources().getString(R.string.card_apply_bycard_no_branch);
                }
                // With no branches there is nothing to choose, so a cancelable one-button dialog
                // is shown and districts are never requested.
                GTDialog dialog = GTDialog.newInstance("", dialogMessage, 0, GTDialog.DialogType.DEFAULT, activity.getString(R.string.ok), true);
                dialog.setCancelable(true);
                dialog.dialogType = 3;
                dialog.resultListener = new UtilNetworking$IConnectionOptions(this);
                dialog.show(activity.getFragmentManager(), "CAN_UPDATE_DIALOG");
                return;
            }
            int i = 0;
            activity.branchCodes = new String[activity.allBranches.size()];
            // Region code = city code + region code, zero-padded to two digits
            for (BranchesListItem branch : activity.allBranches) {
                // Region codes shorter than two characters get a leading zero: city code "034"
                // with region 5 gives "03405", and region 12 gives "03412". selectDistrict later
                // splits such codes after the third character.
                if (branch.getRegionCode().toPlainString().length() == 1) {
                    activity.branchCodes[i] = activity.selectedCity.getParameterCode() + "0" + branch.getRegionCode().toPlainString();
                } else {
                    activity.branchCodes[i] = activity.selectedCity.getParameterCode() + branch.getRegionCode().toPlainString();
                }
                i++;
            }
            // Called only once branchCodes is complete, because the district reply handler matches
            // against it.
            BranchSelectForApplyActivity.loadDistricts(activity);
        }
    }

    @Override
    public void onCanceled() {
        activity.hideLoading();
    }
}
