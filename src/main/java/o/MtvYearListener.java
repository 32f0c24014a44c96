/*
 * Reports a click on the payments screen's year combobox as an analytics event: a map holding the
 * button action is sent under a fixed event name through VisilabsBridge, using the activity passed
 * in at construction.
 */
package o;

import com.solrotro.bonusapp.activity.payments.MtvPaymentsActivity;
import com.solrotro.bonusapp.ui.widgetgb.YearSelectCombobox;

import java.util.HashMap;
import common.VisilabsBridge;

public final class MtvYearListener implements YearSelectCombobox.OnComboClickListener {
    public final MtvPaymentsActivity activity;

    public MtvYearListener(MtvPaymentsActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onComboClick() {
        MtvPaymentsActivity activity = this.activity;
        HashMap<String, String> customVariables = new HashMap<>();
        customVariables.put("OM.ButtonAction", "MTVBorcYiliSecim");
        VisilabsBridge.getInstance(activity).sendEvent("mobile_mtv_borcodeme", customVariables);
    }
}
