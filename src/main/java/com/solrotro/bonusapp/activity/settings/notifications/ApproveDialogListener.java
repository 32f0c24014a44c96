/*
 * Handles the answer to the switch-off confirmation dialog that AvailableLimitNotifActivity shows
 * when a stored available-limit notification is turned off. On approval it sends a disable request
 * for the activity's card, and ApproveRequestCallback handles the reply. On cancel it turns the
 * toggle back on. Both paths send an analytics event that carries the card's product number and
 * the all-cards choice.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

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

final class ApproveDialogListener implements GTDialogWithCheckBox.ResultListener {
    final AvailableLimitNotifActivity activity;

    ApproveDialogListener(AvailableLimitNotifActivity availableLimitNotifActivity) {
        this.activity = availableLimitNotifActivity;
    }

    @Override
    public final void onResult(int which, boolean forAllCards) {
        // Starts as "N" and becomes "Y" only when the dialog's all-cards checkbox was ticked. Both
        // event maps use the same rule.
        String forAllCardsCheckBox = "N";
        // A value of -1 takes the approve path. Any other value is treated as cancel and falls
        // through to the code after this block.
        if (which == -1) {
            ResponseSpec disclaimerOption = ResponseSpecRegistry.getSpec(107);
            ServiceClient serviceRequest = new ServiceClient(disclaimerOption, "KLB1");
            NotifDefOperationWithHeaderInput notifOperationWrapper = new NotifDefOperationWithHeaderInput();
            NotifDefOperationInput definitionOperationData = new NotifDefOperationInput();
            ArrayList<DefinitionInputItem> cardItems = new ArrayList<>();
            DefinitionInputItem availableLimitNotifItem = new DefinitionInputItem();
            availableLimitNotifItem.setDataKey1(this.activity.cardId);
            cardItems.add(availableLimitNotifItem);
            definitionOperationData.setDefinitionList(cardItems);
            definitionOperationData.setDefinitionType("KLB");
            definitionOperationData.setDisableInd("Y");
            definitionOperationData.setGroupCode("CRD");
            // A ticked all-cards box sends cardBasedInd "N", so the disable is not tied to the
            // single card in the list. An unticked box sends "Y".
            if (forAllCards) {
                definitionOperationData.setCardBasedInd("N");
            } else {
                definitionOperationData.setCardBasedInd("Y");
            }
            notifOperationWrapper.setRequestData(definitionOperationData);
            // The byte argument only selects the package-visible constructor. The listener is set
            // before execute so that the reply and any error reach the activity.
            serviceRequest.listener = this.activity.new ApproveRequestCallback((byte) 0);
            serviceRequest.execute(notifOperationWrapper);
            // Any exception while building or sending the event is swallowed, so the disable
            // request already sent is not affected.
            try {
                HashMap<String, String> dataMap = new HashMap<>();
                dataMap.put("OM.urun_onay_urun", "URN_" + this.activity.selectedCard.getProductNumber().toString());
                dataMap.put("OM.urun_onay_action", "AvailableLimitOff");
                if (forAllCards) {
                    forAllCardsCheckBox = "Y";
                }
                dataMap.put("OM.urun_forallcards_check", forAllCardsCheckBox);
                VisilabsBridge.getInstance(this.activity).sendEvent("mobile_available_limit_amount_onay", dataMap);
                // This return keeps the approve path from falling into the cancel handling below.
                return;
            } catch (Exception e) {
                // analytics failures are ignored
                return;
            }
        }
        // The user unchecked the toggle to open this dialog, so cancelling re-checks it and
        // refreshes its padding to match.
        this.activity.views.flagToggle.setChecked(true);
        this.activity.updateFlagPadding();
        try {
            HashMap<String, String> dataMap2 = new HashMap<>();
            dataMap2.put("OM.urun_vazgec_urun", "URN_" + this.activity.selectedCard.getProductNumber().toString());
            dataMap2.put("OM.urun_vazgec_action", "AvailableLimitOff");
            if (forAllCards) {
                forAllCardsCheckBox = "Y";
            }
            dataMap2.put("OM.urun_forallcards_check", forAllCardsCheckBox);
            VisilabsBridge.getInstance(this.activity).sendEvent("mobile_available_limit_amount_onay", dataMap2);
        } catch (Exception e2) {
            // analytics failures are ignored
        }
    }
}
