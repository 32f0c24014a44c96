package o;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Two separate atomic counters; reading both together is not one atomic step.
 */
public final class CounterPair {
    public final AtomicInteger count;
    public final AtomicInteger total;

    public CounterPair() {
        this.count = new AtomicInteger();
        this.total = new AtomicInteger();
    }
}
