package o

/**
 * dispatch takes messages and enqueue takes envelopes; both accept null.
 */
interface ChannelDispatcher {

    // Dispatches a message
    fun dispatch(broadcast: ChannelMessage2<*>?)

    // Enqueues an envelope
    fun enqueue(envelope: ChannelEnvelope<*, *>?)
}
