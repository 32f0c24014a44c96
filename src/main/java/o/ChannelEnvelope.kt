/*
 * An immutable description of one channel reaction, built from a mutable Builder that
 * ChannelRouter fills and passes to ChannelDispatcher.enqueue. Equality covers the component name,
 * channel name, flags, creation time, owners and message key, but not the actions, provider, state
 * or webLaunch, so two envelopes with different callbacks can be equal. Callback and
 * ActionCallback map page-facing methods onto the generic action interfaces.
 */
package o

import android.app.Activity
import android.os.Bundle
import o.Event as PayloadHolder

/**
 * Each field is read from the builder once, during construction; reassigning a builder field
 * afterwards does not change this envelope.
 */
class ChannelEnvelope<C, P>(builder: Builder<C, P>) {
    @JvmField
    val channelName: String? = builder.channelName
    @JvmField
    val channel: Channel2<P>? = builder.channel
    @JvmField
    val valueAction: ValueAction<C, P>? = builder.valueAction
    @JvmField
    val activityAction: ActivityAction<C, P>? = builder.activityAction
    @JvmField
    val autoClean: Boolean = builder.autoClean
    @JvmField
    val hasActivityAction: Boolean = builder.hasActivityAction
    @JvmField
    val storeOwner: Array<String>? = builder.storeOwner
    @JvmField
    val createdAt: Long = builder.createdAt
    @JvmField
    val message: ChannelMessage2<P>? = builder.message

    /**
     * The only var field, so a provider can still be set after construction.
     */
    @JvmField
    var provider: Provider<P>? = builder.provider

    private val webLaunch: Boolean = builder.webLaunch
    @JvmField
    val state: EnvelopeState<P>? = builder.state

    override fun toString(): String {
        return "Channel:" + channel!!.name + " componentId:" + channelName + " autoClean:" + autoClean
    }

    /**
     * Requires channelName and channel on this envelope, and channel on the other, to be non-null;
     * otherwise the !! operators throw NullPointerException.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as ChannelEnvelope<*, *>
        if (hasActivityAction != that.hasActivityAction) return false
        if (autoClean != that.autoClean) return false
        if (createdAt != that.createdAt) return false
        if (channelName!! != that.channelName) return false
        if (channel!!.name != that.channel!!.name) return false
        if (!java.util.Arrays.equals(storeOwner, that.storeOwner)) return false
        // If only this side has a message, the two are unequal; if both have one, only keyName is
        // compared; if this side has none, the other must have none too.
        if (message != null && that.message == null) return false
        return if (message != null) message.keyName == that.message!!.keyName else that.message == null
    }

    override fun hashCode(): Int {
        var result = channelName!!.hashCode()
        result = 31 * result + channel!!.name.hashCode()
        result = 31 * result + if (hasActivityAction) 1 else 0
        result = 31 * result + if (autoClean) 1 else 0
        result = 31 * result + java.util.Arrays.hashCode(storeOwner)
        // Folds the 64-bit time into 32 bits; for example, createdAt = 1 shl 32 gives (1 shl 32)
        // xor 1, whose low 32 bits are 1.
        result = 31 * result + (createdAt xor (createdAt ushr 32)).toInt()
        result = 31 * result + (message?.keyName?.hashCode() ?: 0)
        return result
    }

    /**
     * ChannelRouter.enqueue assigns every field of this holder, deriving hasActivityAction from
     * whether an activity action is present.
     */
    class Builder<C, P> {
        var channelName: String? = null
        var channel: Channel2<P>? = null
        var valueAction: ValueAction<C, P>? = null
        var activityAction: ActivityAction<C, P>? = null
        var autoClean: Boolean = false
        var webLaunch: Boolean = false
        var storeOwner: Array<String>? = null
        var createdAt: Long = 0
        var message: ChannelMessage2<P>? = null
        var hasActivityAction = false
        var provider: Provider<P>? = null
        var state: EnvelopeState<P>? = null
    }

    fun interface ActivityAction<C, P> {
        fun run(activity: Activity, c: C, p: P)
    }

    fun interface Provider<P> {
        fun provide(): PayloadHolder<*>
    }

    fun interface ValueAction<C, P> {
        fun accept(c: C, p: P)
    }

    /**
     * A page's reaction to a channel value: the component stored under the envelope's id and
     * the value's bundle.
     */
    fun interface Callback : ValueAction<AskingAttribution?, Bundle?> {
        fun onEvent(attribution: AskingAttribution?, extra: Bundle?)

        /**
         * Routes accept to onEvent, so an implementation only has to supply the named method.
         */
        override fun accept(c: AskingAttribution?, p: Bundle?) = onEvent(c, p)
    }

    /**
     * A page's action on the activity for a channel value.
     */
    fun interface ActionCallback : ActivityAction<AskingAttribution?, Bundle?> {
        fun onAction(activity: Activity, attribution: AskingAttribution?, extra: Bundle?)

        override fun run(activity: Activity, c: AskingAttribution?, p: Bundle?) = onAction(activity, c, p)
    }
}
