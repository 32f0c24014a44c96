package o;

/**
 * What a binding's weak listener (registerReceiver) observes; read lets go of the target it was
 * listening to.
 */
public interface startActivity<T> {
    void read(T target);
}
