/*
 * Pairs a payload with a nullable channel id; toString shows only the payload's class.
 */
package o

open class ChannelItem<T>(
    var channelId: String?,
    var payload: T
) {

    override fun toString(): String = "Channel: [$channelId] Payload: [${payload?.javaClass ?: "null"}]"

}
