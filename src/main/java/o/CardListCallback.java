/*
 * Handles a customer card list response by finding the card whose id matches the stored card id
 * and sending a "mobile_pay_plan" on-load analytics event for it. The event combines that card's
 * family code and product number with the fragment's offer id and the instalment count currently
 * shown in its combo box.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;

import java.util.HashMap;
import java.util.List;
import common.VisilabsBridge;

final class CardListCallback implements ParameterCache.BeanCallback {

    final TransactionInstallmentFragment fragment;

    final String cardId;

    CardListCallback(TransactionInstallmentFragment paramCardTrxInstallmentActivity, String paramString) {
        this.fragment = paramCardTrxInstallmentActivity;
        this.cardId = paramString;
    }

    public final void accept(com.solrotro.bonusapp.base.bean.BaseOutputBean baseOutputBean) {
        // Any other bean type is ignored, so no event is sent.
        if (baseOutputBean instanceof com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput) {
            List<com.solrotro.bonusapp.data.output.card.customer.CardItem> paramList = ((com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput) baseOutputBean).getResponseData().getCardList();
            if (paramList != null && paramList.size() > 0)
                for (com.solrotro.bonusapp.data.output.card.customer.CardItem cardItem : paramList) {
                    // Only the first card with a matching id is used; both the success path and
                    // the catch end the loop with break.
                    if (this.cardId.equals(cardItem.getCardId())) {
                        try {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("OM.pcm_odeme_offer", this.fragment.offerId);
                            map.put("OM.pcm_odeme_firsat", "PPT");
                            map.put("OM.pcm_odeme_taksit", this.fragment.views.installmentCombo.inputText.getText().toString());
                            map.put("OM.pcm_urunaile", cardItem.getFamilyParameterCode());
                            // getProductNumber is read as a BigDecimal and written without
                            // exponent notation after the "URN_" prefix.
                            map.put("OM.pcm_urun", "URN_" + cardItem.getProductNumber().toPlainString());
                            // A null or blank offer id marks the event as "talep"; any other offer
                            // id marks it as "teklif".
                            boolean talep = this.fragment.offerId == null || this.fragment.offerId.trim().length() <= 0;
                            if (talep) {
                                map.put("OM.pcm_odeme_talepteklif", "talep");
                            } else {
                                map.put("OM.pcm_odeme_talepteklif", "teklif");
                            }
                            VisilabsBridge.getInstance((BaseBonusActivity) this.fragment.getActivity()).sendOnLoad("mobile_pay_plan", map);
                            break;
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            GBApplication.isLogEnabled();
                            break;
                        }
                    }
                }
        }
    }
}
