/*
 * Single-method callback that receives one value of generic type O.
 */
package o;

public interface ValueConsumer<O> {
    void accept(O objec);
}
