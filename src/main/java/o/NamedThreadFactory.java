/*
 * Thread factory that wraps each runnable in a BackgroundPriorityRunnable and names the thread
 * with a prefix plus a running number.
 */
package o;

import com.google.firebase.crashlytics.internal.common.BackgroundPriorityRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory
  implements ThreadFactory
{
  final String namePrefix;
  final AtomicLong threadCount;

  public NamedThreadFactory(String namePrefix, AtomicLong threadCount)
  {
    this.namePrefix = namePrefix;
    this.threadCount = threadCount;
  }

  @Override
  public final Thread newThread(Runnable runnable)
  {
    // The default factory makes a non-daemon, normal-priority thread; the runnable runs wrapped in
    // BackgroundPriorityRunnable.
    Thread thread = Executors.defaultThreadFactory().newThread(new BackgroundPriorityRunnable()
    {
      @Override
      public final void onRun()
      {
        runnable.run();
      }
    });
    // For example, prefix "worker-" with a counter at 0 gives "worker-0", then "worker-1".
    // Factories that share one AtomicLong never repeat a number.
    thread.setName(new StringBuilder().append(namePrefix).append(threadCount.getAndIncrement()).toString());
    return thread;
  }
}
