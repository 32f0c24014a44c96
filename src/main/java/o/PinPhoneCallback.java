/*
 * When the phone field on a CardApplyTraceLoginActivity is clicked, sends one analytics event
 * through VisilabsBridge. The event name and its single button-action entry are fixed strings, so
 * every click sends the same payload. A new map is built on each click.
 */
package o;

import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity;
import com.solrotro.bonusapp.ui.widgetgb.GeneralPhoneText;

import java.util.HashMap;
import common.VisilabsBridge;

public final class PinPhoneCallback implements GeneralPhoneText.OnEditTextClickListener {
    public final CardApplyTraceLoginActivity activity;

    public PinPhoneCallback(CardApplyTraceLoginActivity cardApplyTraceLoginActivity) {
        this.activity = cardApplyTraceLoginActivity;
    }

    @Override // com.solrotro.bonusapp.ui.widgetgb.GeneralPhoneText.IconCompatParcelizer
    public final void onClicked() {
        CardApplyTraceLoginActivity cardApplyTraceLoginActivity = this.activity;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OM.ButtonAction", "YeniKartSifreBelirlemeCepTelNo");
        VisilabsBridge.getInstance(cardApplyTraceLoginActivity).sendEvent("mobile_kart_pin_talep", hashMap);
    }
}
