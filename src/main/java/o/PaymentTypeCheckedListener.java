package o;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.HashMap;
import common.VisilabsBridge;

public final class PaymentTypeCheckedListener implements RadioGroup.OnCheckedChangeListener
{
    public final View rootView;
    public final getDebitCardStatementPeriodArray owner;
    
    public PaymentTypeCheckedListener(final getDebitCardStatementPeriodArray owner, final View rootView) {
        this.owner = owner;
        this.rootView = rootView;
    }
    
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        final getDebitCardStatementPeriodArray owner = this.owner;
        final CompoundButton button = (RadioButton)this.rootView.findViewById(n);
        // A choice is refused until both owner.write and owner.IconCompatParcelizer are set.
        // Otherwise the matching error is shown and the button is unchecked again.
        if (owner.write == null) {
            owner.ResultReceiver.createFullyDrawnExecutor.setError(true);
            owner.ResultReceiver.read.setVisibility(0);
            button.setChecked(false);
        }
        else if (owner.IconCompatParcelizer == null) {
            owner.ResultReceiver.access$001.setError(true);
            owner.ResultReceiver.ResultReceiver.setVisibility(0);
            button.setChecked(false);
        }
        else {
            // The cast assumes owner.write.write always holds a setSharedPref.
            final setSharedPref setSharedPref = (setSharedPref)owner.write.write;
            String s;
            // The min button fills the amount from setSharedPref.ResultReceiver, and the total
            // button from setSharedPref.IconCompatParcelizer.
            if (com.solrotro.bonusapp.R.id.radio_payment_type_remaining_min == n) {
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("OM.ButtonAction", "KrediKartiBorcOdemeTopluBorcOdemeTabMinOdemeTutari");
                VisilabsBridge.getInstance((com.solrotro.bonusapp.activity.base.BaseBonusActivity)owner.getActivity()).sendEvent("mobile_toplu_odeme", hashMap);
                owner.ResultReceiver.addOnConfigurationChangedListener.setChecked(true);
                owner.ResultReceiver.addContentView.setAmount(setSharedPref.ResultReceiver);
                owner.read = "min";
                s = "Min";
            }
            else if (com.solrotro.bonusapp.R.id.radio_payment_type_total == n) {
                final HashMap<String, String> hashMap2 = new HashMap<String, String>();
                hashMap2.put("OM.ButtonAction", "KrediKartiBorcOdemeTopluBorcOdemeTabKalanToplamBorc");
                VisilabsBridge.getInstance((com.solrotro.bonusapp.activity.base.BaseBonusActivity)owner.getActivity()).sendEvent("mobile_toplu_odeme", hashMap2);
                owner.ResultReceiver.addOnNewIntentListener.setChecked(true);
                owner.ResultReceiver.addContentView.setAmount(setSharedPref.IconCompatParcelizer);
                owner.read = "total";
                s = "Kalan";
            }
            else {
                // Any other id leaves the amount untouched and sends an empty label.
                s = "";
            }
            // A positive amount disables the amount field.
            if (owner.ResultReceiver.addContentView.read().intValue() > 0) {
                owner.ResultReceiver.addContentView.ResultReceiver();
                owner.ResultReceiver.addContentView.setDisabled(true);
            }
            // A failure while building or sending this event is caught and dropped, so it never
            // undoes the selection above.
            try {
                final String iconCompatParcelizer = owner.IconCompatParcelizer();
                final HashMap<String, String> hashMap3 = new HashMap<String, String>();
                hashMap3.put("OM.urunarray", iconCompatParcelizer);
                hashMap3.put("OM.urun_action", " TopluBorcOdemeOdemeSekliSecimi");
                hashMap3.put("OM.urun_topluborcodeme_secilenodemesekli", s);
                VisilabsBridge.getInstance((com.solrotro.bonusapp.activity.base.BaseBonusActivity)owner.getActivity()).sendEvent("mobile_toplu_odeme", hashMap3);
            }
            catch (Exception ex2) {
                ex2.getMessage();
            }
        }
    }
}
