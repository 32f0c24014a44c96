/*
 * Declares no methods, so implementations carry only their type.
 */
package app;

public interface KeyEventObserver {
}
