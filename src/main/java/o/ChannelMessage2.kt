/*
 * A message carrying a name, a referrer and its channel. keyName is built once, at construction,
 * as channelName followed by the referrer's name: cart and update give cartupdate, and a null
 * channelName gives a "null" prefix. A null referrer makes the constructor throw.
 */
package o

import internal.MessageKey as MessageReferrer

class ChannelMessage2<T>(
    channelName: String?,                    // Nom
    referrer: MessageReferrer<T>?,           // Paramètres
    channel: Channel2<T>?                    // référence au canal
) {

    @JvmField
    var channelName: String? = null

    @JvmField
    var route: String? = null
    @JvmField
    var messageReferrer: MessageReferrer<T>? = null
    @JvmField
    var keyName: String?               // identifiant
    @JvmField
    var channel: Channel2<T>? = null

    init {
        this.channelName = channelName
        this.messageReferrer = referrer!!
        this.channel = channel
        keyName = channelName + messageReferrer!!.name
    }
}
