package o;

/**
 * Event loop base bound to the thread given at construction.
 */
public final class ThreadWrapper extends EventLoopBase {
    private final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected final Thread getThread() {
        return this.thread;
    }
}
