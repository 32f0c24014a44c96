/*
 * Declares a source that can be collected with a suspending transform and that exposes its state
 * as a Flow.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface FlowSource<T> {
    /**
     * Uses Kotlin's suspend calling convention from Java: a Continuation parameter and an Object
     * result.
     */
    Object collect(Function2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> continuation);

    Flow<T> getState();
}
