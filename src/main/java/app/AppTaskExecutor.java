/*
 * Provides one process-wide TaskExecutor that forwards its work to a replaceable delegate, which
 * starts as a DefaultTaskExecutor. The three overrides and both static executors read the delegate
 * at call time. Assigning a new delegate therefore redirects main-thread posts and disk I/O for
 * every holder of the singleton or of the background executor.
 */
package app;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public class AppTaskExecutor extends TaskExecutor
{
    private final TaskExecutor defaultDelegate;
    /**
     * This field is public and can be reassigned. Every forwarding call reads it afresh, while
     * defaultDelegate keeps the original.
     */
    public TaskExecutor delegate;
    private static final Executor primaryExecutor;
    private static final Executor secondaryExecutor;
    private static volatile AppTaskExecutor INSTANCE;
    
    private AppTaskExecutor() {
        delegate = (defaultDelegate = new DefaultTaskExecutor());
    }
    
    /**
     * Double-checked locking. The volatile field lets the unlocked fast path see a fully built
     * instance, and the second null check under the lock stops two threads from each creating one.
     */
    public static AppTaskExecutor getInstance() {
        if (AppTaskExecutor.INSTANCE != null) {
            return AppTaskExecutor.INSTANCE;
        }
        synchronized (AppTaskExecutor.class) {
            if (AppTaskExecutor.INSTANCE == null) {
                AppTaskExecutor.INSTANCE = new AppTaskExecutor();
            }
            return AppTaskExecutor.INSTANCE;
        }
    }
    
    @Override
    public final void executeOnDiskIO(final Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }
    
    @Override
    public final void postToMainThread(final Runnable runnable) {
        delegate.postToMainThread(runnable);
    }
    
    public static Executor getBackgroundExecutor() {
        return AppTaskExecutor.secondaryExecutor;
    }
    
    @Override
    public final boolean isMainThread() {
        return delegate.isMainThread();
    }
    
    static {
        primaryExecutor = new Executor() {
            @Override
            public final void execute(final Runnable runnable) {
                getInstance().delegate.postToMainThread(runnable);
            }
        };
        secondaryExecutor = new Executor() {
            @Override
            public final void execute(final Runnable runnable) {
                getInstance().delegate.executeOnDiskIO(runnable);
            }
        };
    }
}
