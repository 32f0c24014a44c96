/*
 * Combo click listener for branch selection that reports two analytics events through
 * VisilabsBridge on each click.
 */
package o;

import com.solrotro.bonusapp.activity.cards.apply.BranchSelectForApplyActivity;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;

import java.util.HashMap;
import common.VisilabsBridge;

public final class UtilNetworking implements DialogSelectCombobox.ComboClickListener {
    public final BranchSelectForApplyActivity activity;

    public UtilNetworking(BranchSelectForApplyActivity branchSelectForApplyActivity) {
        this.activity = branchSelectForApplyActivity;
    }

    @Override
    public final void onComboClicked() {
        BranchSelectForApplyActivity branchSelectForApplyActivity = this.activity;
        // Each call gets its own map: the button event puts a fixed value under buttonActionKey
        // and the load event puts another under actionKey, and both are sent with the activity's
        // serviceId.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(branchSelectForApplyActivity.buttonActionKey, "AdresDuzenlemeIlce");
        VisilabsBridge.getInstance(branchSelectForApplyActivity).sendEvent(branchSelectForApplyActivity.serviceId, hashMap);
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put(branchSelectForApplyActivity.actionKey, "VadesiGelenKartSubeSecimiIlce");
        VisilabsBridge.getInstance(branchSelectForApplyActivity).sendOnLoad(branchSelectForApplyActivity.serviceId, hashMap2);
    }
}
