/*
 * Wraps a sequence so it can be iterated just once. The first iterator call takes the source and
 * any later call throws.
 */
package o;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class OnceOnlySequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> source;

    public OnceOnlySequence(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "");
        this.source = new AtomicReference<>((Sequence<T>) sequence);
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator<T> iterator() {
        // getAndSet(null) hands the source to a single caller, even when calls race from several
        // threads. Every other caller sees null and ends up at the throw.
        Sequence<T> andSet = this.source.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
