/*
 * Base for fused queue types that keep their state in the inherited AtomicInteger and always
 * reject offer with UnsupportedOperationException.
 */
package o;

import io.reactivex.rxjava3.operators.QueueFuseable;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractNoOpSubscriber<T> extends AtomicInteger implements QueueFuseable<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
