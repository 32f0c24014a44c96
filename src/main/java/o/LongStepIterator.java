/*
 * Iterates a long arithmetic progression from `first` to `last` inclusive. `nextLong` returns
 * `next` and adds `step` until `next` equals `last`, so `last` is expected to be `first` plus a
 * whole number of steps. Example: first 1, last 7, step 3 yields 1, 4 and 7.
 */
package o;

import kotlin.collections.LongIterator;

import java.util.NoSuchElementException;

public final class LongStepIterator extends LongIterator {
    private final long step;
    private final long last;

    private boolean hasNextValue;
    private long next;

    // Walks from first towards last (inclusive) in increments of step; a negative step counts down.
    public LongStepIterator(final long first, final long last, final long step) {
        this.step = step;
        this.last = last;

        boolean hasNextValue;
        if (step > 0) {
            hasNextValue = first <= last;
        } else {
            hasNextValue = first >= last;
        }

        this.hasNextValue = hasNextValue;
        // For an empty range `next` is set to `last`, so the first `nextLong` sees `value == last`
        // with no value left and throws `NoSuchElementException`.
        this.next = hasNextValue ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public final long nextLong() {
        long value = next;
        if (value == last) {
            if (!hasNextValue) throw new NoSuchElementException();
            // Clearing the flag makes this the final value; a further call lands in the throw
            // above.
            hasNextValue = false;
        } else {
            next += step;
        }
        return value;
    }
}
