package o

import internal.MessageKey as MessageReferrer

/**
 * named() returns the Sender step, so a name can be set before send() builds the message.
 */
interface ChannelBuilderStep<T> {

    /**
     * @param name Nom du message émis
     */
    fun named(name: String): Sender<T>

    /**
     * Step intermediare de construction
     */
    interface Sender<T> {
        fun send(referrer: MessageReferrer<T>): ChannelMessage2<T>
    }
}
