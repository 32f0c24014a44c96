/*
 * When the amount field gains focus, hides the payment history panel, moves the fill-type radio
 * group onto the partial option and sends an analytics event; losing focus does nothing.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayDetailActivity;

import java.util.HashMap;
import common.VisilabsBridge;

public final class AmountFocusChangeListener implements View.OnFocusChangeListener {
    public final FuelPayDetailActivity activity;

    public AmountFocusChangeListener(FuelPayDetailActivity fuelPayDetailActivity) {
        this.activity = fuelPayDetailActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        FuelPayDetailActivity fuelPayDetailActivity = this.activity;
        if (hasFocus) {
            fuelPayDetailActivity.views.paymentHistoryLayout.setVisibility(View.GONE);
            // Switch to the amount option without firing the change listener.
            fuelPayDetailActivity.views.fillTypeGroup.setOnCheckedChangeListener(null);
            fuelPayDetailActivity.views.partialRadio.setChecked(true);
            fuelPayDetailActivity.views.fullRadio.setChecked(false);
            // The activity's own listener is attached again only after both radios are set, so
            // later taps by the user are handled as before.
            fuelPayDetailActivity.views.fillTypeGroup.setOnCheckedChangeListener(fuelPayDetailActivity.fillTypeListener);
            try {
                HashMap hashMap = new HashMap();
                // A null selected card or product number throws here inside the try, so the event
                // is simply not sent.
                hashMap.put("OM.urun", "URN_" + fuelPayDetailActivity.selectedCard.getProductNumber().toString());
                hashMap.put("OM.urun_action", "BPdeAractaOdemeTutarGirerekDolum");
                VisilabsBridge.getInstance(fuelPayDetailActivity).sendEvent("mobile_BPde_Aractaodeme", hashMap);
            } catch (Exception e) {
                // analytics failures are ignored
            }
        }
    }
}
