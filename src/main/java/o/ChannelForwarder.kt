/*
 * Consumer that hands each incoming channel item to the GlobalReaction together with the envelope
 * fixed at construction.
 */
package o

import io.reactivex.functions.Consumer as MessageHandler
import o.ChannelItem as ChannelMessage3
import com.rensatec.cellscore.reactor.GlobalReaction

class ChannelForwarder(
    private val reaction: GlobalReaction,
    private val envelope: ChannelEnvelope<*, *>
) : MessageHandler<ChannelMessage3<*>> {

    override fun accept(value: ChannelMessage3<*>) {
        reaction.onReaction(value, envelope)
    }
}
