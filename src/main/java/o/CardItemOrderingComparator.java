/*
 * Sorts CardItem objects in ascending order by their preferred ordering number, using that value's
 * own compareTo; any other type makes the casts throw.
 */
package o;

import java.util.Comparator;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;

public final class CardItemOrderingComparator implements Comparator
{
    
    @Override
    public final int compare(final Object o, final Object o2) {
        final CardItem cardItem = (CardItem)o;
        final CardItem cardItem2 = (CardItem)o2;
        return cardItem.getOrderingPreferedNumber().compareTo(cardItem2.getOrderingPreferedNumber());
    }
}
