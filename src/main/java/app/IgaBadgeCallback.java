/*
 * Receives the customer's card list and opens the IGA menu when a card's product number matches
 * one of the given parameter values. Matching ignores case. On the first match, a preference flag
 * is saved and IgaMenuActivity is started from the current activity, after which the search stops.
 */
package app;

import android.content.Intent;

import com.solrotro.bonusapp.activity.iga.IgaMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.util.List;
import o.ParameterCache;
import o.PreferenceConfig;
import o.PushScreenRouter;

public final class IgaBadgeCallback implements ParameterCache.BeanCallback {
    public final PushScreenRouter controller;
    /**
     * A raw list whose elements are each cast to ParameterOutput while matching.
     */
    public final List parameters;

    public IgaBadgeCallback(PushScreenRouter onboardingController, List list) {
        controller = onboardingController;
        parameters = list;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        PushScreenRouter onboardingController = controller;
        List list = parameters;
        cards:
        for (CardItem cardItem : ((CustomerCardListWithHeaderOutput) baseOutputBean).getResponseData().getCardList()) {
            for (Object parameter : list) {
                // The product number is compared in its toString form, so a parameter value of
                // "12" matches product number 12. A null parameter value throws
                // NullPointerException here.
                if (((ParameterOutput) parameter).getParameterValue().equalsIgnoreCase(cardItem.getProductNumber().toString())) {
                    PreferenceConfig.saveString(onboardingController.context, "NewBadgeIgaTapped", "Y");
                    Intent intent = new Intent(BonusApplication.getCurrentActivity(), IgaMenuActivity.class);
                    BonusApplication.getCurrentActivity().startActivity(intent);
                    // The labelled break leaves both loops, so the menu is opened at most once
                    // even when several cards match.
                    break cards;
                }
            }
        }
    }
}
