package o;

/**
 * The handle of a running RxJava-style task (the tree's copy of RxJava's Disposable): the observer
 * o.RxObserver receives it, the scheduled task o.ScheduledDisposableTask is one.
 */
public interface RxDisposable {
    void dispose();
}
