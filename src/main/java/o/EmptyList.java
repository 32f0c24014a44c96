/*
 * Stateless empty sequence: its iterator yields nothing, and drop returns the same singleton for
 * any count.
 */
package o;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

final class EmptyList implements DroppableSequence {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override // o.ItemSequence
    public final Iterator<Object> iterator() {
        return (Iterator) EmptyIterator.INSTANCE;
    }

    @Override // o.ItemSequence, o.TrimmableSequence
    public final EmptyList drop(int count) {
        return INSTANCE;
    }
}
