/*
 * Typed subinterface of DaggerProvider that declares no members of its own.
 */
package o;

public interface ValueProvider<T> extends DaggerProvider {
}
