package o

import kotlin.coroutines.coroutineContext

class ContextGuardedCollector<T: Any?> : ValueCollector<T> {

    // Runs the transform on a context-checking wrapper of the delegate, then continues with the
    // delegate itself when it is another ContextGuardedCollector.
    suspend fun collectSafely() {
        val safeCollector = ContextCheckingCollector(delegate, coroutineContext)
        try {
            transform(safeCollector)
        } finally {
            // Runs even when transform throws; in that case the chained collectSafely below is
            // skipped.
            safeCollector.release()
        }
        // Chaining stops at the first delegate that is not a ContextGuardedCollector.
        val castedCollector = delegate as? ContextGuardedCollector<*>
        castedCollector?.collectSafely()
    }

    private lateinit var delegate: ValueCollector<T>
    private lateinit var transform: suspend (ValueCollector<T>) -> Unit

    constructor(delegate: ValueCollector<T>, transform: suspend (ValueCollector<T>) -> Unit) {
        this.delegate = delegate
        this.transform = transform
    }

    override suspend fun emit(value: T) =
        delegate.emit(value)
}
