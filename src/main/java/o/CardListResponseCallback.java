/*
 * Handles a parameter-list response bean by taking its parameter list and then asking
 * ParameterCache for the "cardList" entry. The result of that second request goes to an
 * IgaBadgeCallback built from the stored router and the first list, so the two lists meet there.
 */
package o;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.util.List;

import app.IgaBadgeCallback;

public final class CardListResponseCallback implements ParameterCache.BeanCallback {
    public final PushScreenRouter activity;

    public CardListResponseCallback(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        PushScreenRouter activity = this.activity;
        // The cast assumes the bean is a ParameterListWithHeaderOutput; any other bean type fails
        // here with a ClassCastException.
        List<ParameterOutput> parameterList = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList();
        ParameterCache.load("cardList", "", new IgaBadgeCallback(activity, parameterList));
    }
}
