/*
 * Opens the settings screen for the card named by the first ';'-separated field of a push payload,
 * with the e-commerce regulation popup flag set.
 */
package shared

import android.content.Intent
import android.os.Bundle
import com.solrotro.bonusapp.activity.settings.SettingsActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput
import o.PushScreenRouter
import o.NonNullContextHolder

class CardExpireYearHandler internal constructor(val activity: PushScreenRouter) : PushScreenRouter.ScreenHandler {
    override fun handle(output: MessengerPushNotificationOutput) {
        val context = NonNullContextHolder(activity.context).context
        val intent = Intent(context, SettingsActivity::class.java)
        val notifyMessage = (output.screenParameters ?: "").trim { it <= ' ' }
        // Split returns at least one element, so index 0 always exists; an empty payload gives an
        // empty reference, and any further fields are ignored.
        val cardRefNumber = Regex(";").split(notifyMessage.replace(";", " ; "), 0).toTypedArray()[0].trim { it <= ' ' }
        val bundle = Bundle()
        // No masked number is passed for this case, only the reference.
        bundle.putString("settings_carousel_selected_card_number_masked", "")
        bundle.putString("settings_carousel_selected_card_reference_number", cardRefNumber)
        bundle.putBoolean("settings_open_ecommerce_regulation_popup", true)
        intent.putExtras(bundle)
        // Started through the application instance; the router's context is used only to build the
        // intent.
        BonusApplication.getInstance().startActivity(intent)
    }
}
