/*
 * When the watched input's erroneous flag becomes true, sends one named event carrying a single
 * button-action attribute through the bridge instance for the bound activity; a false value sends
 * nothing.
 */
package o;

import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;

import java.util.HashMap;
import common.VisilabsBridge;

public final class CardPinListener implements GeneralEditText.ErroneousListener {
    public final CardApplyTraceLoginActivity activity;

    public final void onErroneousChanged(boolean hasFocus) {
        CardApplyTraceLoginActivity activity = this.activity;
        if (hasFocus) {
            // A fresh map for each call, so one event's attributes never carry over into the next.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "YeniKartSifreBelirlemeOnayKodu");
            VisilabsBridge.getInstance(activity).sendEvent("mobile_kart_pin_talep", hashMap);
        }
    }

    public CardPinListener(CardApplyTraceLoginActivity cardApplyTraceLoginActivity) {
        this.activity = cardApplyTraceLoginActivity;
    }
}
