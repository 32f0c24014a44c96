package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.EmailItemOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail.OnlineStatementDetailOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithLeftExclamationRightArrowView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import o.ParameterCache;
import o.VMMoreMenu;

public class SettingsActivity extends BaseBonusActivity{

    private static int newCounter =1;
    private static int newCounter2;

    public static long configKey = -336557041573236396L;

    private CardDetailOutput cardDetail;
    private CardItem selectedCard;
    private SettingsViews bindings;
    private List<CardItem> cardItems = new ArrayList<>();
    private boolean needsItemUpdate = false;
    private boolean cardChanged = false;
    private HashMap<Integer, CardDetailOutput> cardDetailMap = new HashMap<>();

    final class FirstActionListener implements ButtonWithLeftExclamationRightArrowView.OnButtonClickListener {

        private FirstActionListener() {}

        @Override
        public final void onButtonClick() {
            // The click is ignored when setMenu() returns false.
            if(!setMenu()){
                return;
            }
            onClickCusStatmentChange();
        }

        FirstActionListener(byte b) {
            this();
        }
    }

    final class SecondActionListener implements ButtonWithLeftExclamationRightArrowView.OnButtonClickListener {

        private SecondActionListener() {}

        @Override
        public final void onButtonClick() {
            // The click is ignored when setMenu() returns false.
            if(!setMenu()){
                return;
            }
            onClickCusInfoChange();
        }

        SecondActionListener(byte b) {
            this();
        }
    }

    /**
     * Orders cards by their preferred ordering number.
     */
    final class CardOrderComparator implements Comparator {

        private CardOrderComparator() {}

        @Override
        public final int compare(Object o1, Object o2) {
            CardItem item = (CardItem) o1;
            CardItem item1 = (CardItem) o2;
            // Cards are assumed to be CardItem with a non-null ordering number on the first
            // argument. Otherwise the cast or compareTo throws.
            return item.getOrderingPreferedNumber().compareTo(item1.getOrderingPreferedNumber());
        }

        CardOrderComparator(byte b) {
            this();
        }
    }

