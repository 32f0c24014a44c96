package o;

final class DirectExecutor extends TaskDispatcher {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    // Hands the block to the shared default scheduler.
    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        // The context argument is never read, so every block gets the default scope.
        Scheduler scheduler = Schedulers.DEFAULT;
        scheduler.pool.dispatch(runnable, TaskScopes.DEFAULT);
    }
}
