package common;

/**
 * One row of an expandable combo box: the row's data and its index in the list it came from.
 */
public class ComboItem {
    public ComboItemData data;
    public int index;

    public ComboItem(ComboItemData data) {
        this.data = data;
    }
}
