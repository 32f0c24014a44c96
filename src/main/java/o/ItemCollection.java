/*
 * Declares indexed access, adding, copying and a list view of items.
 */
package o;

import java.util.List;

public interface ItemCollection extends BaseCollection {
    Object getItem(int index);

    void add(CollectionItem item);

    ItemCollection copy();

    List<?> getItems();
}
