/*
 * An Executor that also exposes isRunning, whose meaning is left to implementations.
 */
package o;

import java.util.concurrent.Executor;

public interface SerialTaskExecutor extends Executor {
    boolean isRunning();
}
