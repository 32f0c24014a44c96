/*
 * Turns the result of a location permission request into navigation to MapForWhereActivity. It
 * passes a campaign id taken from the notification's screen parameters, plus the campaign family
 * code. Without location services the settings dialog is shown, and a refusal shows the denied
 * dialog.
 */
package navigation

import android.content.Intent
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity
import com.solrotro.bonusapp.activity.map.MapForWhereActivity
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput

/**
 * Implementation of the [BaseBonusActivity.LocationPermissionCallback] for the [MapForWhereActivity].
 *
 * @param holder The holder.
 * @param output The notification output.
 */
class ActivityHolderWhereCallback(
    internal val holder: ActivityHolder,
    internal val output: MessengerPushNotificationOutput
) : BaseBonusActivity.LocationPermissionCallback {

    override fun onGranted() {
        if (holder.activity.isLocationEnabled()) {
            val screenParameters = output.screenParameters?.trim { it <= ' ' }.orEmpty()
            // Only the text before the first semicolon becomes the campaign id: "123;abc" splits
            // into "123 " and " abc", and trimming gives "123".
            val parts = screenParameters.replace(";", " ; ").split(";".toRegex()).toTypedArray()
            val intent = Intent(holder.activity, MapForWhereActivity::class.java)
            // A null or blank value still splits into one empty element, so this holds and an
            // empty campaign id is passed.
            if (parts.isNotEmpty()) {
                intent.putExtra("campaign_where_campaign_id", parts[0].trim { it <= ' ' })
                intent.putExtra(
                    "map_merchant_campaign_detail_family_parameter_code",
                    CampaignsActivity.getFamilyParameterCode()
                )
            }
            holder.activity.startActivity(intent)
        } else {
            holder.activity.showLocationSettingsDialog()
        }
    }

    override fun onDenied() {
        holder.activity.showPermissionDeniedDialog()
    }

    override fun onDismissed() {
    }
}
