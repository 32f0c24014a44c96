/*
 * A comparable sequence of items with a count, lookup by index or by item, and conversion to a
 * cluster.
 */
package o;

public interface OrderedSequence extends Comparable<OrderedSequence> {
    boolean contains(SequenceItem item);

    int getCount();

    int getIndex(int index);

    int indexOf(SequenceItem item);

    SequenceEntry get(int index);

    SequenceCluster toCluster();

    SequenceItem getItem(int index);
}
