package app;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;

/**
 * One card of the bulk payment list: the card, its place in the filtered list, whether it is
 * ticked, and its detail once the detail request for it has answered.
 */
public class CardEntry {
    public CardItem card;
    public int position;
    public boolean selected;
    public CardDetailOutput detail;
}
