/*
 * Walks an int progression from first toward last by step, handing out each value through nextInt.
 * Iteration ends after it returns the value equal to last.
 */
package o;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    private final int last;
    private int next;
    private final int step;
    private boolean hasNext;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        // A positive step makes the range empty when first > last; a zero or negative step makes
        // it empty when first < last. For example, (5, 1, 1) is empty.
        if (this.step > 0) {
            if (first > last) {
                z = false;
            }
        } else if (first < last) {
            z = false;
        }
        this.hasNext = z;
        // When the range is empty, next starts at last, so the first nextInt hits the last-value
        // branch and throws.
        this.next = !this.hasNext ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching last ends the iteration. For example, (1, 3, 1) returns 1, 2, then 3, and
        // returning 3 clears hasNext.
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
