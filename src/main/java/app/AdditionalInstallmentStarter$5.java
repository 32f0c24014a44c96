/*
 * First step of the callback chain, run with the loaded customer card list. It finds the card
 * whose id equals the requested id and then loads the branch product list for "PIA1". It passes
 * that card and the intent on to AdditionalInstallmentStarter$1. A null or empty list, another
 * bean type, or no matching id ends the flow silently.
 */
package app;

import android.content.Intent;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.List;
import o.ParameterCache;

final class AdditionalInstallmentStarter$5 implements ParameterCache.BeanCallback {
    final AdditionalInstallmentStarter decrypt;
    final String targetCardId;
    final Intent intent;

    AdditionalInstallmentStarter$5(AdditionalInstallmentStarter decrypt, String targetCardId, Intent intent) {
        this.decrypt = decrypt;
        this.targetCardId = targetCardId;
        this.intent = intent;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
            List<CardItem> cardList = ((CustomerCardListWithHeaderOutput) baseOutputBean).getResponseData().getCardList();
            if (cardList == null || cardList.size() <= 0) {
                return;
            }
            for (CardItem cardItem : cardList) {
                // Only the first card with this id is used, because the method returns right after
                // starting the product lookup.
                if (cardItem.getCardId().equals(this.targetCardId)) {
                    AdditionalInstallmentStarter decrypt = this.decrypt;
                    Intent intent = this.intent;
                    ParameterCache.load("branchList", "PIA1", new AdditionalInstallmentStarter$1(decrypt, cardItem, intent));
                    return;
                }
            }
        }
    }

}
