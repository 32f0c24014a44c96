/*
 * Exposes a value together with whether it has been initialized.
 */
package o;

public interface ValueHolder<T> {
    boolean isInitialized();

    T getValue();
}
