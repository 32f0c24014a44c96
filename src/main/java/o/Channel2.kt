package o

import android.os.Bundle

open class Channel2<T>(
    var name: String,
    mode: Mode = Mode.REPLAY
) {
    /**
     * Always null, so a BEHAVIOR store starts with a message holding a null value.
     */
    private val initialValue: T? = null

    var supplier: Supplier<T>? = null

    var writeFunction: WriteFunction<T>? = null
    var readFunction: ReadFunction<T>? = null

    var marker: Marker<T>? = null

    var autoClean = false
    var keepLast = false

    fun interface ReadFunction<T> {
        fun read(bundle: Bundle): T
    }

    fun interface WriteFunction<T> {
        fun write(value: T): Any
    }

    fun interface Supplier<T> {
        fun get(): T?
    }

    interface Marker<T>

    /**
     * Built once from the constructor mode; renaming the channel later does not change a BEHAVIOR
     * store's first message.
     */
    var store: ChannelStore<ChannelMessage<*>> = createStore(mode)

    enum class Mode {
        SUBJECT, REPLAY, BEHAVIOR
    }

    override fun toString(): String {
        return "Channel:$name autoClean:$autoClean"
    }

    /**
     * Any mode other than SUBJECT and REPLAY gives a BEHAVIOR store.
     */
    private fun createStore(concept: Mode): ChannelStore<ChannelMessage<*>> {
        return when (concept) {
            Mode.SUBJECT -> SubjectStore.create()
            Mode.REPLAY -> ReplayStore.create()
            else -> BehaviorStore.create<ChannelMessage<*>>(ChannelMessage(name, initialValue))
        }
    }
}
