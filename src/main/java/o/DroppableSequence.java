/*
 * A Kotlin sequence that also offers a drop operation returning another sequence.
 */
package o;

import kotlin.sequences.Sequence;

public interface DroppableSequence<T> extends Sequence<T> {
    Sequence<T> drop(int i);
}
