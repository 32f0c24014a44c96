/*
 * Hands back a cancellable continuation for a suspending call. A plain continuation gets a new one
 * in mode 1. A reusable dispatched continuation instead has its cached instance claimed through
 * its shared _reusableCancellableContinuation slot and reset for reuse. When the slot was empty or
 * the cached instance cannot be reused, a new mode-2 instance is created.
 */
package o;

public final class CancellableContinuationUtils {
    public static final <T> ResumableContinuation<T> getOrCreateCancellableContinuation(CoroutineContinuation<? super T> continuation) {
        boolean dispatched = continuation instanceof ReusableDispatchedContinuation;
        boolean reusable = true;
        if (!dispatched) {
            return new ResumableContinuation<>(continuation, 1);
        }
        ReusableDispatchedContinuation dispatchedContinuation = (ReusableDispatchedContinuation) continuation;
        ResumableContinuation result;
        ResumableContinuation claimed;
        // Claims the reusable continuation slot, spinning while another claim is in progress.
        while (true) {
            Object current = dispatchedContinuation._reusableCancellableContinuation;
            result = null;
            // An empty slot is marked as claimed with no cached instance, so the code falls
            // through to create a new mode-2 continuation.
            if (current == null) {
                dispatchedContinuation._reusableCancellableContinuation = ContinuationSymbols.REUSABLE_CLAIMED;
                claimed = null;
                break;
            }
            // A claimed marker or a Throwable means the slot is not free yet, so the loop rereads
            // it. Any other value that is not a continuation is rejected as an inconsistent state.
            if (!(current instanceof ResumableContinuation)) {
                if (current != ContinuationSymbols.REUSABLE_CLAIMED && !(current instanceof Throwable)) {
                    throw new IllegalStateException(("Inconsistent state " + current).toString());
                }
                continue;
            }
            // The compare-and-set lets only one caller take a given cached instance. If it fails,
            // the slot is read again.
            if (ReusableDispatchedContinuation.reusableUpdater.compareAndSet(dispatchedContinuation, current, ContinuationSymbols.REUSABLE_CLAIMED)) {
                claimed = (ResumableContinuation) current;
                break;
            }
        }
        if (claimed != null) {
            if (CoroutineDebug.assertionsEnabled() && claimed.resumeMode != 2) {
                throw new AssertionError();
            }
            if (CoroutineDebug.assertionsEnabled() && claimed.parentHandle == NoOpHandle.INSTANCE) {
                throw new AssertionError();
            }
            Object state = claimed._state;
            if (CoroutineDebug.assertionsEnabled() && state instanceof PendingState) {
                throw new AssertionError();
            }
            // A completed state that carries a resume token means the cached instance was already
            // resumed. Its parent handle is disposed and swapped for NoOpHandle, and a new
            // instance is created instead.
            if (state instanceof CompletedResult && ((CompletedResult) state).resumeToken != null) {
                DisposeHandle handle = claimed.parentHandle;
                if (handle != null) {
                    handle.dispose();
                    claimed.parentHandle = (DisposeHandle) NoOpHandle.INSTANCE;
                }
                reusable = false;
            } else {
                // Otherwise the decision and state are reset to active, so the cached instance
                // starts over as if new.
                claimed._decision = 0;
                claimed._state = ActiveState.INSTANCE;
            }
            if (reusable) {
                result = claimed;
            }
            if (result != null) {
                return result;
            }
        }
        return new ResumableContinuation<>(continuation, 2);
    }
}
