package common;

/**
 * Told which tab of a tab component the user picked, by its index.
 */
public interface TabSelectionListener {
    void onTabSelected(int index);
}
