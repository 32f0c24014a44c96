package com.solrotro.bonusapp.activity.payments;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import java.math.BigDecimal;
import java.util.Arrays;
import o.ParameterCache;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The customer's card list as the login's card-list answer leaves it in ParameterCache (its own
 * setter, which the answer's listener calls), so that screens read it without asking again.
 */
public final class LoggedInCards {
    private LoggedInCards() {
    }

    /** A card: type C credit or D debit, main/supplementary code M or S, status (K closed). */
    public static CardItem card(String id, String type, String mainOrSupplementary, String status) {
        CardItem card = new CardItem();
        card.setCardId(id);
        card.setCardType(type);
        card.setMainSuppVirtualCode(mainOrSupplementary);
        card.setCardStatus(status);
        card.setCardMaskedNumber("5400 01** **** " + id);
        card.setCardHolderName("Holder " + id);
        card.setOrderingPreferedNumber(new BigDecimal(id));
        return card;
    }

    public static void keep(CardItem... cards) {
        CustomerCardListWithHeaderOutput answer = new CustomerCardListWithHeaderOutput();
        answer.setResponseData(new CustomerCardListOutput());
        answer.getResponseData().cardList = Arrays.asList(cards);
        ReflectionHelpers.callStaticMethod(ParameterCache.class, "setCardList", ClassParameter.from(BaseOutputBean.class, answer));
    }

    public static void clear() {
        ParameterCache.clearCardList();
    }
}
