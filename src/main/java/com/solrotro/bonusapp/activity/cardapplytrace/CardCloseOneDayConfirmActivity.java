/*
 * Shows a confirmation list for the cards passed in by intent and, when the user confirms, sends
 * the matching card service request and opens the result screen with its outcome. The intent's
 * screenType picks the mode: 2 sends a close request (spec 156) and, if any card result code is
 * "1", a renewal request (spec 157); 0 and 1 send one request (spec 155) with request type "C" or
 * "O". onCreate must run before the button handlers, because it fills the shared fields they read:
 * the selected cards, product names, internet permissions and, in mode 2, the address and close
 * reason. The close results are kept in a field so the nested renewal listener can forward both
 * result lists together.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.cardloststolen.CloseCardInput;
import com.solrotro.bonusapp.data.input.card.cardloststolen.CloseCardInputItem;
import com.solrotro.bonusapp.data.input.card.cardloststolen.CloseCardWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.cardloststolen.RenewalCardInput;
import com.solrotro.bonusapp.data.input.card.cardloststolen.RenewalCardInputItem;
import com.solrotro.bonusapp.data.input.card.cardloststolen.RenewalCardWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.cardloststolen.TimelyCloseAndOpenInput;
import com.solrotro.bonusapp.data.input.card.cardloststolen.TimelyCloseAndOpenInputItem;
import com.solrotro.bonusapp.data.input.card.cardloststolen.TimelyCloseAndOpenWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseListItem;
import com.solrotro.bonusapp.data.output.card.cardloststolen.TimelyCloseAndOpenListItem;
import com.solrotro.bonusapp.data.output.card.cardloststolen.TimelyCloseAndOpenWithHeaderOutput;
import com.solrotro.bonusapp.models.CardInternetPermissionItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.VisilabsBridge;
import core.ServiceClient;
import app.PickerAdapter;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

public class CardCloseOneDayConfirmActivity extends BaseBonusActivity {

    /**
     * Keyed by the same Integer keys as selectedCards and replaced in onCreate by the intent
     * extra; a key with no name yields null, which string concatenation prints as "null" in the
     * card labels.
     */
    HashMap<Integer, String> productNames = new HashMap<>();
    /**
     * Replaced by the intent extra in onCreate and read without a null check, so the extra must be
     * present. Each key is used both to look up the product name and as the code passed to
     * commerceIndicator.
     */
    HashMap<Integer, CardListForCloseListItem> selectedCards = new HashMap<>();
    /**
     * May become null if the intent has no such extra; commerceIndicator checks for null before
     * reading it.
     */
    List<CardInternetPermissionItem> cardInternetPermissions=new ArrayList<>();
    /**
     * Set from the close response in mode 2 and forwarded to the result screen on both the renewal
     * and the no-renewal paths.
     */
    List<TimelyCloseAndOpenListItem> closeCardResults;
    /**
     * Set only when the renewal response arrives; on the no-renewal path it is still null unless
     * an earlier renewal on this activity set it.
     */
    List<TimelyCloseAndOpenListItem> renewalCardResults;
    /**
     * Per the branch comments, 0 is close, 1 is open and 2 is close and renew; a missing extra
     * gives 0.
     */
    int screenType;

    /*CCR icin*/
    String addressType;
    /**
     * Sent unchanged as the card status of every close item. It is read from the intent only in
     * mode 2, and getStringExtra returns null when the extra is absent, which replaces the ""
     * default.
     */
    String reasonForClose="";
    /**
     * Sent as a string address sequence number in the renewal request; a missing extra gives 0,
     * sent as "0".
     */
    long sequenceNum;

    @Override
    public final String getScreenCode() {
        // Used as the screen code of the close and renewal requests; the open/close request in the
        // other branch passes the literal "CTC" instead.
        return "CCR";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any use of it while the base class is being created
        // already sees level 2.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_close_one_day_confirm);

        Intent intent = getIntent();
        screenType = intent.getIntExtra("screenType", 0);

        // close and renew
        if(screenType== 2) {
            HashMap<String, String> pageOM = new HashMap<>();
            // Page-load analytics are sent only for mode 2, with an empty parameter map.
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_kartkayipcalinti_hemenkapamayenileme_araonay", pageOM);

            addressType = intent.getStringExtra("addressType");
            sequenceNum =  intent.getLongExtra("sequenceNum",0);
            reasonForClose = intent.getStringExtra("reasonForClose");
        }

        // These casts are unchecked: at runtime only the HashMap type is verified, so entries of
        // the wrong type would fail later, when they are read.
        productNames = (HashMap<Integer, String>) intent.getSerializableExtra("productNames");
        selectedCards = (HashMap<Integer, CardListForCloseListItem>) intent.getSerializableExtra("selectedCards");
        cardInternetPermissions = intent.getParcelableArrayListExtra("cardInternetPermissions");

        //CARD CONFIRM LIST
        String[] selectedItems = new String[selectedCards.size()];
        int k=0;
        for (Map.Entry<Integer, CardListForCloseListItem> entry : selectedCards.entrySet()) {
            // Cards with code "S" are shown through formatCardNumber, all others through maskCard;
            // both start from the already masked number.
            if(entry.getValue().getMainSuppVrtCode().equalsIgnoreCase("S")){
                selectedItems[k] = productNames.get(entry.getKey()) + " / " + VMMoreMenu.formatCardNumber(entry.getValue().getCardNumMasked(), false);
            }else {
                selectedItems[k] = productNames.get(entry.getKey()) + " / " + VMMoreMenu.maskCard(entry.getValue().getCardNumMasked());
            }
            k++;
        }

        ListView cardListView = (ListView) findViewById(R.id.close_card_confirm_listview);
        // The views are cast to GBTextView but only TextView's setText is used on them.
        TextView text = (GBTextView) findViewById(R.id.card_close_confirm_desc);
        TextView desc = (GBTextView) findViewById(R.id.card_close_confirm_desc_middle);

        if(screenType== 2){

            // Template whose #PARAM1 and #PARAM2 placeholders are filled only in the case handled
            // below; otherwise the middle description keeps its layout text.
            String desc_middle_blue = getString(R.string.close_and_renew_address_casefour);
            boolean showDescMiddleText = false;
            // Stays true only when no selected card has renewal flag "Y"; an empty map also leaves
            // it true.
            boolean isAllItemsAdditional = true;
            for (Map.Entry<Integer, CardListForCloseListItem> entry : selectedCards.entrySet()) {
                if(entry.getValue().getRenewalFlag().equalsIgnoreCase("Y")){
                    isAllItemsAdditional=false;
                    break;
                }
            }
            if(isAllItemsAdditional){
                // The first card in iteration order with code "S" fills the template: for example,
                // with no "Y" flags and an "S" card whose amounts print as 5000 and 3000, #PARAM1
                // becomes 5000 and #PARAM2 becomes 3000, and the loop stops there.
                for (Map.Entry<Integer, CardListForCloseListItem> entry : selectedCards.entrySet()) {
                    if(entry.getValue().getMainSuppVrtCode().equalsIgnoreCase("S")){
                        desc_middle_blue = desc_middle_blue.replaceAll("#PARAM1",entry.getValue().getTotalCloseAmnt().toString()).replaceAll("#PARAM2",entry.getValue().getAvaibleCloseAmnt().toString());
                        showDescMiddleText = true;
                        break;
                    }
                }
            }
            if(showDescMiddleText){
                // The filled template is followed by a blank line and the shared one-day approval
                // text.
                desc.setText(desc_middle_blue + "\n\n" + getString(R.string.one_day_close_approve_middle_text));
            }

            // Plural header for more than one card, singular text otherwise.
            if(selectedCards.size() >1 ) {
                text.setText(getString(R.string.close_and_renew_cards_confirm_desc));
            }else{
                text.setText(getString(R.string.close_and_renew_card_confirm_desc));
            }

        }else if(screenType== 1){ // open

            desc.setText(getString(R.string.one_day_open_approve_middle_text));
            if(selectedCards.size() >1 ) {
                text.setText(getString(R.string.one_day_open_approve_cards_text));
            }else{
                text.setText(getString(R.string.one_day_open_approve_card_text));
            }

        }else {

            // In close mode a single card keeps the header text from the layout; only several
            // cards change it.
            if(selectedCards.size() >1 ) {
                text.setText(getString(R.string.one_day_close_approve_text_multi));
            }
        }

        // The confirmation list shows the labels built above, in the same order.
        cardListView.setAdapter(new PickerAdapter(this, selectedItems));
    }

    /**
     * Mode 2 logs the cancel action as an analytics event first; every mode then simply closes the
     * screen without sending a request.
     */
    public void cardCloseConfirmCancel(View view) {
        if(screenType== 2) {
            HashMap<String, String> pageOM = new HashMap<>();
            pageOM.put("OM.ButtonAction", "HemenKapatipYenilemeOnayVazgec");
            VisilabsBridge.getInstance(this).sendEvent("mobile_kartkayipcalinti_hemenkapamayenileme_araonay", pageOM);
        }
        finish();
    }

    /**
     * Mode 2 chains close then renewal requests; other modes send one open/close request. Each
     * path builds fresh labels and opens the result screen only after a response of the expected
     * output type.
     */
    public void cardCloseConfirmContinue(View view) {
        if(screenType== 2) {
            HashMap<String, String> pageOM = new HashMap<>();
            pageOM.put("OM.ButtonAction", "HemenKapatipYenilemeOnayOnay");
            VisilabsBridge.getInstance(this).sendEvent("mobile_kartkayipcalinti_hemenkapamayenileme_araonay", pageOM);

            ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(156), getScreenCode());
            CloseCardInput inputCloseCard = new CloseCardInput();
            List<CloseCardInputItem> closeCardArray = new ArrayList<>();
            int k = 0;
            // These labels differ from the on-screen ones: last four characters of the masked
            // number, a fixed phrase, then the product name. substring throws if a masked number
            // is shorter than four characters.
            String[] selectedItems = new String[selectedCards.size()];
            for (Map.Entry<Integer, CardListForCloseListItem> entry : selectedCards.entrySet()) {
                CloseCardInputItem closeCardItem = new CloseCardInputItem();
                closeCardItem.setCardId(entry.getValue().getCardId());
                closeCardItem.setCardMaskedNumber(entry.getValue().getCardNumMasked());
                // Every close item gets the same reasonForClose.
                closeCardItem.setCardStatus(reasonForClose);
                String maskedDigit = entry.getValue().getCardNumMasked().substring(entry.getValue().getCardNumMasked().length() - 4);
                selectedItems[k] = maskedDigit + " ile biten " + productNames.get(entry.getKey());
                k++;
                closeCardArray.add(closeCardItem);
            }
            inputCloseCard.setCardList(closeCardArray);
            CloseCardWithHeaderInput closeCardWithHeaderInput = new CloseCardWithHeaderInput();
            closeCardWithHeaderInput.setRequestData(inputCloseCard);
            // The listener is set before execute so the start, response, error and cancel
            // callbacks all reach this screen.
            serviceRequest.listener = new ServiceClient.Listener() {
                @Override
                public void onStarted() {
                    CardCloseOneDayConfirmActivity.this.showLoading();
                }

                @Override
                public void onReceived(BaseOutputBean result) {
                    // A response of any other type is ignored: loading is not hidden and no screen
                    // opens.
                    if (result instanceof TimelyCloseAndOpenWithHeaderOutput) {
                        TimelyCloseAndOpenWithHeaderOutput baseOutputBean = (TimelyCloseAndOpenWithHeaderOutput) result;
                        // Kept in a field so both result intents, including the one built in the
                        // nested renewal listener, can forward it.
                        closeCardResults = baseOutputBean.getResponseData().getCardResults();
                        CardCloseOneDayConfirmActivity.this.hideLoading();
                        boolean isServiceFailedAtAllCards = false;
                        // The flag turns true as soon as any card's return code equals "1",
                        // ignoring case; for example, codes "0" and "1" set it and lead to the
                        // renewal request, while "0" and "0" skip it.
                        for (TimelyCloseAndOpenListItem rslt : closeCardResults) {
                            if (rslt.getReturnCode().equalsIgnoreCase("1")) {
                                isServiceFailedAtAllCards = true;
                                break;
                            }
                        }
                        //call renewalCard servis
                        if (isServiceFailedAtAllCards) {
                            // This local shadows the outer request; the renewal uses spec 157 with
                            // the same screen code.
                            ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(157), getScreenCode());
                            RenewalCardInput inputRenewalCard = new RenewalCardInput();
                            List<RenewalCardInputItem> renewalList = new ArrayList<>();
                            int k = 0;
                            // Labels are rebuilt here in the same map order; this array shadows
                            // the outer one and is what the renewal result intent sends.
                            String[] selectedItems = new String[selectedCards.size()];
                            for (Map.Entry<Integer, CardListForCloseListItem> entry : selectedCards.entrySet()) {
                                RenewalCardInputItem renewalCardItem = new RenewalCardInputItem();
                                renewalCardItem.setCardId(entry.getValue().getCardId());
                                renewalCardItem.setCardMaskedNumber(entry.getValue().getCardNumMasked());
                                renewalCardItem.setAddressSequenceNumber(String.valueOf(sequenceNum));
                                renewalCardItem.setAddressType(addressType);
                                // "Y" or "N" from the matching internet permission, or "" when
                                // none matches.
                                renewalCardItem.setCommerceInd(commerceIndicator(entry.getKey())); //CARDINTERNETPERMISSION
                                renewalList.add(renewalCardItem);
                                String maskedDigit = entry.getValue().getCardNumMasked().substring(entry.getValue().getCardNumMasked().length() - 4);
                                selectedItems[k] =maskedDigit +  " ile biten " + productNames.get(entry.getKey());
                                k++;
                            }

                            inputRenewalCard.setCardList(renewalList);
                            RenewalCardWithHeaderInput renewalCardWithHeaderInput = new RenewalCardWithHeaderInput();
                            renewalCardWithHeaderInput.setRequestData(inputRenewalCard);
                            serviceRequest.listener = new ServiceClient.Listener() {
                                @Override
                                public void onStarted() {
                                    CardCloseOneDayConfirmActivity.this.showLoading();
                                }

                                @Override
                                public void onReceived(BaseOutputBean result) {
                                    if (result instanceof TimelyCloseAndOpenWithHeaderOutput) {
                                        TimelyCloseAndOpenWithHeaderOutput baseOutputBean = (TimelyCloseAndOpenWithHeaderOutput) result;
                                        renewalCardResults = baseOutputBean.getResponseData().getCardResults();
                                        CardCloseOneDayConfirmActivity.this.hideLoading();

                                        //PROCCED TO NEXT SCREEN
                                        Intent intent = new Intent(CardCloseOneDayConfirmActivity.this, CardCloseOneDayResultActivity.class);
                                        intent.putExtra("selectedCards", selectedItems);
                                        intent.putExtra("screenType", screenType);
                                        intent.putExtra("renewalServiceCardResults", (Serializable) renewalCardResults);
                                        intent.putExtra("closeServiceCardResults", (Serializable) closeCardResults);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onErrorOccured(ErrorOutput error) {
                                    CardCloseOneDayConfirmActivity cardCloseOneDayConfirmActivity = CardCloseOneDayConfirmActivity.this;
                                    // The error is shown first, then the loading indicator is
                                    // hidden; the user stays on this screen and can retry.
                                    cardCloseOneDayConfirmActivity.showError(error, false);
                                    CardCloseOneDayConfirmActivity.this.hideLoading();
                                }

                                @Override
                                public void onCanceled() {
                                    // A cancelled request only hides loading; no error is shown
                                    // and no screen opens.
                                    CardCloseOneDayConfirmActivity.this.hideLoading();
                                }
                            };
                            serviceRequest.execute(renewalCardWithHeaderInput);

                        } else {

                            //PROCCED TO NEXT SCREEN
                            Intent intent = new Intent(CardCloseOneDayConfirmActivity.this, CardCloseOneDayResultActivity.class);
                            intent.putExtra("selectedCards", selectedItems);
                            intent.putExtra("screenType", screenType);
                            intent.putExtra("renewalServiceCardResults", (Serializable) renewalCardResults);
                            intent.putExtra("closeServiceCardResults", (Serializable) closeCardResults);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onErrorOccured(ErrorOutput error) {
                    CardCloseOneDayConfirmActivity cardCloseOneDayConfirmActivity = CardCloseOneDayConfirmActivity.this;
                    cardCloseOneDayConfirmActivity.showError(error, false);
                    CardCloseOneDayConfirmActivity.this.hideLoading();
                }

                @Override
                public void onCanceled() {
                    CardCloseOneDayConfirmActivity.this.hideLoading();
                }
            };
            serviceRequest.execute(closeCardWithHeaderInput);
        }else {
    /*CTC icin*/
            ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(155), "CTC");
            TimelyCloseAndOpenInput input = new TimelyCloseAndOpenInput();
            List<TimelyCloseAndOpenInputItem> list = new ArrayList<>();
            int k = 0;
            String[] selectedItems = new String[selectedCards.size()];
            for (Map.Entry<Integer, CardListForCloseListItem> entry : selectedCards.entrySet()) {
                TimelyCloseAndOpenInputItem item = new TimelyCloseAndOpenInputItem();
                item.setCardId(entry.getValue().getCardId());
                item.setCardMaskedNumber(entry.getValue().getCardNumMasked());
                // Only mode 0 sends "C" with a commerce indicator; any other value reaching this
                // branch sends "O" and leaves the indicator unset.
                if (screenType == 0) { // close
                    item.setCommerceInd(commerceIndicator(entry.getKey())); //CARDINTERNETPERMISSION
                    item.setRequestType("C");
                } else {
                    item.setRequestType("O");
                }
                String maskedDigit = entry.getValue().getCardNumMasked().substring(entry.getValue().getCardNumMasked().length() - 4);
                selectedItems[k] = maskedDigit + " ile biten " + productNames.get(entry.getKey());
                k++;
                list.add(item);
            }
            input.setCardList(list);

            TimelyCloseAndOpenWithHeaderInput timelyCloseAndOpenWithHeaderInput = new TimelyCloseAndOpenWithHeaderInput();
            timelyCloseAndOpenWithHeaderInput.setRequestData(input);
            serviceRequest.listener = new ServiceClient.Listener() {
                @Override
                public void onStarted() {
                    CardCloseOneDayConfirmActivity.this.showLoading();
                }

                @Override
                public void onReceived(BaseOutputBean result) {
                    if (result instanceof TimelyCloseAndOpenWithHeaderOutput) {
                        TimelyCloseAndOpenWithHeaderOutput baseOutputBean = (TimelyCloseAndOpenWithHeaderOutput) result;
                        CardCloseOneDayConfirmActivity.this.hideLoading();
                        //PROCCED TO NEXT SCREEN
                        Intent intent = new Intent(CardCloseOneDayConfirmActivity.this, CardCloseOneDayResultActivity.class);
                        intent.putExtra("selectedCards", selectedItems);
                        intent.putExtra("screenType", screenType);
                        // This mode passes its single result list under the "results" key rather
                        // than the two keys used in mode 2.
                        intent.putExtra("results", (Serializable) baseOutputBean.getResponseData().getCardResults());
                        startActivity(intent);
                    }
                }

                @Override
                public void onErrorOccured(ErrorOutput error) {
                    CardCloseOneDayConfirmActivity cardCloseOneDayConfirmActivity = CardCloseOneDayConfirmActivity.this;
                    cardCloseOneDayConfirmActivity.showError(error, false);
                    CardCloseOneDayConfirmActivity.this.hideLoading();
                }

                @Override
                public void onCanceled() {
                    CardCloseOneDayConfirmActivity.this.hideLoading();
                }
            };
            serviceRequest.execute(timelyCloseAndOpenWithHeaderInput);
        }
    }

    /**
     * Scans the permissions for the first entry whose code equals the given map key: checked gives
     * "Y", unchecked gives "N", and a null or empty list or no match gives "". For example, a list
     * holding code 7 checked returns "Y" for 7 and "" for 8.
     */
    private String commerceIndicator(int cardId){
        if(cardInternetPermissions!=null && !cardInternetPermissions.isEmpty()) {
            for (int i = 0; i < cardInternetPermissions.size(); i++) {
                if(cardInternetPermissions.get(i).code==cardId){
                    if(cardInternetPermissions.get(i).checked){
                        return "Y";
                    }else{
                        return "N";
                    }
                }
            }
        }
        return "";
    }

    @Override
    public final void onContentReady() {
    }
}
