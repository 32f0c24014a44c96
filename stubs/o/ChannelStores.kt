package o

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

/**
 * Stand-in for the Cells web runtime's read of a channel store's last value (the runtime is not
 * served here): the last item of a replay or behaviour store, none for a plain subject.
 */
fun Subject<*>.latestValue(): Any? = when (this) {
    is ReplaySubject<*> -> value
    is BehaviorSubject<*> -> value
    else -> null
}
