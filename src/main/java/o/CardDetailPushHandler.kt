/*
 * Handles a messenger push by reading a card reference number from its screen parameters and
 * storing it with several card-detail flags in ParamStore. It then starts CardDetailsMainActivity
 * from the current activity through the shared ActivityStarter, after all values have been
 * written.
 */
package o

import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput

class CardDetailPushHandler(@JvmField val activity: PushScreenRouter) : PushScreenRouter.ScreenHandler {

    override fun handle(output: MessengerPushNotificationOutput) {
        ContextRef(activity.context)
        val str = output.screenParameters?.trim() ?: ""
        // The first ';'-separated screen parameter is the card reference number.
        val strArr = Regex(";").split(str.replace(";", " ; "), 0).toTypedArray()
        val obj2 = strArr[0].trim()
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", "")
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", obj2)
        val bool = true
        ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", bool)
        ParamStore.put("CARD_DETAIL_OPEN_MASTERPASS_SCREEN", bool)
        ParamStore.put("MASTERPASS_KVKK_PREVENT_TYPE", bool)
        if (ActivityStarter.instance == null) {
            ActivityStarter.instance = ActivityStarter()
        }
        ActivityStarter.extras = null
        ActivityStarter.instance!!.start(BonusApplication.getCurrentActivity(), 2, CardDetailsMainActivity::class.java.name, 677, null)
    }
}
