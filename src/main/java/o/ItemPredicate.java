/*
 * A test that accepts or rejects a single element of type E.
 */
package o;

public interface ItemPredicate<E> {
    boolean test(E e);
}
