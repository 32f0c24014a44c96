/*
 * Returns a flow's first element by storing it and throwing an abort exception to stop collection;
 * an empty flow gives NoSuchElementException.
 */
package o

import java.util.NoSuchElementException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> Flow<out T>.first(): T {
    var result: Any? = FlowMarkers.NO_VALUE

    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value

            // Stops the collection once the first element has arrived
            throw FlowAbortException(this)
        }
    }

    try {
        collect(collector)
    } catch (abort: FlowAbortException) {
        // Only this collector's own abort is swallowed; any other is rethrown.
        if (abort.flow !== collector) throw abort
    }

    return if (result === FlowMarkers.NO_VALUE) throw NoSuchElementException("Expected at least one element") else result as T
}
