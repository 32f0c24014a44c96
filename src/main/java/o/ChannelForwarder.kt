package o

import com.rensatec.cellscore.reactor.GlobalReaction

class ChannelForwarder(
    private val reaction: GlobalReaction,
    private val envelope: ChannelEnvelope
) : MessageHandler<ChannelMessage3> {

    /**
     * Every message is forwarded with the envelope fixed at construction.
     */
    override fun handle(value: ChannelMessage3) {
        reaction.react(value, envelope)
    }
}
