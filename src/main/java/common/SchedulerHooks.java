/*
 * Holds global volatile hook slots for schedulers, runnables and observers, so that a hook set on
 * one thread is seen by others without locking. onError passes an error to errorHandler when one
 * is set and otherwise to the current thread's uncaught exception handler. The apply, call and
 * requireScheduler helpers run a supplied function and rethrow anything it throws through
 * ExceptionUtil.propagate.
 */
package common;

import java.util.Objects;

public final class SchedulerHooks {
    public static volatile BiMapper<? super EventSource, ? super EventObserver, ? extends EventObserver> functionThreeHandler;
    public static volatile Mapper<? super ValueSupplier<TaskScheduler>, ? extends TaskScheduler> ioFunction;
    public static volatile Mapper<? super Runnable, ? extends Runnable> runnableHandler;
    public static volatile Mapper<? super ValueSupplier<TaskScheduler>, ? extends TaskScheduler> singleFunction;
    public static volatile Mapper<? super EventSource, ? extends EventSource> newThreadHandler;
    static volatile ValueConsumer<? super Throwable> errorHandler;
    public static volatile Mapper<? super ValueSupplier<TaskScheduler>, ? extends TaskScheduler> newThreadFunction;
    public static volatile Mapper<? super ValueSupplier<TaskScheduler>, ? extends TaskScheduler> mainThreadFunction;
    public static volatile Mapper<? super TaskScheduler, ? extends TaskScheduler> computationHandler;
    public static volatile Mapper<? super TaskScheduler, ? extends TaskScheduler> ioHandler;

    public static void onError(Throwable th) {
        // The handler is read once into a local, so a concurrent change to the volatile field
        // cannot make the null check and the call see different handlers.
        ValueConsumer handler = errorHandler;
        // A null argument is replaced by a NullPointerException from ExceptionUtil, and errors
        // outside the critical list are wrapped, so an IOException reaches the handler as an
        // UndeliveredErrorException while an IllegalStateException arrives unchanged.
        if (th == null) {
            th = ExceptionUtil.nullPointer("onError called with a null Throwable.");
        } else if (!isCriticalError(th)) {
            th = new UndeliveredErrorException(th);
        }
        if (handler != null) {
            try {
                handler.accept(th);
                return;
            } catch (Throwable th2) {
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th2);
            }
        }
        // Reached when no handler is installed or after the handler has failed.
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    // Errors of these types are passed on as they are instead of being wrapped.
    private static boolean isCriticalError(Throwable th) {
        if ((th instanceof UnhandledErrorException) || (th instanceof OverflowException) || (th instanceof IllegalStateException) || (th instanceof NullPointerException) || (th instanceof IllegalArgumentException) || (th instanceof MultipleErrorsException)) {
            return true;
        }
        return false;
    }

    public static <T, R> R apply(Mapper<T, R> mapper, T t) {
        try {
            return mapper.apply(t);
        } catch (Throwable th) {
            throw ExceptionUtil.propagate(th);
        }
    }

    public static <T, U, R> R call(BiMapper<T, U, R> function) {
        try {
            return function.invoke();
        } catch (Throwable th) {
            throw ExceptionUtil.propagate(th);
        }
    }

    public static TaskScheduler requireScheduler(ValueSupplier<TaskScheduler> supplier) {
        try {
            TaskScheduler scheduler = (TaskScheduler) supplier.get();
            // A supplier that returns null fails here with a NullPointerException, which the catch
            // below hands to ExceptionUtil.propagate like any other failure.
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
            return scheduler;
        } catch (Throwable th) {
            throw ExceptionUtil.propagate(th);
        }
    }
}
