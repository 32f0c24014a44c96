package o;

/**
 * What a binding's weak listener (WeakBindingListener) observes; read lets go of the target it was
 * listening to.
 */
public interface BindingObservableReference<T> {
    void read(T target);
}
