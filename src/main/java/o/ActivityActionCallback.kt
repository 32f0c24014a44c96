/*
 * Looks up the page event stored under id in the reaction's action factory, wraps it in a
 * CellsMessage with a fresh Bundle, sends it over the bridge, and passes the result back to the
 * activity.
 */
package o

import android.app.Activity
import android.os.Bundle
import com.rensatec.cellscore.reactor.JsonPageReaction
import com.rensatec.cellscore.web.data.CellsMessage

class ActivityActionCallback(
    val reaction: JsonPageReaction,
    val id: String
) : ChannelEnvelope.ActionCallback {

    override fun onAction(activity: Activity, attribution: AskingAttribution?, extra: Bundle?) {
        with(reaction.actionFactory) {
            // An event with empty content is skipped, so nothing is sent.
            pages.lookup(id).takeIf { it.content.isNotEmpty() }
                ?.let { event ->
                    val message = CellsMessage.create(event.type, event.content, Bundle())

                    bridge.send(message.route()).onResult(activity, message, extras(message))
                }
        }
    }

}
