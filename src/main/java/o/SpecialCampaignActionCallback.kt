/*
 * Handles the parameter list bean fetched for a campaign row and opens what that row's button
 * leads to, and the first matching case wins. A parameter whose code equals the campaign id,
 * ignoring case, routes through the shared PushScreenRouter to the screen code its value holds.
 * Failing that, a "Y" enroll indicator calls CampaignEnrollmentHelper.enroll, and a "Y" follow
 * indicator opens CampaignTraceActivity. Anything else launches the campaign detail route, with
 * the campaign id and an empty family parameter code as extras.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.base.bean.BaseOutputBean
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput
import common.CampaignDetailRoute

class SpecialCampaignActionCallback(
    val activity: SpecialCampaignRow
) : ParameterCache.BeanCallback {

    override fun accept(bean: BaseOutputBean?) {
        // bean!! throws on null, and the cast throws unless the bean is a
        // ParameterListWithHeaderOutput; a missing response or list gives null here, which falls
        // through to the indicator checks.
        val parameterOutput: ParameterOutput? = (bean!! as ParameterListWithHeaderOutput)
            .responseData
            ?.parameterList
            ?.firstOrNull { item: ParameterOutput ->
                item.parameterCode.equals(activity.campaign.campaignId, true)
            }

        val matchedParameter: ParameterOutput? = parameterOutput

        // A matched parameter whose value is null is treated like no match.
        if (matchedParameter?.parameterValue != null) {
            val parameterValue: String = matchedParameter.parameterValue
            val split = parameterValue.split(";")

            val messengerPushNotificationOutput = MessengerPushNotificationOutput().apply {
                // The value must hold at least one ";": split[1] is the text after the first one,
                // so "x;CODE;y" gives "CODE", and a value with no ";" throws
                // IndexOutOfBoundsException.
                actionScreenCode = split[1]
                screenParameters = ""
            }

            // Shared instance is created lazily on first use
            val context = activity.hostActivity as Context?
            if (PushScreenRouter.instance == null) {
                PushScreenRouter.instance = PushScreenRouter(context)
            }

            PushScreenRouter.instance!!.startScreen(messengerPushNotificationOutput)

        } else if ("Y".equals(activity.campaign.buttonEnrollInd?.trim() ?: "", true)) {

            // Reached only when the enroll indicator, trimmed and compared ignoring case, is "Y",
            // so " y " counts and null counts as empty; the helper is created once and then
            // reused.
            if (CampaignEnrollmentHelper.instance == null) {
                CampaignEnrollmentHelper.instance = CampaignEnrollmentHelper()
            }

            CampaignEnrollmentHelper.instance!!.enroll(
                activity.campaign.campaignId,
                activity.hostActivity as BaseBonusActivity,
                ""
            )

        } else if ("Y".equals(activity.campaign.buttonFollowInd?.trim() ?: "", true)) {

            // The host activity starts CampaignTraceActivity itself, so hostActivity must be a
            // Context for this cast.
            val intent = Intent(
                activity.hostActivity as Context,
                CampaignTraceActivity::class.java
            )
            intent.putExtra("campaign_id", activity.campaign.campaignId)
            intent.putExtra("family_parameter_code", "")
            activity.hostActivity.startActivity(intent)

        } else {

            val extras = Bundle().apply {
                putString("campaign_id", activity.campaign.campaignId)
                putString("family_parameter_code", "")
            }

            val request = CampaignDetailRoute.create().apply {
                useFlags = false
            }

            request.extras = extras
            // Launched from the application context, not the host activity, with null as the
            // second argument.
            request.launch(BonusApplication.getAppContext() as Context, null)
        }
    }
}
