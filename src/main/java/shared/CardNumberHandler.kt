/*
 * Opens the settings screen for a card described by a push payload, passing its masked number and
 * reference number from the second and third ';'-separated fields and setting the card-delivery
 * popup flag.
 */
package shared

import android.content.Intent
import android.os.Bundle
import com.solrotro.bonusapp.activity.settings.SettingsActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput
import o.PushScreenRouter
import o.NonNullContextHolder

class CardNumberHandler internal constructor(val activity: PushScreenRouter) : PushScreenRouter.ScreenHandler {
    override fun handle(output: MessengerPushNotificationOutput) {
        val context = NonNullContextHolder(activity.context).context
        val intent = Intent(context, SettingsActivity::class.java)
        val notifyMessage = (output.screenParameters ?: "").trim { it <= ' ' }
        // The spaces around each ';' are trimmed off below, so "X;**** 1234;R9" gives masked "****
        // 1234" and reference "R9".
        val split = Regex(";").split(notifyMessage.replace(";", " ; "), 0).toTypedArray()
        // Field 0 is skipped. A payload with fewer than three ';'-separated fields is ignored.
        if (split.size < 3) return
        val cardMaskedNumber = split[1].trim { it <= ' ' }
        val cardRefNumber = split[2].trim { it <= ' ' }
        val bundle = Bundle()
        bundle.putString("settings_carousel_selected_card_number_masked", cardMaskedNumber)
        bundle.putString("settings_carousel_selected_card_reference_number", cardRefNumber)
        // Same extras as CardExpireYearHandler except for which popup flag is set.
        bundle.putBoolean("settings_open_card_deliver_popup", true)
        intent.putExtras(bundle)
        // Started through the application instance; the router's context is used only to build the
        // intent.
        BonusApplication.getInstance().startActivity(intent)
    }
}
