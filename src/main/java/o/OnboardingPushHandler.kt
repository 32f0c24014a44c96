/*
 * Handles a messenger push by splitting its screen parameters on ';'. When at least four parts are
 * present, it starts AdditionalInstallmentStarter from the base activity with those parts. With
 * fewer parts, or if any step throws, it returns without starting anything.
 */
package o

import app.AdditionalInstallmentStarter
import com.solrotro.bonusapp.base.application.GBApplication
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput

class OnboardingPushHandler(@JvmField val activity: PushScreenRouter) : PushScreenRouter.ScreenHandler {

    override fun handle(output: MessengerPushNotificationOutput) {
        val scope = BonusActivityHolder(activity.baseActivity)
        try {
            val str = output.screenParameters?.trim() ?: ""
            // Screen parameters are separated by ';'.
            val listData = Regex(";").split(str.replace(";", " ; "), 0).toTypedArray()
            if (listData.size >= 4) {
                val obj2 = listData[0].trim().trim { it <= ' ' }
                val obj3 = listData[1].trim().trim { it <= ' ' }
                val obj4 = listData[2].trim().trim { it <= ' ' }
                val obj5 = listData[3].trim().trim { it <= ' ' }
                // For "A;B;C;D" this calls start("B", "C;D", "A", ...): the second part goes
                // first, the third and fourth are rejoined with ';', and the first comes third,
                // followed by three empty strings.
                AdditionalInstallmentStarter(scope.activity).start(obj3, obj4 + ";" + obj5, obj2, "", "", "")
                return
            }
        } catch (e: Exception) {
            e.localizedMessage
            GBApplication.isLogEnabled()
        }
    }
}
