/*
 * Handles the answer to the dialog shown when the user switches the sectoral limit notification
 * off while definitions are saved. On the positive button it builds a one-item definition request
 * for the host's card with the disable flag set and sends it through a ServiceClient whose replies
 * go to the host's SaveCallback, then logs an analytics event. On any other button it turns the
 * host's flag toggle back on and logs a cancel event. In both branches the dialog's checkbox state
 * is logged as Y or N.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.content.DialogInterface;

import com.solrotro.bonusapp.data.input.generic.notifDefinitions.DefinitionInputItem;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationWithHeaderInput;
import com.solrotro.bonusapp.ui.dialog.GTDialogWithCheckBox;

import java.util.ArrayList;
import java.util.HashMap;

import common.VisilabsBridge;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

final class AmountDialogCallback implements GTDialogWithCheckBox.ResultListener {
    final SectoralMonthlyNotifActivity host;

    AmountDialogCallback(SectoralMonthlyNotifActivity o) {
        host = o;
    }

    @Override
    public final void onResult(int whichButton, boolean checked) {
        // Starts as N and becomes Y only inside the logging blocks; it feeds the analytics map and
        // nothing else.
        String checked2 = "N";
        if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            ResponseSpec notifDefService = ResponseSpecRegistry.getSpec(107);
            // A new ServiceClient is made for each answer, tagged with SAL1, the same screen code
            // the activity returns from getScreenCode.
            ServiceClient notifDefServiceCaller = new ServiceClient(notifDefService, "SAL1");
            NotifDefOperationWithHeaderInput notifDefInputWithHeader = new NotifDefOperationWithHeaderInput();
            NotifDefOperationInput defInput = new NotifDefOperationInput();
            ArrayList<DefinitionInputItem> defItemList = new ArrayList<>();
            DefinitionInputItem defInputItem = new DefinitionInputItem();

            // Only dataKey1 is set, so the single item names the card and carries no sector key,
            // unlike the items built on confirm, which put a sector in dataKey2.
            defInputItem.setDataKey1(host.cardId);
            defItemList.add(defInputItem);

            defInput.setDefinitionList(defItemList);
            defInput.setDefinitionType("SAL");
            defInput.setDisableInd("Y");
            defInput.setGroupCode("CRD");

            // A checked box means the change is not limited to this card, so cardBasedInd is N;
            // ConfirmClickListener maps its apply-to-all box the same way.
            if (checked) {
                defInput.setCardBasedInd("N");
            } else {
                defInput.setCardBasedInd("Y");
            }

            notifDefInputWithHeader.setRequestData(defInput);
            // SaveCallback clears and locks the sector rows on success, and turns the toggle back
            // on if the call fails.
            notifDefServiceCaller.listener = host.new SaveCallback();
            notifDefServiceCaller.execute(notifDefInputWithHeader);
            try {
                final HashMap<String, String> loggerMap = new HashMap<> ();
                // A null selectedCard or product number throws inside this try, so the event is
                // skipped while the request above has already been sent.
                loggerMap.put("OM.urun_onay_urun", "URN_" + host.selectedCard.getProductNumber().toString());
                loggerMap.put("OM.urun_onay_action", "SectoralLimitOff");
                if (checked) {
                    checked2 = "Y";
                }
                loggerMap.put("OM.urun_forallcards_check", checked2);
                VisilabsBridge.getInstance(host).sendEvent("mobile_sectoral_limit_amount_onay", loggerMap);
            } catch (Exception ignore) {}
        } else {
            // Any other button cancels: the toggle, already switched off by the click, is set back
            // on and its padding refreshed to match.
            host.views.flagButton.setChecked(true);
            host.updateFlagPadding();
            try {
                final HashMap<String, String> loggerMap2 = new HashMap<> ();
                loggerMap2.put("OM.urun_vazgec_urun", "URN_" + host.selectedCard.getProductNumber().toString());
                loggerMap2.put("OM.urun_vazgec_action", "SectoralLimitOff");
                if (checked) {
                    checked2 = "Y";
                }
                loggerMap2.put("OM.urun_forallcards_check", checked2);
                VisilabsBridge.getInstance(host).sendEvent("mobile_sectoral_limit_amount_onay", loggerMap2);
            } catch (Exception ignore) {}
        }
    }
}
