/*
 * Accepts channel data that must be a ChannelSnapshot; anything else, including null, makes the
 * cast throw.
 */
package o

import io.reactivex.functions.Consumer as ChannelConsumer
import com.rensatec.cellscore.reactor.PageReaction

class SnapshotConsumer(val reaction: PageReaction) : ChannelConsumer<Any?> {

    override fun accept(data: Any?) {
        val snapshot = data as ChannelSnapshot
    }

}
