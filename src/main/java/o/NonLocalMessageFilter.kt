/*
 * Lets every channel item through except void ones.
 */
package o

import io.reactivex.functions.Predicate as ChannelFilter
import o.VoidChannelItem as VoidPayload

object NonLocalMessageFilter: ChannelFilter<ChannelItem<*>> {

    override fun test(message: ChannelItem<*>): Boolean = message !is VoidPayload

}
