/*
 * Handles a card list response for a payment flow. It takes the first card whose ordering
 * preference number equals BigDecimal.ONE and puts it, with the flow's selected payment, into
 * ParamStore. Then it starts GpayDetailTabActivity from the application's current activity. limit
 * is the PaymentFlow given to the constructor.
 */
package core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.bonuspay.GpayDetailTabActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import o.ParamStore;
import o.ParameterCache;

public final class PreferredCardResponseListener implements ParameterCache.BeanCallback {
    public final PaymentFlow limit;

    @Override
    public final void accept(BaseOutputBean response) {
        PaymentFlow flow = this.limit;
        Intrinsics.checkNotNullParameter(flow, "");
        // The response must be non-null and a CustomerCardListWithHeaderOutput, otherwise the cast
        // below throws.
        Intrinsics.checkNotNull(response);
        CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) response;
        Intrinsics.checkNotNullParameter(output, "");
        List<CardItem> cardList = output.getResponseData().getCardList();
        Intrinsics.checkNotNullExpressionValue(cardList, "");
        // first card marked as preferred, or null when there is none
        Iterator<CardItem> iterator = cardList.iterator();
        CardItem preferredCard;
        // For preference numbers [2, 1, 1] the second card is chosen. areEqual relies on
        // BigDecimal.equals, which compares scale, so a value of 1.0 does not match ONE.
        do {
            if (!iterator.hasNext()) {
                preferredCard = null;
                break;
            }
            preferredCard = iterator.next();
        } while (!Intrinsics.areEqual(preferredCard.getOrderingPreferedNumber(), BigDecimal.ONE));
        // Stores null when no card is marked as preferred.
        ParamStore.put("selected_card", preferredCard);
        ParamStore.put("selected_payment", flow.selectedPayment);
        // flow.host only supplies the Context for the Intent; the activity is started from
        // BonusApplication's current activity.
        Intent intent = new Intent((Context) flow.host, GpayDetailTabActivity.class);
        intent.putExtras(new Bundle());
        BonusApplication.getCurrentActivity().startActivity(intent);
    }

    public PreferredCardResponseListener(PaymentFlow limit) {
        this.limit = limit;
    }
}
