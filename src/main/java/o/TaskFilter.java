/*
 * Single-method interface that answers a boolean for a PendingTask.
 */
package o;

public interface TaskFilter
{
    boolean accept(PendingTask task);
}
