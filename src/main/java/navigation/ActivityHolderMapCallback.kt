package navigation

import android.content.Intent
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity
import com.solrotro.bonusapp.activity.map.MapActivity

/**
 * Implementation of the [BaseBonusActivity.ActionCallback] for the [MapActivity].
 *
 * @param holder The holder.
 */
class ActivityHolderMapCallback(
    internal val holder: ActivityHolder
) : BaseBonusActivity.ActionCallback {

    override fun onConfirm() {
        // Without map access the map screen is not started; access is requested instead.
        if (holder.activity.canOpenMap()) {
            // The intent is built from the held context but started through the activity.
            val intent = Intent(holder.context, MapActivity::class.java).apply {
                putExtra(
                    "map_merchant_campaign_detail_family_parameter_code",
                    CampaignsActivity.getFamilyParameterCode()
                )
                putExtra("isFromWall", true)
            }
            holder.activity.startActivity(intent)
        } else {
            holder.activity.requestMapAccess()
        }
    }

    override fun onCancel() {
        holder.activity.cancelAction()
    }

    /**
     * Dismissing takes no action, unlike cancel.
     */
    override fun onDismiss() {
    }
}
