/*
 * Holds a mutable index and count as an IndexedItem.
 */
package o;

public class PositionPair implements IndexedItem {

    public int index;

    public int count;
}
