/*
 * Chooses how a coroutine block is started, and invoke maps each constant to a start routine.
 */
package o;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public enum CoroutineStart
{
    DEFAULT, 
    LAZY, 
    ATOMIC, 
    UNDISPATCHED;
    
    /**
     * DEFAULT starts cancellably through dispatch, and ATOMIC starts without a cancellation check.
     * UNDISPATCHED runs on the caller's thread until its first suspension. LAZY starts nothing,
     * leaving the start to the caller. The default branch only catches a constant that has no
     * case.
     */
    public final <R, T> void invoke(final Function2<? super R, ? super Continuation<? super T>, ?> block, final R r, final Continuation<? super T> completion) {
        switch (this) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case UNDISPATCHED: {
                UndispatchedKt.startCoroutineUndispatched(block, r, completion);
                break;
            }
            case ATOMIC: {
                ContinuationKt.startCoroutine(block, r, completion);
                break;
            }
            case LAZY: {
                break;
            }
            case DEFAULT: {
                CancellableKt.startCoroutineCancellable(block, r, completion, null);
                break;
            }
        }
    }
}
