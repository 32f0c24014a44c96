/*
 * A fluent router over one channel, where each step returns this typed as the next
 * ChannelRouterSteps interface. send dispatches a message right away and keeps it, and named sets
 * the component id. Each terminal call (replyWith, dispatch, listen, listenActivity, openWeb)
 * builds one ChannelEnvelope and enqueues it. Call order shapes the envelope: send and named must
 * come first for their message and id to be included.
 */
package o

import internal.MessageKey as MessageReferrer
import internal.CellsWebController as NativeBridge

class ChannelRouter<T>(
    private val channel: Channel2<T>,
    private val dispatcher: ChannelDispatcher
) : ChannelRouterSteps.Send<T>,
    ChannelRouterSteps.Listen<T>,
    ChannelRouterSteps.Finish<T>,
    ChannelRouterSteps.Named<T>,
    ChannelRouterSteps.Reply<T> {

    /**
     * Stays null until named is called, so envelopes enqueued earlier carry a null component name.
     */
    private var componentId: String? = null
    var channelName: String? = null
    private var createdAt: Long = 0
    private var state: EnvelopeState<T>? = null
    private var storeOwner: Array<String>? = null
    private var provider: ChannelEnvelope.Provider<T>? = null
    private var message: ChannelMessage2<T>? = null

    /**
     * The kept message is attached to every later envelope, so its keyName takes part in their
     * equality; a second send replaces it.
     */
    override fun send(referrer: MessageReferrer<T>): ChannelRouterSteps.Listen<T> {
        message = ChannelMessage2(
            channelName,
            referrer,
            channel
        )
        dispatcher.dispatch(message)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun openWeb(route: String) {
        val builder = WebNavigation.Builder()
        builder.route = route
        builder.navOptions = null
        enqueue(
            componentId = "component-id-cells-web-controller",
            autoClean = true,
            webLaunch = true,
            valueAction = null,
            activityAction = ActivityLauncher(builder.build()) as ChannelEnvelope.ActivityAction<NativeBridge?, T>
        )
    }

    override fun named(name: String): ChannelRouterSteps.Reply<T> {
        componentId = name
        return this
    }

    /**
     * replyWith and dispatch take autoClean from the channel, while listen and listenActivity
     * always set it to true.
     */
    override fun replyWith(action: ChannelEnvelope.ValueAction<*, T>): ChannelRouterSteps.Finish<T> {
        enqueue(
            componentId = componentId,
            autoClean = channel.autoClean,
            webLaunch = false,
            valueAction = action,
            activityAction = null
        )
        return this
    }

    override fun dispatch(action: ChannelEnvelope.ActivityAction<*, T>) {
        enqueue(
            componentId = componentId,
            autoClean = channel.autoClean,
            webLaunch = false,
            valueAction = null,
            activityAction = action
        )
    }

    override fun listen(action: ChannelEnvelope.ValueAction<*, T>) {
        enqueue(
            componentId = componentId,
            autoClean = true,
            webLaunch = false,
            valueAction = action,
            activityAction = null
        )
    }

    override fun listenActivity(action: ChannelEnvelope.ActivityAction<*, T>) {
        enqueue(
            componentId = componentId,
            autoClean = true,
            webLaunch = false,
            valueAction = null,
            activityAction = action
        )
    }

    /**
     * Returns to the Named step so another named and replyWith pair can follow on the same router.
     */
    override fun finish(): ChannelRouterSteps.Named<T> {
        return this
    }

    /**
     * Builds and enqueues one envelope per call. createdAt, storeOwner, provider and state are
     * assigned nowhere else in this class, so envelopes get 0 and nulls for them.
     */
    private fun <C> enqueue(
        componentId: String?,
        autoClean: Boolean,
        webLaunch: Boolean,
        valueAction: ChannelEnvelope.ValueAction<C, T>?,
        activityAction: ChannelEnvelope.ActivityAction<C, T>?
    ) {
        val builder = ChannelEnvelope.Builder<C, T>()
        builder.channelName = componentId
        builder.channel = channel
        builder.createdAt = createdAt
        builder.storeOwner = storeOwner
        builder.autoClean = autoClean
        builder.message = message
        builder.valueAction = valueAction
        builder.hasActivityAction = activityAction != null
        builder.webLaunch = webLaunch
        builder.activityAction = activityAction
        builder.provider = provider
        builder.state = state
        dispatcher.enqueue(ChannelEnvelope(builder))
    }

}
