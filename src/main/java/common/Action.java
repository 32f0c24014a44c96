/*
 * Declares a callback that takes no arguments and returns nothing, for callers to run on demand.
 */
package common;

public interface Action {
    void run();
}
