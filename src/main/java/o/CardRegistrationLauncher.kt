/*
 * Starts the installment postpone flow from a messenger push notification whose screen parameters
 * hold at least four semicolon-separated fields. The fields are reordered before the call. A
 * notification with fewer fields, or any failure, ends without starting anything, and failures are
 * logged only when logging is enabled.
 */
package o

import android.util.Log
import app.InstallmentPostponeStarter
import com.solrotro.bonusapp.base.application.GBApplication
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput

class CardRegistrationLauncher(@JvmField val activity: PushScreenRouter) :
    PushScreenRouter.ScreenHandler {

    override fun handle(messengerPushNotificationOutput: MessengerPushNotificationOutput) {
        val page = BonusActivityHolder(activity.baseActivity)
        try {
            val screenParameters = messengerPushNotificationOutput.screenParameters?.trim { it <= ' ' } ?: ""
            val parts = Regex(";").split(screenParameters.replace(";", " ; "), 0).toTypedArray()
            if (parts.size >= 4) {
                val first = parts[0].trim { it <= ' ' }
                val second = parts[1].trim { it <= ' ' }
                val third = parts[2].trim { it <= ' ' }
                val fourth = parts[3].trim { it <= ' ' }
                // The third and fourth fields travel together, joined by ';'
                val joined = "$third;$fourth"
                // For "A;B;C;D" this calls start("B", "C;D", "A", "", "", "", false, false), and
                // fields past the fourth are dropped.
                InstallmentPostponeStarter(page.activity).start(second, joined, first, "", "", "", false, false)
                return
            }
            return
        } catch (e: Exception) {
            if (GBApplication.isLogEnabled()) {
                Log.e("CardRegistrationLauncher", e.localizedMessage, e)
            }
            return
        }
    }
}
