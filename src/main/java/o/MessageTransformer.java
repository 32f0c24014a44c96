/*
 * Single-method conversion from a message of type M to a result of type D.
 */
package o;

public interface MessageTransformer<M, D> {
    D apply(M m);
}
