package o

import java.util.NoSuchElementException

suspend fun <T> ValueFlow<out T>.first(): T {
    // Sentinel separates "no element yet" from a first element that is null.
    var result: Any? = FlowMarkers.NO_VALUE

    val collector = object : ValueCollector<T> {
        override suspend fun emit(value: T) {
            result = value

            // Stops the collection once the first element has arrived
            throw AbortCollectionException(this)
        }
    }

    try {
        collect(collector)
    } catch (abort: AbortCollectionException) {
        // Aborts from other collectors, such as nested first() calls, propagate unchanged.
        if (abort.owner !== collector) throw abort
    }

    // An empty flow throws instead of returning null.
    return if (result === FlowMarkers.NO_VALUE) throw NoSuchElementException("Expected at least one element") else result as T
}
