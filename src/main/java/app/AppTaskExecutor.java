package app;

import java.util.concurrent.Executor;

public class AppTaskExecutor extends TaskRunner
{
    private final TaskRunner defaultDelegate;
    public TaskRunner delegate;
    private static final Executor primaryExecutor;
    private static final Executor secondaryExecutor;
    private static volatile AppTaskExecutor INSTANCE;
    
    private AppTaskExecutor() {
        delegate = (defaultDelegate = new DefaultTaskRunner());
    }
    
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
    public final void runInBackground(final Runnable runnable) {
        delegate.runInBackground(runnable);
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
                getInstance().delegate.runInBackground(runnable);
            }
        };
    }
}
