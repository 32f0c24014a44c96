/*
 * Plain holder pairing one merchant parameter output with a list of customer cards.
 */
package o;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;

import java.util.List;

public final class MerchantParameterCards {
    public com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput merchantParameter;
    public List<CardItem> cards;
}
