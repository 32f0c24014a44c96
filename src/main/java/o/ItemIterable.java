/*
 * Supplies an iterator over items of type T.
 */
package o;

import java.util.Iterator;

public interface ItemIterable<T> {
    Iterator<T> iterator();
}
