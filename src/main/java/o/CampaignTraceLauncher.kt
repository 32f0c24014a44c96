/*
 * Opens the campaign trace screen for a messenger push notification, passing the campaign id and
 * card reference taken from its semicolon-separated screen parameters. The router only supplies
 * the context for the intent. The screen is started from the application's current activity, and
 * any failure is swallowed and logged only when logging is enabled.
 */
package o

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.base.application.GBApplication
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput

class CampaignTraceLauncher(@JvmField val activity: PushScreenRouter) :
    PushScreenRouter.ScreenHandler {

    override fun handle(messengerPushNotificationOutput: MessengerPushNotificationOutput) {
        val navigator = ContextRef(activity.context)
        try {
            val intent = Intent(navigator.context, CampaignTraceActivity::class.java)
            val screenParameters = messengerPushNotificationOutput.screenParameters?.trim { it <= ' ' } ?: ""
            val parts = Regex(";").split(screenParameters.replace(";", " ; "), 0).toTypedArray()
            // Needs at least one ';'. For "123;456" the campaign id is "123" and the card
            // reference "456", and later fields are ignored. A blank or null parameter starts the
            // screen without extras.
            if (parts.size > 1) {
                val campaignId = parts[0].trim { it <= ' ' }
                val cardRefNum = parts[1].trim { it <= ' ' }
                val bundle = Bundle()
                bundle.putString("campaign_id", campaignId)
                bundle.putString("campaign_card_ref_num", cardRefNum)
                bundle.putString("campaign_card_num_masked", "")
                intent.putExtras(bundle)
            }
            BonusApplication.getCurrentActivity().startActivity(intent)
        } catch (e: Exception) {
            if (GBApplication.isLogEnabled()) {
                Log.e("CampaignTraceLauncher", e.localizedMessage, e)
            }
        }
    }
}
