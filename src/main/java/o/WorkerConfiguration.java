/*
 * Resolves a Builder into final worker settings and fills each missing piece with a default. The
 * defaults are fixed-size thread pools for the worker and task executors, DataProvider.read(),
 * DefaultClockSource and DefaultSchedulerFactory. Numeric limits, both exception handlers and the
 * trace tag are copied as given; Builder defaults are logging level 4, minimum jobs 0, scheduler
 * limit Integer.MAX_VALUE and maximum jobs 20. usesDefaultExecutor records whether the task pool
 * was created here, and it also sets that pool's thread names.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerConfiguration {
    public final Executor taskExecutor;
    public final Executor workerExecutor;
    public final DataProvider dataProvider;
    /**
     * True only when the task executor was created here rather than supplied.
     */
    private final boolean usesDefaultExecutor;
    public final ClockSource clockSource;
    public final SchedulerFactory schedulerFactory;
    public final int loggingLevel;
    public final int maxSchedulerLimit;
    public final int maxJobs;
    public final int minJobs;
    public final ValueConsumer<Throwable> initializationExceptionHandler;
    public final ValueConsumer<Throwable> runtimeExceptionHandler;
    public final String traceTag;

    public WorkerConfiguration(final Builder builder) {
        super();
        Executor workerExecutor;
        if (builder.workerExecutor == null) {
            // Pool size is processors minus one, clamped to 2..4; e.g. 8 processors gives
            // min(7,4)=4, and 2 processors gives max(2,min(1,4))=2.
            final int max = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
            // Each pool has its own counter, so thread numbering starts at 1 per pool.
            final AtomicInteger atomicInteger = new AtomicInteger(0);
            workerExecutor = Executors.newFixedThreadPool(max, new ThreadFactory() {
                private final AtomicInteger threadCounter = atomicInteger;
                
                @Override
                public final Thread newThread(final Runnable runnable) {
                    // isTaskExecutor is a constant false, so threads in this pool are named
                    // androidx.work-1, androidx.work-2 and so on.
                    final boolean isTaskExecutor = false;
                    String s;
                    if (isTaskExecutor) {
                        s = "WM.task-";
                    }
                    else {
                        s = "androidx.work-";
                    }
                    final StringBuilder sb = new StringBuilder();
                    sb.append(s);
                    sb.append(this.threadCounter.incrementAndGet());
                    return new Thread(runnable, sb.toString());
                }
            });
        }
        else {
            workerExecutor = builder.workerExecutor;
        }
        this.workerExecutor = workerExecutor;
        Executor taskExecutor;
        if (builder.taskExecutor == null) {
            this.usesDefaultExecutor = true;
            final int max2 = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
            final AtomicInteger atomicInteger = new AtomicInteger(0);
            taskExecutor = Executors.newFixedThreadPool(max2, new ThreadFactory() {
                private final AtomicInteger threadCounter = atomicInteger;
                
                @Override
                public final Thread newThread(final Runnable runnable) {
                    String s;
                    // The field is set to true before this pool is built, so its threads are named
                    // WM.task-N.
                    if (usesDefaultExecutor) {
                        s = "WM.task-";
                    }
                    else {
                        s = "androidx.work-";
                    }
                    final StringBuilder sb = new StringBuilder();
                    sb.append(s);
                    sb.append(this.threadCounter.incrementAndGet());
                    return new Thread(runnable, sb.toString());
                }
            });
        }
        else {
            this.usesDefaultExecutor = false;
            taskExecutor = builder.taskExecutor;
        }
        this.taskExecutor = taskExecutor;
        DataProvider dataProvider;
        if (builder.dataProvider == null) {
            dataProvider = DataProvider.read();
        }
        else {
            dataProvider = builder.dataProvider;
        }
        this.dataProvider = dataProvider;
        ClockSource clockSource;
        if (builder.clockSource == null) {
            clockSource = new DefaultClockSource();
        }
        else {
            clockSource = builder.clockSource;
        }
        this.clockSource = clockSource;
        SchedulerFactory schedulerFactory;
        if (builder.schedulerFactory == null) {
            schedulerFactory = new DefaultSchedulerFactory();
        }
        else {
            schedulerFactory = builder.schedulerFactory;
        }
        this.schedulerFactory = schedulerFactory;
        // Copied as is, with no range check between minJobs and maxJobs.
        this.loggingLevel = builder.loggingLevel;
        this.minJobs = builder.minJobs;
        this.maxSchedulerLimit = builder.maxSchedulerLimit;
        this.maxJobs = builder.maxJobs;
        this.initializationExceptionHandler = builder.initializationExceptionHandler;
        this.runtimeExceptionHandler = builder.runtimeExceptionHandler;
        this.traceTag = builder.traceTag;
    }
    
    /**
     * Lets a component hand out its WorkerConfiguration on request.
     */
    public interface ConfigurationProvider
    {
        WorkerConfiguration getConfiguration();
    }
    
    /**
     * Mutable collector of settings; a null executor, data provider, clock or scheduler factory
     * gets a default in the WorkerConfiguration constructor.
     */
    public static final class Builder
    {
        ValueConsumer<Throwable> initializationExceptionHandler;
        int loggingLevel;
        int maxJobs;
        int maxSchedulerLimit;
        int minJobs;
        DataProvider dataProvider;
        SchedulerFactory schedulerFactory;
        Executor workerExecutor;
        String traceTag;
        Executor taskExecutor;
        ClockSource clockSource;
        ValueConsumer<Throwable> runtimeExceptionHandler;
        
        /**
         * maxSchedulerLimit starts at Integer.MAX_VALUE, so there is no practical cap unless it is
         * set lower.
         */
        public Builder() {
            this.loggingLevel = 4;
            this.minJobs = 0;
            this.maxSchedulerLimit = Integer.MAX_VALUE;
            this.maxJobs = 20;
        }
    }
}
