/*
 * Wraps one completion source and forwards results and exceptions to it; the second constructor
 * also registers a callback with the given object that resets the source when run.
 */
package o;

public class TaskCompletionHolder<TResult> {
    public final DigitalSlipConsentWithHeaderInput<TResult> taskSource;

    public TaskCompletionHolder() {
        this.taskSource = new DigitalSlipConsentWithHeaderInput<>();
    }

    public final void trySetException(Exception exception) {
        this.taskSource.setException(exception);
    }

    public final void trySetResult(TResult result) {
        this.taskSource.setResult(result);
    }

    public TaskCompletionHolder(VirtualDebit virtualDebit) {
        this.taskSource = new DigitalSlipConsentWithHeaderInput<>();
        // The anonymous class references the outer holder, so whatever keeps this Runnable keeps
        // the holder too.
        virtualDebit.register(new Runnable() {
            @Override
            public final void run() {
                TaskCompletionHolder.this.taskSource.reset();
            }
        });
    }
}
