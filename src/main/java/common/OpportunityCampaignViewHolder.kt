/*
 * Binds one opportunity-campaign row in a RecyclerView and turns taps on it into service calls,
 * screen launches and text updates. The lateinit campaign and the following flag are the shared
 * state: click handlers read the campaign, and DisclaimerCallback flips following once a favourite
 * request succeeds. The row can redraw its icon, open the map for the campaign, open the campaign
 * detail, or load parameters that override the follow-button text. Each click handler pairs
 * Callback.onClick(view) with Callback.onClick() in try/finally, so the closing call runs even
 * when the work throws or returns early.
 */
package common
import o.OpportunityCampaignItemBinding

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrotro.bonusapp.R
import com.solrotro.bonusapp.activity.base.BaseBonusActivity
import com.solrotro.bonusapp.activity.opportunitylist.OpportunityListActivity
import com.solrotro.bonusapp.application.BonusApplication
import com.solrotro.bonusapp.base.bean.BaseOutputBean
import com.solrotro.bonusapp.base.output.ErrorOutput
import com.solrotro.bonusapp.data.input.campaign.favouriteoperation.CampaignFavouriteOperationInput
import com.solrotro.bonusapp.data.input.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderInput
import com.solrotro.bonusapp.data.output.campaign.favouriteoperation.CampaignFavouriteOperationWithHeaderOutput
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput
import com.solrotro.bonusapp.models.VMItemOpportunityCampaign
import java.util.HashMap
import java.util.Locale
import core.ServiceClient
import agent.Callback
import o.ParameterCache
import androidx.core.content.ContextCompat

class OpportunityCampaignViewHolder(private val activity: OpportunityListActivity, private val holder: OpportunityCampaignItemBinding) : RecyclerView.ViewHolder(holder.root) {
    /**
     * Must be assigned before any listener or companion helper runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var campaign: VMItemOpportunityCampaign
    // Whether the campaign is currently marked as favourite
    private var following: Boolean = false
    private var pending: Boolean = false

    /**
     * Passes this holder in, so the listener and its permission callback can reach the activity
     * and campaign.
     */
    private val favoriteClickListener = FavoriteClickListener(this)

