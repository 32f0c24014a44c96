/*
 * Task completion callback that calls trySetResult(null) on the wrapped request's source, whether
 * the task succeeded, failed or was cancelled.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompletionListener
  implements OnCompleteListener
{
  public final TaskRelay.Request taskCompletionSource;

  public CompletionListener(TaskRelay.Request taskCompletionSource)
  {
    this.taskCompletionSource = taskCompletionSource;
  }

  @Override
  public final void onComplete(Task task)
  {
    taskCompletionSource.source.trySetResult(null);
  }
}
