/*
 * When a pump is chosen in the combobox, clears that combobox's error state and sends an analytics
 * event carrying the chosen pump label and the selected card's product number.
 */
package o;

import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayDetailActivity;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCombobox;

import java.util.HashMap;
import common.VisilabsBridge;

public final class PumpSelectedListener implements GeneralCombobox.ItemSelectedListener {
    public final FuelPayDetailActivity activity;

    public PumpSelectedListener(FuelPayDetailActivity fuelPayDetailActivity) {
        this.activity = fuelPayDetailActivity;
    }

    @Override // com.solrotro.bonusapp.ui.widgetgb.GeneralCombobox.OnItemSelectedListener
    public final void onItemSelected(String str) {
        FuelPayDetailActivity fuelPayDetailActivity = this.activity;
        // The error is cleared before the analytics block, so it goes away even if building or
        // sending the event fails.
        fuelPayDetailActivity.views.pumpCombo.hideError();
        // Anything thrown here, including from a null selected card, is swallowed, and pump
        // selection carries on.
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("OM.urun", "URN_" + fuelPayDetailActivity.selectedCard.getProductNumber().toString());
            hashMap.put("OM.urun_action", "BPdeAractaOdemePompaNoSecimi");
            hashMap.put("OM.urun_BPdeAractaOdeme_pompanosecimi", str);
            VisilabsBridge.getInstance(fuelPayDetailActivity).sendEvent("mobile_BPde_Aractaodeme", hashMap);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }
}
