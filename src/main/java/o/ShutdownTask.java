/*
 * Shutdown runnable that stops an executor in a fixed order: first an orderly shutdown, then a
 * bounded wait, then shutdownNow as a fallback.
 */
package o;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.BackgroundPriorityRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

final class ShutdownTask extends BackgroundPriorityRunnable
{
  final String appName;
  final ExecutorService executorService;
  final long timeout;
  final TimeUnit unit;

  ShutdownTask(String appName, ExecutorService executorService, TimeUnit unit)
  {
    this.appName = appName;
    this.executorService = executorService;
    // Fixed at 2 in the caller's unit, which ShutdownHooks sets to seconds.
    timeout = 2L;
    this.unit = unit;
  }

  @Override
  public final void onRun()
  {
    try
    {
      Logger.getLogger();
      executorService.shutdown();
      // shutdown lets queued tasks finish; if they are not done within the timeout, shutdownNow
      // interrupts them.
      if (!executorService.awaitTermination(timeout, unit))
      {
        Logger.getLogger();
        executorService.shutdownNow();
      }
    }
    catch (InterruptedException e)
    {
      Logger.getLogger();
      // If this thread is interrupted while waiting, the executor is also stopped at once.
      executorService.shutdownNow();
    }
  }
}
