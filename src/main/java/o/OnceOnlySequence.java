package o;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class OnceOnlySequence<T> implements ItemSequence<T> {
    private final AtomicReference<ItemSequence<T>> source;

    public OnceOnlySequence(ItemSequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "");
        this.source = new AtomicReference<>((ItemSequence<T>) sequence);
    }

    @Override // o.ItemSequence
    public final Iterator<T> iterator() {
        ItemSequence<T> andSet = this.source.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
