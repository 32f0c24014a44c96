/*
 * Receives the cached card list loaded in onContentReady and starts the second step of loading. It
 * finds the card matching the activity's cardId, adds it to the carousel and requests that card's
 * available-limit notification definition. The reply goes to NotifDefListCallback.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefListInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;

import common.CarouselCardItem;
import core.ServiceClient;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

final class CardListCallback implements ParameterCache.BeanCallback {
    final AvailableLimitNotifActivity activity;

    CardListCallback(AvailableLimitNotifActivity availableLimitNotifActivity) {
        this.activity = availableLimitNotifActivity;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
        // The found card becomes selectedCard. Apply reads its total limit and product number, and
        // the analytics read its product number.
        this.activity.selectedCard = ParameterCache.findCardItem(this.activity.cardId, customerCardListWithHeaderOutput);
        // Appends to carouselItems. onContentReady clears the list before each load, so only this
        // card is shown.
        this.activity.carouselItems.add(new CarouselCardItem(this.activity.selectedCard));
        CarouselComponent carouselComponent = this.activity.views.carousel;
        AvailableLimitNotifActivity availableLimitNotifActivity = this.activity;
        // A null cardId is passed to the carousel as an empty string, and other values are
        // trimmed.
        carouselComponent.setItems(availableLimitNotifActivity, availableLimitNotifActivity.getSupportFragmentManager(), this.activity.cardId == null ? "" : this.activity.cardId.trim(), this.activity.carouselItems, "KLB1", null, null);
        ResponseSpec disclaimerOption = ResponseSpecRegistry.getSpec(106);
        ServiceClient serviceRequest = new ServiceClient(disclaimerOption, "KLB1");
        NotifDefListWithHeaderInput notifDefListWrapper = new NotifDefListWithHeaderInput();
        NotifDefListInput notifDefListRequest = new NotifDefListInput();
        // The list request is keyed by card reference with definition type KLB and group CRD,
        // matching the values used by apply and disable.
        notifDefListRequest.setDataKey1(this.activity.cardId);
        notifDefListRequest.setDefinitionType("KLB");
        notifDefListRequest.setGroupCode("CRD");
        notifDefListWrapper.setRequestData(notifDefListRequest);
        serviceRequest.listener = this.activity.new NotifDefListCallback((byte) 0);
        serviceRequest.execute(notifDefListWrapper);
    }
}
