/*
 * Keeps one EventLoop per thread in a ThreadLocal. current() creates and stores one on first use
 * by wrapping the calling thread. peek() only reads the value and may return null. set() and
 * clear() replace or drop the value for the current thread, after which current() builds a new
 * one.
 */
package o;

import kotlinx.coroutines.EventLoop;

public final class ThreadScopeHolder {
    public static final ThreadScopeHolder INSTANCE = new ThreadScopeHolder();

    private static final ThreadLocal<EventLoop> scope = new ThreadLocal<EventLoop>();

    private ThreadScopeHolder() {

    }

    public static EventLoop current() {
        ThreadLocal<EventLoop> t = scope;
        EventLoop taskScope = t.get();
        if (taskScope == null) {
            taskScope = (EventLoop) new ThreadWrapper(Thread.currentThread());
            t.set(taskScope);
        }
        return taskScope;
    }

    public static EventLoop peek() {
        return scope.get();
    }

    public static void clear() {
        scope.set(null);
    }

    public static void set(EventLoop scope) {
        ThreadScopeHolder.scope.set(scope);
    }
}
