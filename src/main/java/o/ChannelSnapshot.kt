/*
 * Holds nullable pending and ready reaction lists, with item, envelope and flag assigned after
 * construction.
 */
package o

import core.PermissionEntry as ChannelReaction

class ChannelSnapshot(@JvmField val pending: List<ChannelReaction>?, val ready: List<ChannelReaction>?) {
    @JvmField
    var item: ChannelItem<*>? = null
    @JvmField
    var envelope: ChannelEnvelope<*, *>? = null
    @JvmField
    var flag = false
}
