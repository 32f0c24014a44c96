/*
 * Single-method hook with no arguments and no result, run only for its side effects.
 */
package misc;

public interface Callback {
    void invoke();
}
