/*
 * Turns the result of a location permission request into navigation. A grant opens MapActivity
 * from the held activity when location services are on, or asks for them to be turned on
 * otherwise. A refusal shows the permission-denied dialog.
 */
package navigation

import android.content.Intent
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity
import com.solrotro.bonusapp.activity.map.MapActivity

/**
 * Implementation of the [BaseBonusActivity.LocationPermissionCallback] for the [MapActivity].
 *
 * @param holder The holder.
 */
class ActivityHolderMapCallback(
    internal val holder: ActivityHolder
) : BaseBonusActivity.LocationPermissionCallback {

    override fun onGranted() {
        // Permission alone is not enough: with location services off, the map is not started and
        // the settings dialog is offered instead.
        if (holder.activity.isLocationEnabled()) {
            val intent = Intent(holder.context, MapActivity::class.java).apply {
                putExtra(
                    "map_merchant_campaign_detail_family_parameter_code",
                    CampaignsActivity.getFamilyParameterCode()
                )
                putExtra("isFromWall", true)
            }
            holder.activity.startActivity(intent)
        } else {
            holder.activity.showLocationSettingsDialog()
        }
    }

    override fun onDenied() {
        holder.activity.showPermissionDeniedDialog()
    }

    /**
     * Dismissing takes no action, unlike a refusal.
     */
    override fun onDismissed() {
    }
}
