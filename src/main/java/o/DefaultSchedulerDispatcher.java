/*
 * A single shared dispatcher that ignores the execution context it is given and hands every
 * runnable to the default scheduler's pool under the default task scope.
 */
package o;

final class DefaultSchedulerDispatcher extends TaskDispatcher {
    public static final DefaultSchedulerDispatcher INSTANCE = new DefaultSchedulerDispatcher();

    private DefaultSchedulerDispatcher() {
    }

    // Hands the block to the shared default scheduler.
    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        Scheduler scheduler = Schedulers.DEFAULT;
        scheduler.pool.dispatch(runnable, TaskScopes.DEFAULT);
    }
}
