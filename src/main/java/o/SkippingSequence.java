/*
 * A lazy sequence that skips the first count elements of a source sequence. drop merges counts
 * into a single wrapper when the sum fits in an int and nests wrappers when it does not. Each
 * iterator skips only on its first hasNext or next call, so building and chaining these sequences
 * consumes nothing.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class SkippingSequence<T> implements DroppableSequence<T> {
    private final int count;
    private final Sequence<T> source;

    public SkippingSequence(Sequence<? extends T> sequence, int i) {
        Intrinsics.checkNotNullParameter(sequence, "");
        this.source = (Sequence<T>) sequence;
        this.count = i;
        int i2 = 0;
        // i2 acts as a flag: it is 1 for a count of zero or more. A count of -1 therefore throws
        // "count must be non-negative, but was -1." A count of zero is allowed and skips nothing.
        if (i >= 0) {
            i2 = 1;
        }
        if (i2 == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("count must be non-negative, but was ");
            sb.append(i);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    @Override // o.DroppableSequence
    public final Sequence<T> drop(int i) {
        // For example, count 3 followed by drop(2) gives 5. The result is a single
        // SkippingSequence over the original source with count 5, rather than one wrapper inside
        // another.
        int i2 = this.count + i;
        // A negative sum means the int overflowed, so wrap this sequence instead of merging counts.
        if (i2 < 0) {
            return new SkippingSequence(this, i);
        }
        return new SkippingSequence(this.source, i2);
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator<T> iterator() {
        // Every call to iterator() opens a fresh source iterator with the full count, so separate
        // iterations each skip again.
        final class DropIterator implements Iterator<T>, KMappedMarker {
            private final Iterator<T> iterator;
            private int left;

            DropIterator(SkippingSequence<T> sequence) {
                iterator = sequence.source.iterator();
                left = sequence.count;
            }

            /**
             * Stops when left reaches 0 or the source runs out. A source with 2 elements and a
             * count of 5 leaves left at 3 and an exhausted iterator. Once left is 0, later calls
             * do no work.
             */
            private final void skip() {
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
            }

            @Override
            public final T next() {
                skip();
                // If skipping exhausted the source, the exception comes from the source iterator's
                // own next.
                return iterator.next();
            }

            @Override
            public final boolean hasNext() {
                // Skipping has to happen here as well, otherwise hasNext would report skipped
                // elements. With count 2 over [a, b], for example, it returns false.
                skip();
                return iterator.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator(this);
    }
}
