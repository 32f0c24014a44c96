package o

/**
 * Message vide d'un canal.
 */
class VoidChannelItem(name: String?) : ChannelMessage<Void?>(name, null)
