/*
 * Opens the cardless payment result screen from a messenger push notification, taking the card id
 * and instance id from its semicolon-separated screen parameters.
 */
package o

import android.content.Intent
import android.os.Bundle
import com.solrotro.bonusapp.activity.payments.CardlessPayResultActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput

class CardlessPayResultLauncher(@JvmField val activity: PushScreenRouter) :
    PushScreenRouter.ScreenHandler {

    override fun handle(messengerPushNotificationOutput: MessengerPushNotificationOutput) {
        val navigator = activity
        val intent = Intent(navigator.context, CardlessPayResultActivity::class.java)
        val screenParameters = messengerPushNotificationOutput.screenParameters?.trim { it <= ' ' } ?: ""
        val parts = Regex(";").split(screenParameters.replace(";", " ; "), 0).toTypedArray()
        // The card id is the first field and the instance id the third
        if (parts.size >= 3) {
            val cardId = parts[0].trim { it <= ' ' }
            val instanceId = parts[2].trim { it <= ' ' }
            val bundle = Bundle()
            bundle.putString("cardlesspay_result_card_id", cardId)
            bundle.putString("cardlesspay_result_instance_id", instanceId)
            intent.putExtras(bundle)
        }
        // No exception is caught here, so a failed start reaches the caller.
        BonusApplication.getCurrentActivity().startActivity(intent)
    }
}
