package app;

/**
 * Told by app.CheckableClickListener when a row's check box is checked or unchecked, with the
 * value of the row's app.ItemTag.
 */
public interface CheckChangeListener {
    void onChecked(Object value);

    void onUnchecked(Object value);
}
