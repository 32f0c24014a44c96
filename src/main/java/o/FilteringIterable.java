/*
 * Lazily filters a Kotlin sequence: iteration yields only source elements whose predicate result
 * equals sense, so sense true keeps matches and sense false keeps non-matches. Each iterator()
 * call opens a fresh source iterator, so the sequence can be walked again if the source allows it.
 * A one-element lookahead buffer with a three-value state lets hasNext and next be called in any
 * order without skipping or repeating elements. Nothing is evaluated until hasNext or next is
 * first called.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringIterable<T> implements Sequence<T> {
    private final Sequence<T> source;
    private final boolean sense;
    private final Function1<T, Boolean> predicate;

    public FilteringIterable(Sequence<? extends T> sequence, boolean sense, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "");
        Intrinsics.checkNotNullParameter(predicate, "");
        this.source = (Sequence<T>) sequence;
        this.sense = sense;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    public final Iterator<T> iterator() {
        final class FilteringIterator implements Iterator<T>, KMappedMarker {
            private T nextItem;
            private final Iterator<T> sourceIterator = FilteringIterable.this.source.iterator();
            // -1: not computed yet, 0: exhausted, 1: nextItem holds a matching element
            private int state = -1;

            FilteringIterator() {
            }

            /**
             * Pulls source elements until one passes and buffers it with state 1. If the source
             * runs dry, it sets state 0, and later calls do not advance again because only next
             * resets the state.
             */
            private final void advance() {
                while (this.sourceIterator.hasNext()) {
                    T next = this.sourceIterator.next();
                    if (FilteringIterable.this.predicate.invoke(next).booleanValue() == FilteringIterable.this.sense) {
                        this.nextItem = next;
                        this.state = 1;
                        return;
                    }
                }
                this.state = 0;
            }

            public final T next() {
                if (this.state == -1) {
                    advance();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                T t = this.nextItem;
                // Clearing the buffer and resetting to -1 makes the following call fetch a new
                // element. For example, hasNext, hasNext, next consumes one passing element, not
                // two.
                this.nextItem = null;
                this.state = -1;
                return t;
            }

            public final boolean hasNext() {
                if (this.state == -1) {
                    advance();
                }
                return this.state == 1;
            }

            /**
             * The iterator is read-only, so removal always fails.
             */
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new FilteringIterator();
    }
}
