package o

class ChannelBuffer {

    val pending = SnapshotQueue.create<ChannelSnapshot>()

    val queued = SnapshotQueue.create<ChannelSnapshot>()

    var latest: ChannelSnapshot? = null

    /**
     * Until this is true, listeners keep only the newest snapshot, in latest.
     */
    var ready: Boolean = false
}
