/*
 * Sorts load history items by payment date, with dates parsed as day/month/year and later payments
 * placed first. The view model in this package sorts a card's history list in place with it.
 */
package com.solrotro.bonusapp.activity.istanbulcard.detail;

import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardLoadHistoryItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

// Orders load history items by payment date, newest first
public final class PaymentDateComparator implements Comparator {
    private SimpleDateFormat dateFormat;

    PaymentDateComparator() {
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    }

    private int compareByPaymentDate(IstanbulCardLoadHistoryItem istanbulCardLoadHistoryItem, IstanbulCardLoadHistoryItem istanbulCardLoadHistoryItem2) {
        try {
            // The second item's date is compared against the first's, which reverses the natural
            // order: when the first item's date is later, the result is negative and that item
            // sorts ahead.
            return dateFormat.parse((istanbulCardLoadHistoryItem2 != null) ? istanbulCardLoadHistoryItem2.getPaymentDate() : null).compareTo(dateFormat.parse((istanbulCardLoadHistoryItem != null) ? istanbulCardLoadHistoryItem.getPaymentDate() : null));
        } catch (ParseException e) {
            // A date that won't parse makes the pair compare equal, so Collections.sort, being
            // stable, leaves such items in their existing relative order.
            return 0;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return compareByPaymentDate((IstanbulCardLoadHistoryItem) obj, (IstanbulCardLoadHistoryItem) obj2);
    }
}
