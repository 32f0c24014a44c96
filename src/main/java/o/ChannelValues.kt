package o

/**
 * Null for stores other than REPLAY or BEHAVIOR, and for a BEHAVIOR value that is nullish or
 * pending.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> ChannelStore<T>.latestValue(): T? {
    return when(this) {
        is ReplayStore<T> -> buffer.current() as T?
        is BehaviorStore<T> -> valueRef.get().let {
            if (StoreNotification.isNullish(it) || StoreNotification.isPending(it)) return null
            StoreNotification.unwrap(it) as T?
        }
        else -> null
    }
}
