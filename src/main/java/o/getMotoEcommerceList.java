package o;

/**
 * Single-method test that reports whether the given element passes.
 */
public interface getMotoEcommerceList<E> {
    boolean test(E e);
}
