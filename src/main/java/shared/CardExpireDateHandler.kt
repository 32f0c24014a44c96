/*
 * Builds a CardData from a ';'-separated push payload, attaches it to a CardLimit made from the
 * router's card, and opens the card list with the limit's result.
 */
package shared

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput
import java.math.BigDecimal
import o.PushScreenRouter

class CardExpireDateHandler internal constructor(val activity: PushScreenRouter) : PushScreenRouter.ScreenHandler {
    override fun handle(output: MessengerPushNotificationOutput) {
        val cardLimit = CardLimit(this.activity.card)
        val notifyMessage = (output.screenParameters ?: "").trim { it <= ' ' }
        // Each piece is trimmed below, so "R1;100;40" yields reference "R1", amount 100 and
        // remaining 40; an empty payload gives one empty piece.
        val split = Regex(";").split(notifyMessage.replace(";", " ; "), 0)
        val cardData = CardData()
        cardLimit.card = cardData
        if (split.size >= 3) {
            cardData.reference = split[0].trim { it <= ' ' }
            // BigDecimal throws on non-numeric text, so both the amount and the remaining field
            // must be plain numbers.
            cardData.amount = BigDecimal(split[1].trim { it <= ' ' })
            cardData.remaining = BigDecimal(split[2].trim { it <= ' ' })
            // Only exactly four fields set the mask; five or more leave it unset.
            if (split.size == 4) {
                cardData.cardMask = split[3].trim()
            }
        }
        // Set even when fewer than three fields left the data empty, so navigation still happens.
        cardData.isParsed = true
        Navigator.navigate("cardList", "", cardLimit.result)
    }
}
