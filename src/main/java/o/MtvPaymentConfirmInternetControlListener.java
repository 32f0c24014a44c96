/*
 * Handles the answer to a dialog asking whether to turn on internet use for the selected card
 * during an MTV payment. On -1 it sends two analytics events through `VisilabsBridge`. It then
 * sends a single-item card settings request that sets the card's internet action to "Y", and
 * `MtvPaymentConfirmActivity$1` handles the reply. On -2 it sends decline events, runs the
 * activity's decline hook and then goes back. Both branches act only while the weak reference
 * still holds its referent; other values do nothing.
 */
package o;

import com.solrotro.bonusapp.activity.payments.MtvPaymentConfirmActivity;
import com.solrotro.bonusapp.activity.payments.MtvPaymentConfirmActivity$1;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceListItem;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsWithHeaderInput;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import common.VisilabsBridge;

public final class MtvPaymentConfirmInternetControlListener implements GTDialog.OnDialogResultListener {
    /**
     * Used only as a gate; the work itself goes through the strong `activity` field.
     */
    public final WeakReference activityRef;
    public final MtvPaymentConfirmActivity activity;

    @Override
    public final void onResult(int which, boolean checked) {
        MtvPaymentConfirmActivity mtvPaymentConfirmActivity = this.activity;
        WeakReference weakReference = this.activityRef;
        // If the referent has been cleared, a -1 answer sends no events and no request.
        if (which == -1 && weakReference.get() != null) {
            HashMap buttonParams = new HashMap();
            buttonParams.put("OM.ButtonAction", "InternetKontroluOnayOnay");
            VisilabsBridge.getInstance(mtvPaymentConfirmActivity).sendEvent("mobile_internetkontroluonay", buttonParams);
            // A failure here, for example a null product number, is swallowed; the button event
            // above has already been sent and the request below still goes out.
            try {
                HashMap productParams = new HashMap();
                productParams.put("OM.urun_onay_action", "InternetKontrol");
                productParams.put("OM.urun_onay_urun", mtvPaymentConfirmActivity.selectedCard.getProductNumber().toString());
                VisilabsBridge.getInstance(mtvPaymentConfirmActivity).sendEvent("mobile_internetkontroluonay", productParams);
            } catch (Exception e) {
                e.getMessage();
            }
            // The client is built from registry entry 67 with the tag "MTV3".
            ServiceClient disclaimerActivity = new ServiceClient(ResponseSpecRegistry.getSpec(67), "MTV3");
            MotoEcommerceSettingsInput motoEcommerceSettingsInput = new MotoEcommerceSettingsInput();
            ArrayList itemList = new ArrayList();
            // One entry for the selected card: type "C", MOTO action left as an empty string,
            // internet action "Y".
            MotoEcommerceListItem motoEcommerceListItem = new MotoEcommerceListItem();
            motoEcommerceListItem.setCardMaskedNumber(mtvPaymentConfirmActivity.selectedCard.getCardMaskedNumber());
            motoEcommerceListItem.setCardId(mtvPaymentConfirmActivity.selectedCard.getCardId());
            motoEcommerceListItem.setCardType("C");
            motoEcommerceListItem.setMotoActionType("");
            motoEcommerceListItem.setInternetActionType("Y");
            itemList.add(motoEcommerceListItem);
            motoEcommerceSettingsInput.setMotoEcommerceList(itemList);
            MotoEcommerceSettingsWithHeaderInput motoEcommerceSettingsWithHeaderInput = new MotoEcommerceSettingsWithHeaderInput();
            motoEcommerceSettingsWithHeaderInput.setRequestData(motoEcommerceSettingsInput);
            disclaimerActivity.execute(motoEcommerceSettingsWithHeaderInput);
            // The activity-bound callback object receives the service response for this request.
            disclaimerActivity.listener = new MtvPaymentConfirmActivity$1(mtvPaymentConfirmActivity);
        } else if (which == -2 && weakReference.get() != null) {
            // The product event goes first here; if reading the product number throws, the button
            // event is skipped too, but the decline steps below still run.
            try {
                HashMap productParams = new HashMap();
                productParams.put("OM.urun_vazgec_action", "InternetKontrol");
                productParams.put("OM.urun_vazgec_urun", mtvPaymentConfirmActivity.selectedCard.getProductNumber().toString());
                VisilabsBridge.getInstance(mtvPaymentConfirmActivity).sendEvent("mobile_internetkontroluonay", productParams);
                HashMap buttonParams = new HashMap();
                buttonParams.put("OM.ButtonAction", "InternetKontroluOnayVazgec");
                VisilabsBridge.getInstance(mtvPaymentConfirmActivity).sendEvent("mobile_internetkontroluonay", buttonParams);
            } catch (Exception e) {
                e.getMessage();
            }
            // The decline hook runs before the back navigation, so the activity records the
            // refusal before it leaves the screen.
            mtvPaymentConfirmActivity.onInternetControlDeclined();
            mtvPaymentConfirmActivity.onBackPressed();
        }
    }

    public MtvPaymentConfirmInternetControlListener(MtvPaymentConfirmActivity mtvPaymentConfirmActivity, WeakReference weakReference) {
        this.activity = mtvPaymentConfirmActivity;
        this.activityRef = weakReference;
    }
}
