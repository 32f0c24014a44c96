/*
 * Returns the current value of a Replay or Behavior subject, or null when it holds none; any other
 * subject, such as a PublishSubject, also yields null.
 */
package o

import io.reactivex.subjects.BehaviorSubject as BehaviorStore
import io.reactivex.subjects.ReplaySubject as ReplayStore
import io.reactivex.subjects.Subject as ChannelStore

@Suppress("UNCHECKED_CAST")
fun <T : Any> ChannelStore<T>.latestValue(): T? {
    return when(this) {
        is ReplayStore<T> -> value
        is BehaviorStore<T> -> value
        else -> null
    }
}
