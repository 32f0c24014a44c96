/*
 * Extends PollableQueue with a single apply method that maps an int to an int.
 */
package o;

public interface CardApplicationTraceDetailVarItem<T> extends PollableQueue<T> {
    int apply(int i);
}
