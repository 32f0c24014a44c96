/*
 * Event loop bound to a thread given at construction; getThread returns that thread so the kotlinx
 * base class knows which thread runs the loop.
 */
package o;

import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadWrapper extends EventLoopImplBase {
    private final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected final Thread getThread() {
        return this.thread;
    }
}
