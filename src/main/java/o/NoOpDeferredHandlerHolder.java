package o;

import com.google.firebase.inject.Deferred;

/**
 * The handler that a MemoizingSupplier starts with before any supplier is set: it does nothing
 * (MemoizingSupplier.noOp).
 */
final class NoOpDeferredHandlerHolder {
    static final Deferred.DeferredHandler<Object> DEFAULT_CALLBACK = provider -> MemoizingSupplier.noOp();

    private NoOpDeferredHandlerHolder() {
    }
}
