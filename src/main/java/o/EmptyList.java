package o;

import java.util.Iterator;

/**
 * Shared empty sequence. drop returns INSTANCE for any count, even a negative one.
 */
final class EmptyList implements ItemSequence {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override // o.ItemSequence
    public final Iterator<Object> iterator() {
        return (Iterator) NoElementIterator.INSTANCE;
    }

    @Override // o.ItemSequence, o.TrimmableSequence
    public final EmptyList drop(int count) {
        return INSTANCE;
    }
}
