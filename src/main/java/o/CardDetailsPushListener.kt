/*
 * Routes a messenger push to the card details screen. It takes the card reference from the push's
 * screen parameters and stores it for that screen, resets the screen's tabs, and launches it from
 * the current activity through the shared ActivityStarter.
 */
package o

import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput

class CardDetailsPushListener(@JvmField val owner: PushScreenRouter) : PushScreenRouter.ScreenHandler {
    override fun handle(messengerPushNotificationOutput: MessengerPushNotificationOutput) {
        ContextRef(owner.context)
        val trim = messengerPushNotificationOutput.screenParameters?.trim() ?: ""
        // Only the first piece is used: "ABC;x" becomes "ABC ; x", splits into "ABC " and " x",
        // and trims to "ABC". An absent or blank value still yields one empty piece, so split[0]
        // is "" rather than an error.
        val split = Regex(";").split(trim.replace(";", " ; "), 0)
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", "")
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", split[0].trim())
        CardDetailsMainActivity.requestTabReset()
        // The starter is created on first use and reused after that.
        if (ActivityStarter.instance == null) {
            ActivityStarter.instance = ActivityStarter()
        }
        // Clears extras so that none from an earlier launch carry over.
        ActivityStarter.extras = null
        val settingsBundle = ActivityStarter.instance!!
        val currentContext = BonusApplication.getCurrentActivity()
        val name = CardDetailsMainActivity::class.java.name
        settingsBundle.start(currentContext, 2, name, 677, null)
    }
}
