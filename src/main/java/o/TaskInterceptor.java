/*
 * Single-method interface whose write takes a PendingTask and returns a boolean.
 */
package o;

public interface TaskInterceptor
{
    boolean write(PendingTask task);
}
