package o

import o.ChannelItem as ChannelMessage

/**
 * Message vide d'un canal.
 */
class VoidChannelItem(name: String?) : ChannelMessage<Void?>(name, null)
