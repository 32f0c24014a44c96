/*
 * Cancellation hook that cancels the wrapped task from its parent, using the cause the task
 * derives from the inherited job field. invoke and onCancel do the same thing and ignore the
 * throwable passed to them. The job field must be set before either runs; if it is null, Kotlin's
 * uninitialized-property exception is thrown.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeAction extends CancelHandler {
    public final CancellableTask<?> vade;

    public ResumeAction(CancellableTask<?> task) {
        this.vade = task;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        CancellableTask<?> task = this.vade;
        ShoppingLoanDocNbsmQueryOutput job = this.job;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            job = null;
        }
        task.cancelFromParent(task.cancellationCause((JobHandle) job));
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancel(Throwable th) {
        CancellableTask<?> task = this.vade;
        ShoppingLoanDocNbsmQueryOutput job = this.job;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            job = null;
        }
        task.cancelFromParent(task.cancellationCause((JobHandle) job));
    }
}
