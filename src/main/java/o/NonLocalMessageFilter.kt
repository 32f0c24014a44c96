package o

object NonLocalMessageFilter: ChannelFilter {

    /**
     * Void (clear) messages are rejected; every other message passes.
     */
    override fun accept(message: ChannelItem<*>): Boolean = message !is VoidPayload

}
