/*
 * Pairs a long delay with a Runnable; subclasses supply both.
 */
package o;

public abstract class DelayedRunnableSpec {
    public abstract long getDelay();

    public abstract Runnable getRunnable();
}
