package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;

final class OnceCallback extends CancellationHandler {
    /**
     * Makes a handler run at most once, whether it is reached through invoke or handle; when both
     * race on different threads, compareAndSet on _invoked from 0 to 1 lets exactly one caller
     * through.
     */
    private static final AtomicIntegerFieldUpdater INVOKED = AtomicIntegerFieldUpdater.newUpdater(OnceCallback.class, "_invoked");
    private final UnaryCallback<Throwable, Unit> handler;
    private volatile int _invoked;

    public OnceCallback(UnaryCallback<? super Throwable, Unit> getterOrSetter) {
        this.handler = (UnaryCallback<Throwable, Unit>) getterOrSetter;
        this._invoked = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Calls that find _invoked already at 1 skip the handler but still return Unit.
        if (INVOKED.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void handle(Throwable th) {
        if (INVOKED.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
