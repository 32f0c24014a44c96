/*
 * Callback contract for a card list: dismissal, or a picked item with its list position.
 */
package app;

public interface CardItemListener {
    void onDismiss();

    void onItemSelected(CardListItem item, int position);
}
