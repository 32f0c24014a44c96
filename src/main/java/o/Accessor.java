/*
 * Typed slot that reads its value from a StateStore and accepts replacement values.
 */
package o;

public interface Accessor<S> extends StateStore.Entry {

    S get(StateStore token);

    void set(S data);
}
