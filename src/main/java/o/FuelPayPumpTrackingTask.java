/*
 * Reports a click on the pump selection combo box as a tracking event with one button-action
 * parameter, sent through the bridge instance obtained for the activity.
 */
package o;

import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayDetailActivity;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCombobox;

import java.util.HashMap;
import common.VisilabsBridge;

public final class FuelPayPumpTrackingTask implements GeneralCombobox.OnComboClickListener {
    public final FuelPayDetailActivity activity;

    public FuelPayPumpTrackingTask(FuelPayDetailActivity fuelPayDetailActivity) {
        this.activity = fuelPayDetailActivity;
    }

    @Override
    public final void onComboClick() {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "BPdeAractaOdemePompaNoSecim");
            VisilabsBridge.getInstance(this.activity).sendEvent("mobile_BPde_Aractaodeme", hashMap);
        } catch (Exception ignored) {
        }
    }
}
