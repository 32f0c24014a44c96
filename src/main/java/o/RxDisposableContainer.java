package o;

/**
 * The container that a scheduled task (o.ScheduledDisposableTask) leaves when it ends or is disposed
 * (the tree's copy of RxJava's DisposableContainer).
 */
public interface RxDisposableContainer {
    boolean remove(RxDisposable task);
}
