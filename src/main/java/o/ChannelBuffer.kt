/*
 * Shared state for ChannelBufferListener: two snapshot subjects, the held snapshot used while not
 * ready, and the ready flag.
 */
package o

import io.reactivex.subjects.PublishSubject as SnapshotQueue

class ChannelBuffer {

    @JvmField
    val pending = SnapshotQueue.create<ChannelSnapshot>()

    @JvmField
    val queued = SnapshotQueue.create<ChannelSnapshot>()

    @JvmField
    var latest: ChannelSnapshot? = null

    @JvmField
    var ready: Boolean = false
}
