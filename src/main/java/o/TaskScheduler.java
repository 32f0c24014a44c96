/*
 * Lets callers schedule a Runnable now or after a delay given as the first argument.
 */
package o;

public interface TaskScheduler {
    void post(Runnable runnable);

    void postDelayed(long j, Runnable runnable);
}
