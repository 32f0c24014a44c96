/*
 * Sends an analytics event when the card's last-six-digits field is clicked on the first PIN step.
 */
package o;

import com.solrotro.bonusapp.activity.pinset.PinSetFirstStepActivity;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCardLastSix;

import java.util.HashMap;
import common.VisilabsBridge;

public final class PinSetCardLastSixCallback implements GeneralCardLastSix.EditTextClickListener {
    public final PinSetFirstStepActivity activity;

    public PinSetCardLastSixCallback(PinSetFirstStepActivity pinSetFirstStepActivity) {
        this.activity = pinSetFirstStepActivity;
    }

    @Override
    public final void onClick() {
        // Unlike CityDialogSelectListener, this one uses literal strings for the key, the value
        // and the event name, not fields of the activity.
        PinSetFirstStepActivity activity2 = this.activity;
        HashMap<String, String> map = new HashMap<>();
        map.put("OM.ButtonAction", "YeniKartSifreBelirlemeKartSon6Hane");
        VisilabsBridge.getInstance(activity2).sendEvent("mobile_kart_pin_talep", map);
    }
}
