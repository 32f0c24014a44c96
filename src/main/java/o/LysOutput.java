package o;

public abstract class LysOutput {
    public abstract long getDelay();

    public abstract Runnable getRunnable();
}
