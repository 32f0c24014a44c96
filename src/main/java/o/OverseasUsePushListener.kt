/*
 * Routes a push notification to the overseas-use screen by passing it, with an intent for
 * OverseasUseNotifActivity, to VMUpdateOtherBankCard.handlePushNotification.
 */
package o

import android.content.Intent

import com.solrotro.bonusapp.activity.settings.notifications.OverseasUseNotifActivity
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput

class OverseasUsePushListener(@JvmField val activity: PushScreenRouter) : PushScreenRouter.ScreenHandler {
    override fun handle(messengerPushNotificationOutput: MessengerPushNotificationOutput) {
        VMUpdateOtherBankCard(activity.context)
        // The intent is prepared here; the instance created above is discarded.
        VMUpdateOtherBankCard.handlePushNotification(messengerPushNotificationOutput, Intent(activity.context, OverseasUseNotifActivity::class.java))
    }
}
