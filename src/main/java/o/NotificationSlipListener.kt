package o

import android.os.Bundle

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput

class NotificationSlipListener(@JvmField val activity: PushScreenRouter) : PushScreenRouter.ScreenHandler {

    override fun handle(notification: MessengerPushNotificationOutput) {
        ActivityStarter()

        // Screen parameters hold cardId, retRefNum, authDate and merchantNum separated by ';'
        val screenPrmtsArr = notification.getScreenParameters().orEmpty().trim { it <= ' ' }.replace(";", " ; ")
            .split(";".toRegex()).toTypedArray()
        // Null parameters become an empty string. Fewer than three ';' yields fewer than four
        // fields, and each missing field becomes an empty string. Fields past the fourth are ignored.
        val cardId = screenPrmtsArr.getOrElse(0) { "" }.trim { it <= ' ' }
        val retRefNum = screenPrmtsArr.getOrElse(1) { "" }.trim { it <= ' ' }
        val authDate = screenPrmtsArr.getOrElse(2) { "" }.trim { it <= ' ' }
        val merchantNum = screenPrmtsArr.getOrElse(3) { "" }.trim { it <= ' ' }
        val extraData = Bundle().apply {
            this.putString("cardId", cardId)
            this.putString("retRefNum", retRefNum)
            this.putString("authDate", authDate)
            this.putString("merchantNum", merchantNum)
        }
        ParamStore.put("DIGITAL_SLIP_FROM_NOTIF_DATA", extraData)
        // Creates the shared navigator on first use so the navigate call has an instance.
        if (ActivityStarter.instance == null) {
            ActivityStarter.instance = ActivityStarter()
        }
        ActivityStarter.extras = null
        ActivityStarter.instance.start(
        com.solrotro.bonusapp.application.BonusApplication.getCurrentActivity(), 2,
                com.solrotro.bonusapp.activity.carddetails.DigitalSlipActivity::class.java.name, 1007, null)
    }
}
