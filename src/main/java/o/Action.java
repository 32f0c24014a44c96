package o;

/**
 * The monitoring agent's action as o.PendingTaskRegistry reads it: whether it was cancelled. No file held it.
 */
public interface Action {
    boolean isCancelled();
}
