/*
 * Sends the analytics event "mobile_tek_borc_odeme" through VisilabsBridge when the watched view
 * gains focus in the SingleCardPaymentFragment. Losing focus sends nothing.
 */
package o;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import java.util.HashMap;
import common.VisilabsBridge;

public final class CreditCardDebtFocusListener implements View.OnFocusChangeListener {
    public final SingleCardPaymentFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Fragment debtFragment = this.fragment;
        if (hasFocus) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "KrediKartiBorcOdemeEkstreAtlatAtlatilacakTutar");
            // The fragment's activity is cast to BaseBonusActivity, so the fragment must be
            // attached to such an activity when focus arrives.
            VisilabsBridge.getInstance((BaseBonusActivity) debtFragment.getActivity()).sendEvent("mobile_tek_borc_odeme", hashMap);
        }
    }

    public CreditCardDebtFocusListener(SingleCardPaymentFragment debtFragment) {
        this.fragment = debtFragment;
    }
}
