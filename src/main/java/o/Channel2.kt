/*
 * A named channel whose items flow through an RxJava subject chosen once, by mode, at
 * construction. ChannelRouter copies its autoClean flag into the envelopes built by replyWith and
 * dispatch.
 */
package o

import android.os.Bundle
import io.reactivex.subjects.BehaviorSubject as BehaviorStore
import io.reactivex.subjects.PublishSubject as SubjectStore
import io.reactivex.subjects.ReplaySubject as ReplayStore
import io.reactivex.subjects.Subject as ChannelStore
import o.ChannelItem as ChannelMessage

open class Channel2<T> @JvmOverloads constructor(
    @JvmField
    var name: String,
    mode: Mode = Mode.REPLAY
) {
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
     * Created with the constructor name, so renaming the channel later leaves the BEHAVIOR seed
     * item with the old name while id follows the new one.
     */
    @JvmField
    var store: ChannelStore<ChannelMessage<*>> = createStore(mode)

    /** The channel's id is its name. */
    val id: String get() = name

    enum class Mode {
        SUBJECT, REPLAY, BEHAVIOR
    }

    override fun toString(): String {
        return "Channel:$name autoClean:$autoClean"
    }

    /**
     * SUBJECT replays nothing to new subscribers, REPLAY replays every past item, and BEHAVIOR
     * (the else branch) starts with a ChannelMessage holding the name and the always-null
     * initialValue.
     */
    private fun createStore(concept: Mode): ChannelStore<ChannelMessage<*>> {
        return when (concept) {
            Mode.SUBJECT -> SubjectStore.create()
            Mode.REPLAY -> ReplayStore.create()
            else -> BehaviorStore.createDefault<ChannelMessage<*>>(ChannelMessage(name, initialValue))
        }
    }
}
