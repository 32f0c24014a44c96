package o;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Hands each runnable to delegate with EmptyCoroutineContext.INSTANCE as context; delegate
 * must be assigned before use.
 */
final class ShoppingLoanDocItem implements Executor {
    public CoroutineDispatcher delegate;

    @Override
    public final void execute(Runnable runnable) {
        delegate.dispatch((CoroutineContext) EmptyCoroutineContext.INSTANCE, runnable);
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
