/*
 * Fills the activity's carousel with a single card: the item that ParameterCache.findCardItem
 * picks from the delivered card list using the card id in the activity's response. The bean is
 * cast to the card list type without a check. response must already be set, which holds because
 * showOfferDetails creates this callback only after the skip-transaction answer is stored.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.util.ArrayList;

import common.CarouselCardItem;
import o.ParameterCache;

final class CardListCallback implements ParameterCache.BeanCallback {
    final AdditionalInstallmentActivity activity;

    CardListCallback(AdditionalInstallmentActivity additionalInstallmentActivity) {
        this.activity = additionalInstallmentActivity;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        CardItem cardItem = ParameterCache.findCardItem(this.activity.response.getResponseData().getCardId(), (CustomerCardListWithHeaderOutput) baseOutputBean);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new CarouselCardItem(cardItem));
        this.activity.views.carousel.setItems(this.activity, this.activity.getSupportFragmentManager(), "", arrayList, "PPT1", null, null);
    }
}
