/*
 * Handles the result of a confirmation dialog for a payment card's internet-usage setting, acting
 * only while the weak reference still has a referent. Confirming sends two analytics events,
 * builds a one-card settings request, executes it through a ServiceClient and attaches a callback
 * bound to the same handler. Cancelling only sends two analytics events, and other button codes do
 * nothing.
 */
package o;

import com.solrotro.bonusapp.activity.payments.MtvPaymentsDetailActivity;
import com.solrotro.bonusapp.activity.payments.MtvEcommerceSettingsCallback;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceListItem;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsWithHeaderInput;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import common.VisilabsBridge;

public final class InternetControlDialogListener implements GTDialog.OnDialogResultListener
{
    public final MtvPaymentsDetailActivity.DialogHandler callback;
    /**
     * Only whether it still has a referent is checked; all the work goes through callback's
     * outerActivity.
     */
    public final WeakReference weakRef;
    
    public InternetControlDialogListener(final MtvPaymentsDetailActivity.DialogHandler callback, final WeakReference weakRef) {
        this.callback = callback;
        this.weakRef = weakRef;
    }
    
    @Override
    public final void onResult(final int which, final boolean checked) {
        final MtvPaymentsDetailActivity.DialogHandler handler = this.callback;
        final Reference reference = this.weakRef;
        // -1: confirm, enables internet usage for the card; -2: cancel, only tracked
        if (which == -1 && reference.get() != null) {
            final HashMap<String, String> confirmEvent = new HashMap<String, String>();
            confirmEvent.put("OM.ButtonAction", "InternetKontroluOnayOnay");
            // The button-action event is sent outside the try, so it goes out even if the product
            // event below fails.
            VisilabsBridge.getInstance(handler.outerActivity).sendEvent("mobile_internetkontroluonay", confirmEvent);
            // Exceptions from reading the card or sending this event are swallowed, so the
            // settings request below still goes out.
            try {
                final HashMap<String, String> productEvent = new HashMap<String, String>();
                productEvent.put("OM.urun_onay_action", "InternetKontrol");
                productEvent.put("OM.urun_onay_urun", MtvPaymentsDetailActivity.getCard(handler.outerActivity).getProductNumber().toString());
                VisilabsBridge.getInstance(handler.outerActivity).sendEvent("mobile_internetkontroluonay", productEvent);
            }
            catch (Exception ex) {
                ex.getMessage();
            }
            // The client is built from registry spec 67 and the activity's screen code.
            final ServiceClient activity = new ServiceClient(ResponseSpecRegistry.getSpec(67), handler.outerActivity.getScreenCode());
            final MotoEcommerceSettingsInput motoEcommerceSettingsInput = new MotoEcommerceSettingsInput();
            final ArrayList<MotoEcommerceListItem> motoEcommerceList = new ArrayList<MotoEcommerceListItem>();
            final MotoEcommerceListItem item = new MotoEcommerceListItem();
            // These card reads sit outside any try, so an exception from getCard here leaves
            // onResult without executing the request.
            item.setCardMaskedNumber(MtvPaymentsDetailActivity.getCard(handler.outerActivity).getCardMaskedNumber());
            item.setCardId(MtvPaymentsDetailActivity.getCard(handler.outerActivity).getCardId());
            item.setCardType("C");
            item.setMotoActionType("");
            item.setInternetActionType("Y");
            motoEcommerceList.add(item);
            motoEcommerceSettingsInput.setMotoEcommerceList(motoEcommerceList);
            final MotoEcommerceSettingsWithHeaderInput motoEcommerceSettingsWithHeaderInput = new MotoEcommerceSettingsWithHeaderInput();
            motoEcommerceSettingsWithHeaderInput.setRequestData(motoEcommerceSettingsInput);
            // execute receives the header wrapper that holds the one-item list, not the inner
            // input.
            activity.execute(motoEcommerceSettingsWithHeaderInput);
            activity.listener = new MtvEcommerceSettingsCallback(handler);
            handler.outerActivity.setMenuPrepared();
        }
        else if (which == -2 && reference.get() != null) {
            // Both cancel events share one try, so a failure while building the product event also
            // skips the button event. Either way, onResult returns normally.
            try {
                final HashMap<String, String> productEvent = new HashMap<String, String>();
                productEvent.put("OM.urun_vazgec_action", "InternetKontrol");
                productEvent.put("OM.urun_vazgec_urun", MtvPaymentsDetailActivity.getCard(handler.outerActivity).getProductNumber().toString());
                VisilabsBridge.getInstance(handler.outerActivity).sendEvent("mobile_internetkontroluonay", productEvent);
                final HashMap<String, String> cancelEvent = new HashMap<String, String>();
                cancelEvent.put("OM.ButtonAction", "InternetKontroluOnayVazgec");
                VisilabsBridge.getInstance(handler.outerActivity).sendEvent("mobile_internetkontroluonay", cancelEvent);
            }
            catch (Exception ex) {
                ex.getMessage();
            }
        }
    }
}
