/*
 * Registers a JVM shutdown hook thread named after the service that runs ShutdownTask, with
 * timeouts measured in seconds.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ShutdownHooks
{
  public static void registerShutdownHook(String serviceName, ExecutorService executorService)
  {
    TimeUnit unit = TimeUnit.SECONDS;
    Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownTask(serviceName, executorService, unit), new StringBuilder().append("Crashlytics Shutdown Hook for ").append(serviceName).toString()));
  }
}
