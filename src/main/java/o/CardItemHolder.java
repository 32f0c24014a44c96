/*
 * Serializable holder for a list of card items; the constructor replaces the default empty list
 * with the caller's list.
 */
package o;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;

import java.io.Serializable;
import java.util.ArrayList;

public final class CardItemHolder implements Serializable {
    public ArrayList<CardItem> cardItems = new ArrayList<>();

    public CardItemHolder(ArrayList<CardItem> cardItems) {
        this.cardItems = cardItems;
    }
}
