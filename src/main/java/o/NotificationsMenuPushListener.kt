/*
 * Routes a push notification to the notifications menu screen by building an intent for
 * NotificationsMenuActivity, adding the card reference parsed from the push's screen parameters
 * when present, and starting that activity.
 */
package o

import android.content.Intent
import android.os.Bundle

import com.solrotro.bonusapp.activity.settings.notifications.NotificationsMenuActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.base.application.GBApplication
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput

class NotificationsMenuPushListener(@JvmField val activity: PushScreenRouter) : PushScreenRouter.ScreenHandler {
    override fun handle(messengerPushNotificationOutput: MessengerPushNotificationOutput) {
        val helper = VMUpdateOtherBankCard(activity.context)
        val intent = Intent(helper.context, NotificationsMenuActivity::class.java)
        try {
            // The card reference number is the first ';'-separated part of the screen parameters
            val screenParameters = (messengerPushNotificationOutput.screenParameters?.trim() ?: "").replace(";", " ; ")
            // For "123;abc" the padded text splits into "123 " and " abc", so str is "123"; blank
            // or leading-';' input gives an empty string.
            val str = Regex(";").split(screenParameters, 0).toTypedArray()[0].trim()
            if (str.trim().length > 0) {
                val bundle = Bundle()
                bundle.putString("settings_carousel_selected_card_number_masked", "")
                bundle.putString("settings_carousel_selected_card_reference_number", str)
                intent.putExtras(bundle)
            }
        } catch (e: Exception) {
            e.localizedMessage
            GBApplication.isLogEnabled()
        }
        // Reached even if parsing threw, so the screen always opens, with extras only for a
        // non-blank reference.
        BonusApplication.getInstance().startActivity(intent)
    }
}
