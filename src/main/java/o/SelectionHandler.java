/*
 * Callback handed a SelectableItem through its one method, onSelected.
 */
package o;

public interface SelectionHandler {
    void onSelected(SelectableItem item);
}
