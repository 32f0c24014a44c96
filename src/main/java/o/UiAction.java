/*
 * Callback for one action that takes no arguments and returns nothing.
 */
package o;

public interface UiAction {
    void execute();
}
