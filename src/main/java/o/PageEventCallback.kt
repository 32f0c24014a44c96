/*
 * On each event it initializes JsonPageReaction, whatever attribution or extras are passed.
 */
package o

import android.os.Bundle
import com.rensatec.cellscore.reactor.JsonPageReaction

class PageEventCallback(val channelId: String) : ChannelEnvelope.Callback {

    override fun onEvent(attribution: AskingAttribution?, extra: Bundle?) {
        JsonPageReaction.initialize()
    }

}
