/*
 * A two-step builder: named records the message name, then send wraps it with the referrer and
 * channel into a ChannelMessage2, passes that to the dispatcher and returns it. Without a call to
 * named, the name stays null.
 */
package o

import internal.MessageKey as MessageReferrer

class ChannelBuilder<T>(
    private val channel: Channel2<T>,
    private val dispatcher: ChannelDispatcher,
) : ChannelBuilderStep<T>, ChannelBuilderStep.Sender<T> {

    private var channelName: String? = null

    override fun named(name: String): ChannelBuilderStep.Sender<T> {
        channelName = name
        return this
    }

    override fun send(referrer: MessageReferrer<T>): ChannelMessage2<T> {
        val message = ChannelMessage2(
            channelName,
            referrer,
            channel
        )
        dispatcher.dispatch(message)
        return message
    }
}