    /**
     * Despite its name, this sends the favourite operation request; DisclaimerCallback handles the
     * response.
     */
    private val detailClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            Callback.onClick(view)
            try {
                if (activity.isClickEnabled()) {
                    // Both refresh flags are set before the request, so they stay set even if the
                    // call fails or is cancelled.
                    BonusApplication.setShouldRefreshCampaigns(true)
                    BonusApplication.setShouldRefreshFavorites(true)
                    val context = activity as Context
                    // When no preferences name is configured, a fixed file name is used instead,
                    // so the reset always lands in some preferences file.
                    val preferencesName = PreferenceConfig.preferencesName
                    // Reset the saved campaign call time
                    val editor: SharedPreferences.Editor = (if (preferencesName == null)
                        context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    else
                        context.getSharedPreferences(preferencesName, 0)).edit().putLong("LastCampaignCallTime", 0L)
                    // apply writes asynchronously; commit, used only below API 9, blocks until the
                    // write finishes.
                    if (Build.VERSION.SDK_INT >= 9) {
                        editor.apply()
                    } else {
                        editor.commit()
                    }

                    val input = CampaignFavouriteOperationWithHeaderInput()
                    val requestData = CampaignFavouriteOperationInput()
                    requestData.favouriteId = campaign.campaignId
                    requestData.firmId = campaign.firmId
                    requestData.favouriteType = "C"
                    // The request type comes from the current state, which is not changed here. If
                    // following is true, "02" is sent; if false, "01" is sent. The flag flips only
                    // after the response.
                    if (following) {
                        requestData.requestType = "02"
                    } else {
                        requestData.requestType = "01"
                    }

                    input.requestData = requestData

                    val request = ServiceClient(ServiceUrls.get(35), "BOA1")
                    // The listener is attached before execute, so onStarted can show the loader
                    // for this request.
                    request.listener = DisclaimerCallback(this@OpportunityCampaignViewHolder)
                    request.execute(input)
                }
            } finally {
                Callback.onClick()
            }
        }
    }

    private val specialClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            Callback.onClick(view)
            try {
                if (activity.isClickEnabled()) {
                    val customerId = activity.getCustomerId()
                    val viewHolder = this@OpportunityCampaignViewHolder
                    // The result goes to SpecialCampaignListener, which gets this holder so it can
                    // update the row.
                    ParameterCache.load("specialCampaign", customerId, SpecialCampaignListener(viewHolder))
                }
            } finally {
                Callback.onClick()
            }
        }
    }

    /**
     * Receives the favourite operation response and keeps the following flag and the icon in step
     * with it.
     */
    class DisclaimerCallback : ServiceClient.Listener {
        val owner: OpportunityCampaignViewHolder

        constructor(owner: OpportunityCampaignViewHolder) : super() {
            this.owner = owner
        }
        override fun onStarted() {
            this.owner.activity.showLoading()
        }
        override fun onReceived(bean: BaseOutputBean) {
            // An unchecked cast: any other bean type throws ClassCastException here.
            val output = bean as CampaignFavouriteOperationWithHeaderOutput
            val responseHeader = output.responseHeader
            // Only return code "1" flips the flag. Any other code keeps the old value but still
            // redraws, so the icon shows the unchanged state. For example, with following false
            // and code "1", the flag becomes true and the active icon is shown.
            if ("1" == responseHeader.returnCode) {
                this.owner.following = !this.owner.following
            }
            this.owner.updateFavoriteUi(this.owner.following)
            this.owner.activity.hideLoading()
        }
        /**
         * On error the row is left as it was; only the loader is hidden and the error shown.
         */
        override fun onErrorOccured(output: ErrorOutput) {
            this.owner.activity.hideLoading()
            this.owner.activity.showError(output, false)
        }
        override fun onCanceled() {
            this.owner.activity.hideLoading()
        }
    }

    /**
     * Despite its name, this listener asks for location permission and then opens the map for the
     * campaign; it does not change the favourite state.
     */
    class FavoriteClickListener : View.OnClickListener {
        private val owner: OpportunityCampaignViewHolder

        constructor(owner: OpportunityCampaignViewHolder) : super() {
            this.owner = owner
        }
        override fun onClick(view: View) {
            Callback.onClick(view)
            try {
                if (this.owner.activity.isClickEnabled()) {
                    // The permission result arrives later in FavoriteLoginCallback; this method
                    // returns right away, and finally still runs Callback.onClick().
                    this.owner.activity.requestLocationPermission(FavoriteLoginCallback(this.owner, this))
                    return
                }
                return
            } finally {
                Callback.onClick()
            }
        }

        class FavoriteLoginCallback : BaseBonusActivity.PermissionCallback {

          private val owner: OpportunityCampaignViewHolder
          private val outer: OpportunityCampaignViewHolder.FavoriteClickListener
          constructor(owner: OpportunityCampaignViewHolder, outer: OpportunityCampaignViewHolder.FavoriteClickListener) : super() {
            this.owner = owner
            this.outer = outer
          }

          override fun onGranted() {
            // Granted permission is not enough: if location services are off, the user is sent to
            // location settings instead.
            if (this.owner.activity.isLocationEnabled()) {
              val mapEnabledFlag = BonusApplication.getMapEnabledFlag()
              // The flag is trimmed and compared with "Y" ignoring case, so " y " passes. A null
              // flag counts as empty, which shows the map-unavailable message.
              if (!"Y".equals(if (mapEnabledFlag != null) mapEnabledFlag.trim() else "", true)) {
                this.outer.owner.activity.showMapUnavailable()
                return
              }
              val intent = android.content.Intent(
                this.outer.owner.activity as android.content.Context,
                com.solrotro.bonusapp.activity.map.MapForWhereActivity::class.java
              )
              intent.putExtra(
                "campaign_where_campaign_id",
                this.outer.owner.campaign.campaignId?.trim() ?: ""
              )
              intent.putExtra("map_merchant_campaign_detail_family_parameter_code", "")
              this.outer.owner.activity.startActivity(intent)
            } else {
              this.owner.activity.showLocationSettings()
            }
          }

          /**
           * Dismissal is ignored on purpose: no message and no navigation.
           */
          override fun onDismissed() {
          }

          override fun onDenied() {
            this.owner.activity.showPermissionDenied()
          }
        }
    }

    /**
     * The icon and the label always change together, so the two can't show different states.
     */
    private fun updateFavoriteUi(isFavorite: Boolean) {
        if (isFavorite) {
            this.holder.favouriteIcon.setImageDrawable(ContextCompat.getDrawable(this.activity as android.content.Context, R.drawable.favori_active))
            this.holder.favouriteText.setText(this.activity.getResources().getString(R.string.campaign_favorite))
        } else {
            this.holder.favouriteIcon.setImageDrawable(ContextCompat.getDrawable(this.activity as android.content.Context, R.drawable.favori_inactive))
            this.holder.favouriteText.setText(this.activity.getResources().getString(R.string.campaign_add_favorite))
        }
    }
    /**
     * Despite its name, this opens the campaign detail screen with the extras below.
     */
    private fun doFavuriteClickTasks(campaign: VMItemOpportunityCampaign) {
        val navigation = CampaignDetailNavigator.create()
        val extras = Bundle()
        extras.putString("campaign_id", campaign.campaignId)
        extras.putString("family_parameter_code", "")
        // Where-availability is true only when buttonWhereInd, trimmed, equals "Y" ignoring case;
        // null gives false.
        extras.putBoolean("campaign_detail_is_where_available", "Y".equals(campaign.buttonWhereInd?.trim() ?: "", true))
        extras.putString("campaign_routing", campaign.bfUrlInd)

        navigation.extras = extras
        navigation.start(this.activity as android.content.Context, null)
    }
    /**
     * The page value and the event name are the same string.
     */
    private fun sendTrackingEvent() {
        val params = HashMap<String, String>()
        params["OM.page"] = "mobile_opportunitylist_campaigndetail"
        params["OM.ButtonAction"] = "AyricalikliTekliflerPortfoyCampaign"
        VisilabsBridge.getInstance(this.activity as BaseBonusActivity).sendEvent("mobile_opportunitylist_campaigndetail", params)
    }

    companion object {
        @JvmStatic
        fun updateFollowText(isFollowed: Boolean, viewHolder: OpportunityCampaignViewHolder, bean: BaseOutputBean?) {
            var text: String
            if (isFollowed) {
                text = viewHolder.activity.getResources().getString(R.string.follow_button_text)
            } else {
                text = viewHolder.activity.getResources().getString(R.string.enroll_button_text)
            }

            // A null bean throws NullPointerException, and any other type throws
            // ClassCastException.
            val responseData: ParameterListOutput? = (bean!! as ParameterListWithHeaderOutput).responseData
            var output: ParameterOutput? = null
            if (responseData != null) {
                val parameterList = responseData.parameterList
                if (parameterList != null) {
                    // The parameter whose code matches this campaign overrides the button text
                    for (parameter in parameterList) {
                        // The match ignores case and the first matching parameter wins; later
                        // duplicates are skipped.
                        if (parameter.parameterCode.equals(viewHolder.campaign.campaignId, true)) {
                            output = parameter
                            break
                        }
                    }
                }
            }

            if (output != null && output.parameterValue != null) {
                // Only the text before the first ";" is used. "ABC;DEF" gives "ABC", and a value
                // without ";" is used whole.
                text = output.parameterValue.split(";")[0]
            }

            // Uppercasing uses the Turkish locale, so "i" becomes "İ" rather than "I".
            viewHolder.holder.followTitle.setText(text.uppercase(Locale("TR")))
        }
        @JvmStatic
        fun onDetailClick(viewHolder: OpportunityCampaignViewHolder, view: View?) {
            Callback.onClick(view)
            try {
                viewHolder.sendTrackingEvent()
                viewHolder.doFavuriteClickTasks(viewHolder.campaign)
            } finally {
                Callback.onClick()
            }
        }
        @JvmStatic
        fun onFollowClick(viewHolder: OpportunityCampaignViewHolder, view: View?) {
            Callback.onClick(view)
            try {
                viewHolder.sendTrackingEvent()
                viewHolder.doFavuriteClickTasks(viewHolder.campaign)
            } finally {
                Callback.onClick()
            }
        }
    }
}
