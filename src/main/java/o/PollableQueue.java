/*
 * Declares a queue whose get may throw and which can report being closed.
 */
package o;

public interface PollableQueue<T> {
    void clear();

    T get() throws Exception;

    boolean isClosed();

    boolean offer(T t);
}
