/*
 * Extends a Kotlin Continuation with cancellation by a cause, cancellation handlers and resumption
 * with an onCancellation callback. The tryResume variants take and return plain Objects, and
 * completeResume accepts an Object token.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface CancellableContinuation<T> extends Continuation<T> {
    boolean cancel(Throwable cause);

    void completeResume(final Object token);

    void invokeOnCancellation(final Function1<? super Throwable, Unit> handler);

    void resume(final T value, final Function1<? super Throwable, Unit> onCancellation);

    Object tryResume(final T value, final Object token);

    Object tryResume(final T value, final Object token, final Function1<? super Throwable, Unit> onCancellation);

    Object tryResumeWithException(final Throwable throwable);
}
