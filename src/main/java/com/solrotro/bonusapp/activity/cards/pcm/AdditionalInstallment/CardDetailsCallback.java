/*
 * Sends the payment-plan analytics event for the card shown on the screen once the cached card
 * list is delivered. It scans the list for the first item whose masked number and card id both
 * equal the values that AdditionalInstallmentActivity.requestCardDetails passed in. It then
 * reports the activity's offer id, the selected option text, and that card's family code and
 * product number.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import o.ParameterCache;

final class CardDetailsCallback implements ParameterCache.BeanCallback {
    final AdditionalInstallmentActivity activity;
    final String cardId;
    final String cardMaskedNumber;

    CardDetailsCallback(AdditionalInstallmentActivity additionalInstallmentActivity, String str, String str2) {
        this.activity = additionalInstallmentActivity;
        this.cardMaskedNumber = str;
        this.cardId = str2;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        // Any other bean type, a null list or an empty list ends the method without an event.
        if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
            List<CardItem> cardList = ((CustomerCardListWithHeaderOutput) baseOutputBean).getResponseData().getCardList();
            if (cardList != null && cardList.size() > 0) {
                for (CardItem next : cardList) {
                    // Both fields must match. The stored values are non-blank because
                    // requestCardDetails checks them before creating this callback.
                    if (this.cardMaskedNumber.equals(next.getCardMaskedNumber()) && this.cardId.equals(next.getCardId())) {
                        try {
                            HashMap hashMap = new HashMap();
                            hashMap.put("OM.pcm_odeme_offer", this.activity.offerId);
                            hashMap.put("OM.pcm_odeme_firsat", "PTT");
                            hashMap.put("OM.pcm_odeme_taksit", this.activity.views.installmentCountBox.inputText.getText().toString());
                            hashMap.put("OM.pcm_urunaile", next.getFamilyParameterCode());
                            // The product number is written in plain notation with a "URN_"
                            // prefix, so 123 becomes "URN_123".
                            hashMap.put("OM.pcm_urun", new StringBuilder().append("URN_").append(next.getProductNumber().toPlainString()).toString());
                            String str = this.activity.offerId;
                            if (str == null || str.trim().length() <= 0) {
                                hashMap.put("OM.pcm_odeme_talepteklif", "talep");
                            } else {
                                hashMap.put("OM.pcm_odeme_talepteklif", "teklif");
                            }
                            VisilabsBridge.getInstance(this.activity).sendOnLoad("mobile_pay_plan", hashMap);
                            // Only the first matching card is reported.
                            return;
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            GBApplication.isLogEnabled();
                            return;
                        }
                    }
                }
            }
        }
    }
}
