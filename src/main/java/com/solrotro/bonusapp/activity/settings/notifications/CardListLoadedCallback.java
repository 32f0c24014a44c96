/*
 * Continues screen setup once the cached card list arrives. It picks the card matching the host's
 * cardId, makes it the only carousel item and then requests the saved notification definitions for
 * that card; the reply goes to the host's LoadCallback, which builds the sector rows.
 * onContentReady clears cardItems before starting this load, so the carousel list holds just the
 * card added here.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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

final class CardListLoadedCallback implements ParameterCache.BeanCallback {

    final SectoralMonthlyNotifActivity host;

    CardListLoadedCallback(SectoralMonthlyNotifActivity o) {
        host = o;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        CustomerCardListWithHeaderOutput cardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
        SectoralMonthlyNotifActivity activity = host;
        // selectedCard is set here and read later for the confirm limit check, the product number
        // sent on confirm and the analytics events.
        activity.selectedCard = ParameterCache.findCardItem(host.cardId, cardListWithHeaderOutput);
        host.cardItems.add(new CarouselCardItem(host.selectedCard));

        CarouselComponent carouselComponent = host.views.carousel;
        FragmentActivity fragmentActivity = host;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        String cardId = host.cardId;
        // A null cardId is passed to the carousel as an empty string, and any other value is
        // trimmed first.
        carouselComponent.setItems(fragmentActivity, fragmentManager, cardId == null ? "" : cardId.trim(), host.cardItems, "SAL1", null, null);

        ResponseSpec notifDefService = ResponseSpecRegistry.getSpec(106);
        ServiceClient notifDefServiceCaller = new ServiceClient(notifDefService, "SAL1");
        NotifDefListWithHeaderInput notifDefListWithHeaderInput = new NotifDefListWithHeaderInput();
        NotifDefListInput notifListInput = new NotifDefListInput();

        // The list request uses the same keys as the save requests: the card in dataKey1,
        // definition type SAL and group CRD.
        notifListInput.setDataKey1(host.cardId);
        notifListInput.setDefinitionType("SAL");
        notifListInput.setGroupCode("CRD");
        notifDefListWithHeaderInput.setRequestData(notifListInput);

        // Replies go to LoadCallback, which shows loading on start and shows the error on failure.
        notifDefServiceCaller.listener = host.new LoadCallback();
        notifDefServiceCaller.execute(notifDefListWithHeaderInput);
    }
}
