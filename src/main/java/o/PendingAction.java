package o;

/**
 * An action that o.PendingTaskRegistry keeps per thread and runs while it is not cancelled. No file held it.
 */
public interface PendingAction extends Action {
    void perform();
}
