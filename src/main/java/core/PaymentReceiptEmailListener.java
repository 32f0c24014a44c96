/*
 * Records the email entry picked in a combo control on the activity's emailInfo field, then sends
 * one analytics event whose name and parameters depend on the activity's requestType and
 * offerType.
 */
package core;

import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;

import common.ComboItem;
import java.util.HashMap;
import common.VisilabsBridge;

public final class PaymentReceiptEmailListener implements ExpandableComboControl.ComboItemListener {
    public final PaymentReceiptSendWithEmailActivity activity;

    public PaymentReceiptEmailListener(PaymentReceiptSendWithEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(ComboItem ecc) {
        PaymentReceiptSendWithEmailActivity activity = this.activity;
        // Assigned before the try, so the selection is kept even when sending the event throws.
        activity.emailInfo = ecc;
        try {
            HashMap<String, String> params = new HashMap<>();
            // Request type "4" is checked first and returns early, so offerType is never read for
            // it.
            if ("4".equals(activity.requestType)) {
                params.put("OM.dekont_action", "mailsecimi");
                params.put("OM.urun_action", "MTVBorcOdemeDekontGonderim");
                VisilabsBridge.getInstance(activity).sendEvent("mobile_mtv_borcodeme_dekontal", params);
                return;
            }
            // A null offerType would throw here; the catch below absorbs it and no event is sent.
            if (!activity.offerType.equals("")) {
                params.put("OM.pcm_payplan_firsat", activity.offerType);
                params.put("OM.pcm_payplan_action", "mailsecimi");
                VisilabsBridge.getInstance(activity).sendEvent("mobile_get_payplan", params);
            } else {
                params.put("OM.pcm_payplan_action", "mailsecimi");
                params.put("OM.urun_action", "DekontGonderim");
                VisilabsBridge.getInstance(activity).sendEvent("mobile_dekont_al", params);
            }
        } catch (Exception e) {
            // Failures are absorbed; nothing reaches the caller.
            e.getMessage();
        }
    }
}
