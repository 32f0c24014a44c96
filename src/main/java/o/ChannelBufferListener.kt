package o

class ChannelBufferListener(
    private val buffer: ChannelBuffer,
    private val envelope: ChannelEnvelope,
    private val message: ChannelMessage3
) : AttributionListener {

    override fun onAttribution(attribution: Attribution) {
        val snapshot = ChannelSnapshot(
            attribution.tokens,
            attribution.items
        ).apply {
            // False when the item list is empty.
            anyEnabled = attribution.items.any { it.enabled }
            this.envelope = this@ChannelBufferListener.envelope
            this.message = this@ChannelBufferListener.message
        }
        if (buffer.ready) {
            // Snapshots without tokens go to pending, and those with tokens go to queued.
            if (snapshot.tokens.isEmpty()) {
                buffer.pending.enqueue(snapshot)
            } else {
                buffer.queued.enqueue(snapshot)
            }
        } else {
            // Each attribution overwrites the previous one, so only the last is kept.
            buffer.latest = snapshot
        }
    }
}
