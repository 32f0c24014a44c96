/*
 * Singleton comparator that orders FastFalconInput items by the natural order of their sort keys.
 */
package o;

import java.util.Comparator;

public final class ResultReceiverComparator implements Comparator {
    public static final ResultReceiverComparator INSTANCE = new ResultReceiverComparator();

    private ResultReceiverComparator() {
    }

    // Orders items by their sort key.
    @Override
    public final int compare(Object obj, Object obj2) {
        // The raw Comparator accepts any objects, so an argument that is not an Item fails here
        // with ClassCastException.
        FastFalconInput.Item resultReceiver = (FastFalconInput.Item) obj;
        FastFalconInput.Item resultReceiver2 = (FastFalconInput.Item) obj2;
        return resultReceiver.getSortKey().compareTo(resultReceiver2.getSortKey());
    }
}
