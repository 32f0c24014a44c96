package o;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * offer is unsupported here: every call throws UnsupportedOperationException.
 */
public abstract class AbstractNoOpSubscriber<T> extends AtomicInteger implements FusedQueue<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
