/*
 * Keeps channels by id and routes messages into each channel's store, mirroring them to the web
 * controller on request. Registering a channel consumes any stored state or saved bundle parked
 * under its id and replays it as a message without web sync.
 */
package o

import internal.CellsWebController as WebOutputController
import o.ChannelName as WebChannel
import o.LogDispatcher as ChannelCommand
import o.LogModule as ChannelType
import o.LogRawParam as RequestArgument
import o.ParamStore.get
import o.VoidChannelItem as VoidPayload
import android.os.Bundle
import com.rensatec.cellscore.channel.model.ChannelStore

class ChannelManager {

    @JvmField
    val channels: MutableMap<String, Channel2<*>> = hashMapOf()
    @JvmField
    val storedChannels: MutableMap<String, ChannelStore> = hashMapOf()

    @JvmField
    val savedBundles: MutableMap<String, Bundle> = HashMap()
    @JvmField
    var pendingStore: ArrayList<ChannelStore>? = null

    /**
     * A second channel with an id already present is ignored, and its parked state and bundle stay
     * unconsumed.
     */
    fun createChannel(channel: Channel2<*>) {
        ChannelCommand.trace(ChannelType.PubSub, "createChannelIfNeeded", RequestArgument(name = "channel", value = channel))

        val id = channel.id
        if (id !in channels) {
            channels[id] = channel

            // Stored state is replayed before the saved bundle, so the channel can receive two
            // messages in that order.
            storedChannels.remove(id)?.let { value ->
                restoreChannel(value, channel)
            }

            savedBundles.remove(id)?.let { value ->
                ChannelCommand.trace(ChannelType.PubSub, "recoverChannel", RequestArgument(name = "channel", value = channel))

                // A payload from the channel's supplier wins over the saved bundle.
                sendMessage(ChannelItem(channel.id, channel.supplier?.get() ?: value), false)
            }
        }
    }

    fun sendMessage(message: ChannelItem<*>, syncWithWeb: Boolean) {
        ChannelCommand.trace(ChannelType.PubSub, "sendMessageToChannel", RequestArgument(name = "message", value = message),
            RequestArgument(name = "syncWithWeb", value = syncWithWeb))

        // Unknown ids, including a null id, are logged and the message is dropped.
        val channel = channels[message.channelId] ?: run {
            ChannelCommand.log(ChannelType.PubSub, LogLevel.WARNING, "Channel " + "[${message.channelId}]" + " " +
                    "doesn't exist")
            return
        }

        // Web mirroring happens before local delivery and only for WebChannel instances. The
        // controller comes from ParamStore under a fixed key and is cast, so a missing or
        // wrong-typed entry throws here.
        if (syncWithWeb && channel is WebChannel<*>) {
            val controller = get("component-id-cells-web-controller") as WebOutputController

            controller.sendToWeb(channel, message)
        }

        with(channel) {
            store.onNext(message)

            if ((readFunction != null && message !is VoidPayload) || (message !is ThrowableChannelItem)) {
                pendingStore = null
            }
        }
    }

    fun cleanChannel(channel: String) {
        ChannelCommand.trace(ChannelType.PubSub, "cleanChannel", RequestArgument(name = "channel", value = channel))

        sendVoidMessage(channel, true)
    }

    fun sendVoidMessage(channel: String, syncWithWeb: Boolean) {
        ChannelCommand.trace(ChannelType.PubSub, "sendMessageToChannel", RequestArgument(name = "channel", value = channel),
            RequestArgument(name = "syncWithWeb", value = syncWithWeb))

        sendMessage(VoidPayload(channel), syncWithWeb)
    }

    fun restoreChannel(channelStored: ChannelStore, channel: Channel2<*>) {
        ChannelCommand.trace(ChannelType.PubSub, "restoreChannel", RequestArgument(name = "channelStored", value = channelStored),
            RequestArgument(name = "channel", value = channel))

        // Without a read function the stored state cannot become a payload, so restore is skipped
        // with a warning.
        val adapter = channel.readFunction ?: run {
            ChannelCommand.log(ChannelType.PubSub, LogLevel.WARNING, "Channel[${channel.id}] restore adapter not found")
            return
        }

        // A non-null value extra is used as is; otherwise the adapter rebuilds the payload from
        // the whole extras bundle.
        val value = channelStored.extras["value"].takeIf { it != null } ?: adapter.read(channelStored.extras)

        sendMessage(ChannelItem(channel.id, value), false)
    }
}
