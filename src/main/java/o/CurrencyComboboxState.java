/*
 * Mutable state for a card-item picker: the full list, a filtered subset, the selection as both
 * object and index, and an open flag.
 */
package o;

public final class CurrencyComboboxState {
    public com.solrotro.bonusapp.data.output.card.customer.CardItem selectedItem;

    public int selectedIndex;

    public boolean isOpen;

    public java.util.List<com.solrotro.bonusapp.data.output.card.customer.CardItem> items;

    public java.util.List<com.solrotro.bonusapp.data.output.card.customer.CardItem> filteredItems;
}