    /**
     * Loads the customer's e-mail list and opens the matching online statement settings screen
     * for the selected card.
     * @param onlineStatementDetailOutput
     */
    private void openOnlineStatementSettings(final OnlineStatementDetailOutput onlineStatementDetailOutput) {
        //get customer info to find emails list
        String customerNumberForGetCustomerInfo = getCustomerNumber();

        // The callback reads selectedCard when the response arrives, not when the request is made,
        // so it uses whichever card is selected at that moment.
        ParameterCache.load("customerInfo", customerNumberForGetCustomerInfo, bean -> {
            int counter = newCounter2 + 109;
            newCounter = counter % 128;
            if (counter % 2 != 0) {
                // A response of any other type is dropped here, and no screen is opened.
                if (!(bean instanceof CustomerInformationWithHeaderOutput)) {
                    return;
                }
            } else {
                boolean isCustomerInfo = bean instanceof CustomerInformationWithHeaderOutput;
                ((SettingsActivity) null).superHashCode();
                if (!isCustomerInfo) {
                    return;
                }
            }
            CustomerInformationOutput res = ((CustomerInformationWithHeaderOutput) bean).getResponseData();
            // The blacklist check runs only when customer data, the statement detail and a
            // non-empty email list are all present. Any other case falls through to the
            // all-blacklisted alert below.
            if (res != null && onlineStatementDetailOutput != null && res.getEmailList() != null && !res.getEmailList().isEmpty()) {
                // Both flags start true. The statement flag stays true when no email carries the
                // statement's queue number. Example: emails 1 ("Y") and 2 ("N") with queue number
                // 3 leave it true while the all-blacklisted flag turns false.
                boolean isStatementEmailBlacklisted = true;
                boolean isAllEmailsBlacklisted = true;
                //search statement's email sequence in customer info output
                //to see if that particular email is blacklisted
                for (EmailItemOutput emailItem : res.getEmailList()) {
                    // getEmailQueueNumber() is a BigDecimal, since toPlainString is called on it.
                    // If the sequence number is also a BigDecimal, equals compares scale too, so 1
                    // and 1.00 do not match.
                    if (onlineStatementDetailOutput.getEmailQueueNumber().equals(emailItem.getEmailSequenceNum())) {
                        int counter2 = newCounter + 105;
                        newCounter2 = counter2 % 128;
                        if (counter2 % 2 != 0) {
                            boolean blacklisted = "Y".equals(emailItem.getBlacklistInd());
                            int check = 14 / 0;
                            if (!blacklisted) {
                                isStatementEmailBlacklisted = false;
                            }
                        } else if (!("Y".equals(emailItem.getBlacklistInd()))) {
                            isStatementEmailBlacklisted = false;
                        }
                    }
                    // One email whose indicator is not exactly "Y" clears this flag, and a null
                    // indicator counts as not blacklisted.
                    if (isAllEmailsBlacklisted && !("Y".equals(emailItem.getBlacklistInd()))) {
                        isAllEmailsBlacklisted = false;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("settings_carousel_selected_card_holder_name", selectedCard.getCardHolderName());
                BigDecimal productNumber = selectedCard.getProductNumber();
                // A card with no product number is passed on as "0".
                BigDecimal bigDecimal = BigDecimal.ZERO;
                if (productNumber == null) {
                    int counter3 = newCounter + 39;
                    newCounter2 = counter3 % 128;
                    productNumber = bigDecimal;
                }
                bundle.putString("settings_carousel_selected_card_product_number", productNumber.toPlainString());
                bundle.putString("settings_carousel_selected_card_number_masked", selectedCard.getCardMaskedNumber());
                bundle.putString("settings_carousel_selected_card_reference_number", selectedCard.getCardId());
                bundle.putString("settings_online_statement_service_definition_code", onlineStatementDetailOutput.getServiceDefinitionCode());
                // toPlainString keeps exponent notation out of the extra, so 1E+3 becomes "1000".
                bundle.putString("settings_online_statement_email_queue_number", onlineStatementDetailOutput.getEmailQueueNumber().toPlainString());
                bundle.putString("settings_online_statement_reward_type", onlineStatementDetailOutput.getRewardType());
                bundle.putString("settings_online_statement_reward_amount", onlineStatementDetailOutput.getRewardAmount().toPlainString());
                Intent it = new Intent(SettingsActivity.this, OnlineStatementSettingsEmailAlertActivity.class);
                // The order decides the screen. All emails blacklisted wins first. Next, a
                // blacklisted statement email with a non-blank service definition code gives
                // DEFAULT_BLACKLISTED. Everything else opens the define screen.
                if (isAllEmailsBlacklisted) {
                    bundle.putString("settings_online_statement_email_alert_source", "ALL_BLACKLISTED");
                    it.putExtras(bundle);
                    SettingsActivity.this.startActivity(it);
                    return;
                }
                if (isStatementEmailBlacklisted) {
                    boolean hasNoServiceDefinition = false;
                    String serviceDefinitionCode = onlineStatementDetailOutput.getServiceDefinitionCode();
                    // Blank means null or only whitespace, because of the trim().
                    if (serviceDefinitionCode == null || !(serviceDefinitionCode.trim().length() > 0)) {
                        hasNoServiceDefinition = true;
                    } else {
                        int counter4 = newCounter + 117;
                        newCounter2 = counter4 % 128;
                    }
                    if (!hasNoServiceDefinition) {
                        bundle.putString("settings_online_statement_email_alert_source", "DEFAULT_BLACKLISTED");
                        it.putExtras(bundle);
                        SettingsActivity.this.startActivity(it);
                        return;
                    }
                }
                // A blacklisted statement email with no service definition code also ends up on
                // the define screen.
                Intent defineIntent = new Intent(this, OnlineStatementSettingsDefineActivity.class);
                defineIntent.putExtras(bundle);
                this.startActivity(defineIntent);
                return;
            }
            // Missing customer data or an empty email list is treated the same as every email
            // being blacklisted.
            Bundle bundle2 = new Bundle();
            bundle2.putString("settings_carousel_selected_card_holder_name", selectedCard.getCardHolderName());
            BigDecimal productNumber2 = selectedCard.getProductNumber();
            BigDecimal bigDecimal2 = BigDecimal.ZERO;
            if (!(productNumber2 == null)) {
                bigDecimal2 = productNumber2;
            }
            bundle2.putString("settings_carousel_selected_card_product_number", bigDecimal2.toPlainString());
            bundle2.putString("settings_carousel_selected_card_number_masked", selectedCard.getCardMaskedNumber());
            bundle2.putString("settings_carousel_selected_card_reference_number", selectedCard.getCardId());
            bundle2.putString("settings_online_statement_service_definition_code", onlineStatementDetailOutput.getServiceDefinitionCode());
            bundle2.putString("settings_online_statement_email_queue_number", onlineStatementDetailOutput.getEmailQueueNumber().toPlainString());
            bundle2.putString("settings_online_statement_reward_type", onlineStatementDetailOutput.getRewardType());
            bundle2.putString("settings_online_statement_reward_amount", onlineStatementDetailOutput.getRewardAmount().toPlainString());
            Intent it2 = new Intent(this, OnlineStatementSettingsEmailAlertActivity.class);
            bundle2.putString("settings_online_statement_email_alert_source", "ALL_BLACKLISTED");
            it2.putExtras(bundle2);
            this.startActivity(it2);
        });
        int exitCounter = newCounter + 119;
        newCounter2 = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            int check = 6 / 0;
        }
    }

    /**
     * seçili kartın güncel bilgileriyle görsel bilgileri doldurur
     */
    private void bindCardDetails() {

        // Nothing is bound until both the selected card and its detail are loaded.
        if (selectedCard != null && cardDetail != null) {

            // The flag is cleared before updateCardItem(), so the item update runs once per
            // request.
            if(needsItemUpdate) {
                int updateCounter = newCounter2 + 17;
                newCounter = updateCounter % 128;
                needsItemUpdate = false;
                updateCardItem();
            }

            // Cards of type "D" always show the statement switch off, whatever their statement
            // type.
            if (!("D".equals(selectedCard.getCardType()))) {
                int typeCounter = newCounter + 111;
                newCounter2 = typeCounter % 128;
                // Statement codes 00, 01, 09 and 99, compared ignoring case, turn the switch off.
                // Any other code turns it on.
                if (!cardDetail.getStatementType().equalsIgnoreCase("00") && !cardDetail.getStatementType().equalsIgnoreCase("01") && !cardDetail.getStatementType().equalsIgnoreCase("09") && !cardDetail.getStatementType().equalsIgnoreCase("99")) {
                    int statementCounter = newCounter2 + 97;
                    newCounter = statementCounter % 128;
                    // In every branch setChecked comes before the listener is bound. Keep that
                    // order if the listener reacts to checked changes.
                    bindings.statementSwitch.setChecked(true);
                    bindStatementSwitchListener();
                } else {
                    bindings.statementSwitch.setChecked(false);
                    bindStatementSwitchListener();
                }
            } else {
                bindings.statementSwitch.setChecked(false);
                bindStatementSwitchListener();
            }
            bindings.motoSwitch.setChecked(isMotoCard());
            bindMotoSwitchListener();

            char[] eCommerceChars = {'\uf111'};
            int eCommerceKey = getResources().getString(R.string.settings_inet_commerce).substring(0, 135).length() + 45356;
            Object[] eCommerceResult = new Object[1];
            decodeString(eCommerceChars, eCommerceKey, eCommerceResult);
            if (((String) eCommerceResult[0]).intern().equals(cardDetail.geteCommerceIndicator())) {
                if ("S".equals(cardDetail.getMainSuppVirtualCode())) {
                    int suppCounter = newCounter2 + 49;
                    newCounter = suppCounter % 128;
                    if (suppCounter % 2 == 0) {
                        bindings.eCommerceExtraView.setVisibility(18);
                    } else {
                        bindings.eCommerceExtraView.setVisibility(8);
                    }
                } else {
                    setUpECommerceExtraView();
                    int mainCounter = newCounter + 117;
                    newCounter2 = mainCounter % 128;
                }
                bindings.eCommerceSwitch.setChecked(true);
                bindECommerceSwitchListener();
            } else if ("Y".equals(cardDetail.geteCommerceIndicator())) {
                // 8 and 0 are View.GONE and View.VISIBLE.
                bindings.eCommerceExtraView.setVisibility(8);
                bindings.eCommerceSwitch.setChecked(true);
                bindECommerceSwitchListener();
            } else {
                bindings.eCommerceExtraView.setVisibility(8);
                bindings.eCommerceSwitch.setChecked(false);
                bindECommerceSwitchListener();
            }

            char[] foreignChars = {'\uf111'};
            int foreignKey = getApplicationInfo().targetSdkVersion + 45458;
            Object[] foreignResult = new Object[1];
            decodeString(foreignChars, foreignKey, foreignResult);
            // The foreign usage switch is off only when the flag matches neither accepted value.
            // "Y" is one of those values.
            if (!((String) foreignResult[0]).intern().equals(cardDetail.getForeignFlag()) && !"Y".equals(cardDetail.getForeignFlag())) {
                int foreignCounter = newCounter2 + 87;
                newCounter = foreignCounter % 128;
                bindings.foreignUsageSwitch.setChecked(false);
                bindForeignUsageSwitchListener();
            } else {
                bindings.foreignUsageSwitch.setChecked(true);
                bindForeignUsageSwitchListener();
            }

            // The delivery row and its separator are shown or hidden together. They are visible
            // only when the deliver status is "Y".
            if (cardDetail.getDeliverStatu() != null) {
                bindings.deliveryContainer.setVisibility(0);
                bindings.deliverySeparator.setVisibility(0);
                if (cardDetail.getDeliverStatu().equals("Y")) {
                    String deliveredCardReason = cardDetail.getDeliveredCardReason();
                    char[] reasonChars = {'\uf106'};
                    int reasonKey = getResources().getString(R.string.settings_funcard_replacement_reason_type).substring(0, 176).length() + 27725;
                    Object[] reasonResult = new Object[1];
                    decodeString(reasonChars, reasonKey, reasonResult);
                    // Both branches fill a template with the delivery date and the delivered
                    // person and render it as HTML. Only the string resource differs.
                    if (deliveredCardReason.equals(((String) reasonResult[0]).intern())) {
                        int deliverCounter = newCounter2 + 101;
                        newCounter = deliverCounter % 128;
                        bindings.deliveryInfoButton.setBtnTextValue(Html.fromHtml(VMMoreMenu.fillPlaceholders(getResources().getString(R.string.settings_menu_carddeliver), cardDetail.getDeliverDate(), cardDetail.getDeliveredPerson())));
                        int deliverCounter2 = newCounter2 + 55;
                        newCounter = deliverCounter2 % 128;
                    } else {
                        bindings.deliveryInfoButton.setBtnTextValue(Html.fromHtml(VMMoreMenu.fillPlaceholders(getResources().getString(R.string.settings_menu_newcarddeliver), cardDetail.getDeliverDate(), cardDetail.getDeliveredPerson())));
                        int newDeliverCounter = newCounter + 71;
                        newCounter2 = newDeliverCounter % 128;
                    }
                } else {
                    bindings.deliveryContainer.setVisibility(8);
                    bindings.deliverySeparator.setVisibility(8);
                }
            } else {
                bindings.deliveryContainer.setVisibility(8);
                bindings.deliverySeparator.setVisibility(8);
            }

            // The replacement button can appear only for type "C" cards whose main/supplementary
            // code is not "S". All other cards hide it below.
            if ("C".equals(selectedCard.getCardType()) && !"S".equals(selectedCard.getMainSuppVirtualCode())) {
                // Visibility is set when the response arrives. Until then the button keeps its
                // previous visibility, because the early return skips the hide below.
                ParameterCache.load("branchList", getCustomerNumber(), bean -> {
                    ProductRelationWithHeaderOutput output = (ProductRelationWithHeaderOutput) bean;

                    boolean isVisibleCardReplacement = false;

                    if (output != null) {
                        int branchCounter = newCounter + 37;
                        newCounter2 = branchCounter % 128;
                        boolean hasResponse;
                        if (branchCounter % 2 != 0) {
                            ProductRelationOutput responseData = output.getResponseData();
                            ((SettingsActivity) null).superHashCode();
                            hasResponse = responseData != null;
                        } else {
                            hasResponse = output.getResponseData() != null;
                        }
                        if (hasResponse) {
                            Iterator<ProductFamilyListItem> i = output.getResponseData().getProductFamilyList().iterator();

                            while (i.hasNext()) {
                                ProductFamilyListItem next = i.next();
                                // The first product family with the card's family parameter code
                                // and indicator "B" shows the button and ends the search.
                                if (next.getFamilyParameterCode().equals(selectedCard.getFamilyParameterCode()) && "B".equals(next.getPersonalCommercialIndicator())) {
                                    int foundCounter = newCounter + 111;
                                    newCounter2 = foundCounter % 128;
                                    isVisibleCardReplacement = true;
                                    break;
                                }
                            }
                        }
                    }

                    // A null response, missing response data or no matching family hides the
                    // button.
                    if (!isVisibleCardReplacement) {
                        int missingCounter = newCounter2 + 109;
                        newCounter = missingCounter % 128;
                        bindings.cardReplacementButton.setVisibility(8);
                        return;
                    }

                    bindings.cardReplacementButton.setVisibility(0);
                });
                return;
            }
            bindings.cardReplacementButton.setVisibility(8);
        }
        int exitCounter = newCounter2 + 105;
        newCounter = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Checks whether the MOTO indicator of the selected card's detail is set.
     *
     * @return true if the selected card's MOTO indicator is "Y"
     */
    private boolean isMotoCard() {
        int counter = newCounter + 85;
        newCounter2 = counter % 128;
        if (counter % 2 == 0) {
            // Only an exact "Y" counts, and a null indicator gives false. cardDetail must already
            // be non-null, as bindCardDetails checks before calling this.
            return "Y".equals(cardDetail.getMotoIndicator());
        }
        boolean equals = "Y".equals(cardDetail.getMotoIndicator());
        ((SettingsActivity) null).superHashCode();

        return equals;
    }
}
