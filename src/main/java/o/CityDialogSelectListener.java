/*
 * Reports two analytics events to VisilabsBridge when the city combo box is clicked.
 */
package o;

import com.solrotro.bonusapp.activity.cards.apply.BranchSelectForApplyActivity;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;

import java.util.HashMap;
import common.VisilabsBridge;

public final class CityDialogSelectListener implements DialogSelectCombobox.ComboClickListener {
    public final BranchSelectForApplyActivity activity;

    public CityDialogSelectListener(BranchSelectForApplyActivity branchSelectForApplyActivity) {
        this.activity = branchSelectForApplyActivity;
    }

    @Override
    public final void onComboClicked() {
        // Both maps use keys held by the activity and are sent under its serviceId. The first goes
        // out through sendEvent and the second through sendOnLoad.
        BranchSelectForApplyActivity activity2 = this.activity;
        HashMap<String, String> map = new HashMap<>();
        map.put(activity2.buttonActionKey, "AdresDuzenlemeIl");
        VisilabsBridge.getInstance(activity2).sendEvent(activity2.serviceId, map);
        HashMap<String, String> dueCardMap = new HashMap<>();
        dueCardMap.put(activity2.actionKey, "VadesiGelenKartSubeSecimiIl");
        VisilabsBridge.getInstance(activity2).sendOnLoad(activity2.serviceId, dueCardMap);
    }
}
