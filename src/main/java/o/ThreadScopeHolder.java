package o;

public final class ThreadScopeHolder {
    public static final ThreadScopeHolder INSTANCE = new ThreadScopeHolder();

    private static final ThreadLocal<TaskScope> scope = new ThreadLocal<TaskScope>();

    private ThreadScopeHolder() {

    }

    /**
     * On first call per thread, creates and stores a ThreadScope. peek() never creates one and may
     * return null.
     */
    public static TaskScope current() {
        ThreadLocal<TaskScope> t = scope;
        TaskScope taskScope = t.get();
        if (taskScope == null) {
            taskScope = (TaskScope) new ThreadScope(Thread.currentThread());
            t.set(taskScope);
        }
        return taskScope;
    }

    public static TaskScope peek() {
        return scope.get();
    }

    /**
     * The next current() call on this thread then builds a fresh ThreadScope.
     */
    public static void clear() {
        scope.set(null);
    }

    public static void set(TaskScope scope) {
        ThreadScopeHolder.scope.set(scope);
    }
}
