/*
 * Unbounded FIFO queue built from equal-sized ring arrays chained together. offer writes into
 * producerBuffer and, once the ring is full, links a fresh array through the old array's extra
 * last slot and leaves JUMP_MARKER at the write offset; poll reads consumerBuffer and follows that
 * marker to the next array. Producer and consumer fields are unsynchronized and split between
 * offer and poll, so each side supports one calling thread; null marks an empty slot, so null
 * elements are refused.
 */
package o;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChunkedRingQueue<T> implements BasicQueue<T> {
    /**
     * Stored in the old array at the offset where the element went into the new array, telling
     * poll to switch arrays.
     */
    private static final Object JUMP_MARKER;
    static final int MAX_LOOKAHEAD_STEP;

    final AtomicLong producerIndex;
    AtomicReferenceArray<Object> producerBuffer;
    int lookAheadStep;
    long producerLimit;
    final int producerMask;

    final AtomicLong consumerIndex;
    AtomicReferenceArray<Object> consumerBuffer;
    final int consumerMask;

    public ChunkedRingQueue(int capacity) {
        producerIndex = new AtomicLong();
        consumerIndex = new AtomicLong();
        int length = Math.max(8, capacity);
        // Rounds up to a power of two so index & mask picks a slot: capacity 10 gives 1 << 4 = 16
        // slots, mask 15, producerLimit 14; slot 16 holds the next-array link.
        int pow2 = 1 << (32 - Integer.numberOfLeadingZeros(length - 1));
        producerBuffer = new AtomicReferenceArray<>(pow2 + 1);
        producerMask = pow2 - 1;
        lookAheadStep = Math.min(pow2 / 4, MAX_LOOKAHEAD_STEP);
        this.consumerBuffer = producerBuffer;
        this.consumerMask = producerMask;
        this.producerLimit = consumerMask - 1L;
        producerIndex.lazySet(0L);
    }

    @Override
    public final boolean offer(T t) {
        Objects.requireNonNull(t, "Null is not a valid element");
        AtomicReferenceArray<Object> buffer = producerBuffer;
        long index = producerIndex.get();
        int mask = producerMask;
        int headIndex = (int) index & mask;
        if (index < producerLimit) {
            buffer.lazySet(headIndex, t);
            producerIndex.lazySet(index + 1L);
            return true;
        } else {
            // If the slot lookAheadStep ahead is empty, every slot before it is too, because poll
            // empties slots in index order, so the limit can jump forward.
            long stepHead = index + lookAheadStep;
            int stepHeadIndex = (int) stepHead & mask;
            if (buffer.get(stepHeadIndex) == null) {
                // New empty slot beyond look ahead
                producerLimit = stepHead - 1;
                buffer.lazySet(headIndex, t);
                producerIndex.lazySet(index + 1L);
                return true;
            } else {
                long nextIndex = index + 1L;
                int nextOffset = (int) nextIndex & mask;
                // Ring nearly full: elements are still written one at a time while the next slot
                // is free.
                if (buffer.get(nextOffset) == null) {
                    buffer.lazySet(headIndex, t);
                    producerIndex.lazySet(nextIndex);
                    return true;
                } else {
                    // Grow

                    resize(buffer, index, headIndex, t, mask);
                    return true;
                }
            }
        }
    }

    /**
     * The new array has the same length and mask, so an index keeps its offset across arrays; the
     * link is written before the marker.
     */
    private void resize(AtomicReferenceArray<Object> oldBuffer, long currIndex, int offset, T e, long mask) {
        int newBufferLength = oldBuffer.length();
        AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(newBufferLength);
        producerBuffer = newBuffer;
        producerLimit = (currIndex + mask) - 1;
        newBuffer.lazySet(offset, e);
        oldBuffer.lazySet(oldBuffer.length() - 1, newBuffer);
        oldBuffer.lazySet(offset, JUMP_MARKER);
        producerIndex.lazySet(currIndex + 1L);
    }

    @Override
    public final T poll() {
        AtomicReferenceArray<Object> buffer = consumerBuffer;
        long index = consumerIndex.get();
        int mask = consumerMask;
        int offset = (int) index & mask;
        Object value = buffer.get(offset);
        boolean isNextBuffer = value == JUMP_MARKER;
        if (value != null && !isNextBuffer) {
            buffer.lazySet(offset, null);
            consumerIndex.lazySet(index + 1L);
            return (T) value;
        } else if (isNextBuffer) {
            // The link sits just past the ring; clearing it lets the old array drop its reference
            // to the new one.
            int nextBufferIndex = mask + 1;
            AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) buffer.get(nextBufferIndex);
            buffer.lazySet(nextBufferIndex, null);
            return nextArrayPoll(nextBuffer, index, mask);
        } else {
            return null;
        }
    }

    private T nextArrayPoll(AtomicReferenceArray<Object> nextBuffer, long index, int mask) {
        consumerBuffer = nextBuffer;
        // Same offset as in the old array, because resize put the element there.
        int offset = (int) index & mask;
        Object value = nextBuffer.get(offset);
        if (value != null) {
            nextBuffer.lazySet(offset, null);
            consumerIndex.lazySet(index + 1L);
        }
        return (T) value;
    }

    @Override
    public final void clear() {
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    static {
        MAX_LOOKAHEAD_STEP = Integer.getInteger(
                "jctools.spsc.max.lookahead.step", 4096).intValue();
        JUMP_MARKER = new Object();
    }
}
