package o

class ChannelSnapshot(private val pending: List<ChannelReaction>?, val ready: List<ChannelReaction>?) {
    /**
     * These start as null and false and are set after construction.
     */
    var item: ChannelItem<*>? = null
    var envelope: ChannelEnvelope? = null
    var flag = false
}
