/*
 * On each combo click, reports two analytics calls through VisilabsBridge for the branch selection
 * activity, both under the activity's serviceId. The first is an event keyed by its
 * buttonActionKey, and the second is an on-load call keyed by its actionKey. Both maps are built
 * fresh on each click, so nothing carries over between clicks, and each holds one fixed value.
 */
package o;

import com.solrotro.bonusapp.activity.cards.apply.BranchSelectForApplyActivity;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;

import java.util.HashMap;
import common.VisilabsBridge;

public final class BranchSelectSaveListener implements DialogSelectCombobox.ComboClickListener {
    public final BranchSelectForApplyActivity activity;

    public BranchSelectSaveListener(BranchSelectForApplyActivity branchSelectForApplyActivity) {
        this.activity = branchSelectForApplyActivity;
    }

    @Override
    public final void onComboClicked() {
        BranchSelectForApplyActivity branchSelectForApplyActivity = this.activity;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(branchSelectForApplyActivity.buttonActionKey, "AdresDuzenlemeSube");
        VisilabsBridge.getInstance(branchSelectForApplyActivity).sendEvent(branchSelectForApplyActivity.serviceId, hashMap);
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put(branchSelectForApplyActivity.actionKey, "VadesiGelenKartSubeSecimiSube");
        VisilabsBridge.getInstance(branchSelectForApplyActivity).sendOnLoad(branchSelectForApplyActivity.serviceId, hashMap2);
    }
}
