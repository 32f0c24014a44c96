/*
 * Completes a ResultFuture from a pending deeplink when run: if the deeplink's own future was
 * cancelled, the task is cancelled too; otherwise the task receives the source's result.
 */
package o;

public final class CachedDeeplinkRunnable implements Runnable
{
    public final PendingDeeplink deeplink;
    public final ResultFuture task;

    public CachedDeeplinkRunnable(final PendingDeeplink deeplink, final ResultFuture task) {
        this.deeplink = deeplink;
        this.task = task;
    }

    @Override
    public final void run() {
        final PendingDeeplink deeplink = this.deeplink;
        final ResultFuture task = this.task;
        if (!deeplink.future.isCancelled()) {
            task.set(deeplink.source.getResult());
        }
        else {
            task.cancel(true);
        }
    }
}
