/*
 * A Flow subtype that redeclares collect to take a collector and a continuation.
 */
package o;

import kotlin.coroutines.Continuation;

public interface AwaitOutput<T> extends Flow<T> {
    @Override
    Object collect(FlowCollector<? super T> collector, Continuation<?> continuation);
}
