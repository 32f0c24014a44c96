/*
 * A Builder contract that also exposes a CoroutineContext, and whose build returns another
 * ComponentBuilder.
 */
package o;

public interface ComponentBuilder<S> extends Builder<S> {
    CoroutineContext getContext();

    ComponentBuilder<S> build();
}
