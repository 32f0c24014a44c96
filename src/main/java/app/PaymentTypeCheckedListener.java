/*
 * Handles a change in the radio group that picks the minimum or the total amount on a
 * BulkCardPaymentFragment. The choice is refused unless the owner already has a payment type and
 * an account. If both are set, the amount field is filled from the selected item's minimum or
 * total amount and the choice is recorded in owner.paymentAmountType. Analytics events then go out
 * through VisilabsBridge. The listener reads and writes the owner's fields and owner.views
 * directly, so those must be set before any check change arrives.
 */
package app;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.HashMap;
import common.ComboItemData;
import common.VisilabsBridge;

/**
 * Holds the fragment whose state it edits and the root view used to find the checked button by id.
 */
public final class PaymentTypeCheckedListener implements RadioGroup.OnCheckedChangeListener
{
    public final View rootView;
    public final BulkCardPaymentFragment owner;
    
    public PaymentTypeCheckedListener(final BulkCardPaymentFragment owner, final View rootView) {
        this.owner = owner;
        this.rootView = rootView;
    }
    
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        final BulkCardPaymentFragment owner = this.owner;
        // n is the id of the newly checked button; the cast assumes that id belongs to a
        // RadioButton under rootView.
        final CompoundButton button = (RadioButton)this.rootView.findViewById(n);
        // A choice is refused until both owner.selectedPaymentType and owner.selectedAccount are set.
        // Otherwise the matching error is shown and the button is unchecked again.
        if (owner.selectedPaymentType == null) {
            owner.views.paymentTypeCombo.setError(true);
            owner.views.paymentTypeErrorText.setVisibility(View.VISIBLE);
            button.setChecked(false);
        }
        else if (owner.selectedAccount == null) {
            owner.views.accountCombo.setError(true);
            owner.views.accountErrorText.setVisibility(View.VISIBLE);
            button.setChecked(false);
        }
        else {
            // The cast assumes owner.selectedPaymentType.data always holds a ComboItemData.
            final ComboItemData setSharedPref = owner.selectedPaymentType.data;
            // s is the label sent as the selected payment method: "Min", "Kalan", or empty when n
            // matches neither button.
            String s;
            // The min button fills the amount from setSharedPref.minimumAmount, and the total
            // button from setSharedPref.totalAmount.
            if (com.solrotro.bonusapp.R.id.radio_payment_type_remaining_min == n) {
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("OM.ButtonAction", "KrediKartiBorcOdemeTopluBorcOdemeTabMinOdemeTutari");
                VisilabsBridge.getInstance((com.solrotro.bonusapp.activity.base.BaseBonusActivity)owner.getActivity()).sendEvent("mobile_toplu_odeme", hashMap);
                // The click event is sent before the button is re-checked and the amount is
                // filled, so it goes out even if a later step throws.
                owner.views.remainingMinRadio.setChecked(true);
                owner.views.amountText.setAmount(setSharedPref.minimumAmount);
                owner.paymentAmountType = "min";
                s = "Min";
            }
            else if (com.solrotro.bonusapp.R.id.radio_payment_type_total == n) {
                final HashMap<String, String> hashMap2 = new HashMap<String, String>();
                hashMap2.put("OM.ButtonAction", "KrediKartiBorcOdemeTopluBorcOdemeTabKalanToplamBorc");
                VisilabsBridge.getInstance((com.solrotro.bonusapp.activity.base.BaseBonusActivity)owner.getActivity()).sendEvent("mobile_toplu_odeme", hashMap2);
                owner.views.totalRadio.setChecked(true);
                owner.views.amountText.setAmount(setSharedPref.totalAmount);
                owner.paymentAmountType = "total";
                s = "Kalan";
            }
            else {
                s = "";
            }
            // The amount field is locked only when the truncated integer value of the filled
            // amount is positive. For example, a minimum of 0.75 gives 0, so the field stays
            // editable and any error stays shown.
            if (owner.views.amountText.getAmount().intValue() > 0) {
                owner.views.amountText.hideError();
                owner.views.amountText.setDisabled(true);
            }
            // Building the product list or sending the third event may throw. Any exception is
            // swallowed, so the radio selection and the filled amount remain and only this event
            // is lost.
            try {
                final String iconCompatParcelizer = owner.buildProductUrns();
                final HashMap<String, String> hashMap3 = new HashMap<String, String>();
                hashMap3.put("OM.urunarray", iconCompatParcelizer);
                hashMap3.put("OM.urun_action", " TopluBorcOdemeOdemeSekliSecimi");
                hashMap3.put("OM.urun_topluborcodeme_secilenodemesekli", s);
                VisilabsBridge.getInstance((com.solrotro.bonusapp.activity.base.BaseBonusActivity)owner.getActivity()).sendEvent("mobile_toplu_odeme", hashMap3);
            }
            catch (Exception ex2) {
                // The message is read and then discarded, so a failure leaves no trace.
                ex2.getMessage();
            }
        }
    }
}
