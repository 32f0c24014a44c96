/*
 * Turns each attribution report into a ChannelSnapshot tagged with this listener's envelope and
 * item, then routes it through the shared ChannelBuffer.
 */
package o

import core.ResultHandler.PermissionReport as Attribution
import o.ChannelItem as ChannelMessage3

class ChannelBufferListener(
    private val buffer: ChannelBuffer,
    private val envelope: ChannelEnvelope<*, *>,
    private val message: ChannelMessage3<*>
) : AttributionListener {

    override fun onAttribution(attribution: Attribution) {
        val snapshot = ChannelSnapshot(
            attribution.denied,
            attribution.granted
        ).apply {
            // True when at least one granted entry is enabled; an empty granted list gives false.
            flag = attribution.granted.any { it.enabled }
            this.envelope = this@ChannelBufferListener.envelope
            this.item = this@ChannelBufferListener.message
        }
        // Before the buffer is ready, only the newest snapshot is kept, because each one
        // overwrites latest.
        if (buffer.ready) {
            // Snapshots with an empty pending list go to buffer.pending and all others go to
            // buffer.queued.
            if (snapshot.pending!!.isEmpty()) {
                buffer.pending.onNext(snapshot)
            } else {
                buffer.queued.onNext(snapshot)
            }
        } else {
            buffer.latest = snapshot
        }
    }
}
