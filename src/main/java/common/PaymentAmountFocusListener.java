/*
 * Sends the mobile_tek_borc_odeme event, with one OM.ButtonAction parameter, through
 * VisilabsBridge each time the payment amount view gains focus.
 */
package common;

import o.SingleCardPaymentFragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import java.util.HashMap;

public final class PaymentAmountFocusListener implements View.OnFocusChangeListener
{
    public final SingleCardPaymentFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Fragment fragment = this.fragment;
        // Losing focus sends nothing, and each new gain of focus sends the event again.
        if (hasFocus) {
            HashMap<String, String> moneyMap = new HashMap<String, String>();
            moneyMap.put("OM.ButtonAction", "KrediKartiBorcOdemeEkstreAtlatOdenecekBorc");
            // The fragment's activity must be a BaseBonusActivity, or this cast throws
            // ClassCastException.
            VisilabsBridge.getInstance((BaseBonusActivity)fragment.getActivity()).sendEvent("mobile_tek_borc_odeme", moneyMap);
        }
    }

    public PaymentAmountFocusListener(final SingleCardPaymentFragment fragment) {
        this.fragment = fragment;
    }
}
