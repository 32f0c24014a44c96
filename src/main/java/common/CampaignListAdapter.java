/*
 * Builds and wires the rows of a campaign RecyclerView and routes taps on them to the right
 * screen. It defines three view holders that cache child views: a special-for-you pager row, a
 * campaign card and a wall row. The click listeners share the same shape: they bracket their work
 * between Callback.onClick(view) and Callback.onClick(), act only when the host activity's
 * isClickAllowed() returns true, and mostly log a "mobile_home" analytics event keyed
 * "OM.ButtonAction" before navigating. Routing reads adapter-level state, namely campaignActions,
 * items, familyParameterCode and whereAvailable, together with the campaign captured when each
 * listener is built.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import com.solrotro.bonusapp.ui.widgetgb.CustomViewPager;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.util.HashMap;
import agent.Callback;
import o.CampaignEnrollmentHelper;
import o.PushScreenRouter;

public final class CampaignListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static char cipherKey = '\u7b54';
    static int branchSeed = 1;
    static int branchState;
    public static char cipherSalt = '\uec03';
    /**
     * Final layout resource ids, so the language requires them to be assigned once during
     * construction and they stay fixed afterwards.
     */
    private final int primaryLayoutId;
    private final int secondaryLayoutId;
    private final int tertiaryLayoutId;
    private boolean isLoading;
    /**
     * Host screen shared by every inner listener for click gating, analytics context, position
     * callbacks and launching routes.
     */
    final BaseBonusActivity activity;
    OperationService operationService;
    View actionView;

    /**
     * Lets a checked Throwable escape without a throws clause: the cast to the type variable T is
     * erased at runtime, so the original exception is thrown unchanged and the RuntimeException
     * return type exists only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class SpecialForYouViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout specialForYouLayout;
        CustomViewPager listPager;
        AppCompatTextView titleText;

        /**
         * Looks views up once per holder so binding never repeats findViewById; a missing id
         * yields null, and a view of another type fails the cast here.
         */
        SpecialForYouViewHolder(View itemView) {
            super(itemView);
            specialForYouLayout = (ConstraintLayout) itemView.findViewById(R.id.special_for_you_layout);
            listPager = (CustomViewPager) itemView.findViewById(R.id.list_pager);
            titleText = (AppCompatTextView) itemView.findViewById(androidx.core.R.id.title);
        }
    }

    public final class CampaignViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout campaignLayout;
        ImageView campaignImage;
        AppCompatTextView enrollFollowText;
        AppCompatTextView enrollFollowSubText;
        LinearLayout enrollFollowLayout;
        GBButton favouriteButton;
        GBButton whereButton;
        LinearLayout portfoyLayout;
        AppCompatTextView namePortfoyText;
        ImageButton iconButton;
        ConstraintLayout firmRedirectLayout;
        GBTextView firmRedirectText;

        /**
         * Caches every child view of a campaign card; all lookups are resolved in this
         * constructor.
         */
        CampaignViewHolder(View itemView) {
            super(itemView);
            campaignLayout = (ConstraintLayout) itemView.findViewById(R.id.constraint_campaign_layout);
            campaignImage = (ImageView) itemView.findViewById(R.id.campaign_image);
            enrollFollowText = (AppCompatTextView) itemView.findViewById(R.id.text_enrollFollow);
            enrollFollowSubText = (AppCompatTextView) itemView.findViewById(R.id.text_enrollFollowSub);
            enrollFollowLayout = (LinearLayout) itemView.findViewById(R.id.layout_enrollFollow);
            favouriteButton = (GBButton) itemView.findViewById(R.id.button_favourite);
            whereButton = (GBButton) itemView.findViewById(R.id.button_where);
            portfoyLayout = (LinearLayout) itemView.findViewById(R.id.layout_portfoy);
            namePortfoyText = (AppCompatTextView) itemView.findViewById(R.id.text_namePortfoy);
            iconButton = (ImageButton) itemView.findViewById(androidx.core.R.id.icon);
            firmRedirectLayout = (ConstraintLayout) itemView.findViewById(R.id.firm_redirect_layout);
            firmRedirectText = (GBTextView) itemView.findViewById(R.id.firm_redirect_text);
        }
    }

    /**
     * Decides what a tap on a campaign does, in priority order: a stored push-style action, then
     * enrollment, then following, then the detail screen. The campaign is captured when the
     * listener is created, and a null campaign makes the tap do nothing.
     */
    final class AppCampaignClickListener implements View.OnClickListener {
        private AppCampaignOutput campaignOutput;

        public AppCampaignClickListener(AppCampaignOutput campaignOutput) {
            this.campaignOutput = campaignOutput;
        }

        @Override
        public final void onClick(View view) {
            // Opening half of a pair; the finally block makes sure the closing Callback.onClick()
            // runs even if routing throws.
            Callback.onClick(view);
            try {
                if (activity.isClickAllowed()) {
                    if (campaignOutput != null) {
                        // Campaign ids with no entry in campaignActions fall back to "", which
                        // sends control to the enroll/follow/detail branches below.
                        String str = campaignActions.get(campaignOutput.getCampaignId()) != null ? (String) campaignActions.get(campaignOutput.getCampaignId()) : "";
                        if (str.length() > 0) {
                            // The stored action is ';'-separated; index 1 holds the target screen code.
                            String[] split = ((String) campaignActions.get(campaignOutput.getCampaignId())).split(";");
                            MessengerPushNotificationOutput messengerPushNotificationOutput = new MessengerPushNotificationOutput();
                            // The stored action must contain at least one ';'. For "x;03;a", split
                            // gives ["x","03","a"], so the screen code is "03".
                            messengerPushNotificationOutput.setActionScreenCode(split[1]);
                            // Code "79" passes the campaign id as the screen parameter, "03"
                            // builds parameters from the whole split array, and any other code
                            // sends an empty parameter string.
                            if ("79".equals(split[1])) {
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("OM.ButtonAction", "MerchantYonlendirme");
                                VisilabsBridge.getInstance(activity).sendEvent("mobile_home", hashMap);
                                messengerPushNotificationOutput.setScreenParameters(campaignOutput.getCampaignId());
                            } else if ("03".equals(split[1])) {
                                messengerPushNotificationOutput.setScreenParameters(BaseBonusActivity.buildScreenParameters(split));
                            } else {
                                HashMap<String, String> hashMap2 = new HashMap<>();
                                hashMap2.put("OM.ButtonAction", "AnasayfaHemenOde");
                                VisilabsBridge.getInstance(activity).sendEvent("mobile_home", hashMap2);
                                messengerPushNotificationOutput.setScreenParameters("");
                            }
                            // The router is created lazily on first use and then reused, so it
                            // stays bound to whichever activity created it first.
                            if (PushScreenRouter.instance == null) {
                                PushScreenRouter.instance = new PushScreenRouter(activity);
                            }
                            PushScreenRouter.instance.startScreen(messengerPushNotificationOutput);
                        } else {
                            // Enrollment wins over following when both flags are "Y"; the
                            // "Y".equals form also treats null flags as not set.
                            if ("Y".equals(campaignOutput.getButtonEnrollInd())) {
                                HashMap<String, String> hashMap3 = new HashMap<>();
                                hashMap3.put("OM.ButtonAction", "AnasayfaKampanyaKatil");
                                VisilabsBridge.getInstance(activity).sendEvent("mobile_home", hashMap3);
                                if (activity instanceof CampaignsActivity) {
                                    // Depends on the view's tag holding an Integer adapter
                                    // position; any other tag makes this cast fail.
                                    int position = ((Integer) view.getTag()).intValue();
                                    if (items.get(position) instanceof CampaignItem) {
                                        // The refresh flag is cleared only when the tapped row is
                                        // a CampaignItem; the selection callback fires either way.
                                        BonusApplication.setRefreshNeeded(false);
                                    }
                                    ((CampaignsActivity) activity).onCampaignSelected(position);
                                }
                                if (CampaignEnrollmentHelper.instance == null) {
                                    CampaignEnrollmentHelper.instance = new CampaignEnrollmentHelper();
                                }
                                // Enrollment runs against the application's current activity
                                // rather than the adapter's own activity, so it works from
                                // whichever screen is in front.
                                CampaignEnrollmentHelper.instance.enroll(campaignOutput.getCampaignId(), (BaseBonusActivity) BonusApplication.getCurrentActivity(), familyParameterCode);
                            } else if ("Y".equals(campaignOutput.getButtonFollowInd())) {
                                HashMap<String, String> hashMap4 = new HashMap<>();
                                hashMap4.put("OM.ButtonAction", "AnasayfaKampanyaTakip");
                                VisilabsBridge.getInstance(activity).sendEvent("mobile_home", hashMap4);
                                // Following opens the trace screen with the campaign id and family
                                // code as extras, started from the current activity.
                                Intent intent = new Intent(BonusApplication.getCurrentActivity(), CampaignTraceActivity.class);
                                intent.putExtra("campaign_id", campaignOutput.getCampaignId());
                                intent.putExtra("family_parameter_code", familyParameterCode);
                                BonusApplication.getCurrentActivity().startActivity(intent);
                            } else {
                                HashMap<String, String> hashMap5 = new HashMap<>();
                                hashMap5.put("OM.ButtonAction", "AnasayfaKampanyaDetay");
                                VisilabsBridge.getInstance(activity).sendEvent("mobile_home", hashMap5);
                                Bundle bundle = new Bundle();
                                bundle.putString("campaign_id", campaignOutput.getCampaignId());
                                bundle.putString("family_parameter_code", familyParameterCode);
                                // This route launches with useFlags turned off, and unlike
                                // CampaignDetailClickListener it passes no routing or
                                // where-availability values.
                                CampaignDetailRoute request = CampaignDetailRoute.create();
                                request.useFlags = false;
                                request.extras = bundle;
                                request.launch(BonusApplication.getCurrentActivity(), null);
                            }
                        }
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Starts the shopping flow for a campaign row. The analytics event is sent before the null
     * check, so a listener holding a null item still logs the tap.
     */
    final class ShoppingClickListener implements View.OnClickListener {
        private CampaignItem holder;

        public ShoppingClickListener(CampaignItem itemHolder) {
            holder = itemHolder;
        }

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                if (activity.isClickAllowed()) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.ButtonAction", "AlisveriseBasla");
                    VisilabsBridge.getInstance(activity).sendEvent("mobile_home", hashMap);
                    if (holder != null) {
                        if (ShoppingLauncher.instance == null) {
                            // The launcher is created once on first use and shared by every later
                            // tap.
                            ShoppingLauncher.instance = new ShoppingLauncher();
                        }
                        // Forwards the campaign's id, URL indicator and enroll/follow flags so the
                        // launcher can choose its own flow.
                        ShoppingLauncher.instance.start((BaseBonusActivity) BonusApplication.getCurrentActivity(),
                                holder.campaign.getCampaignId(), familyParameterCode, holder.campaign.getBfUrlInd(),
                                holder.campaign.getButtonEnrollInd(), holder.campaign.getButtonFollowInd());
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Opens campaign details with values fixed when the listener is created. whereAvailable,
     * however, is read from the adapter at tap time, so later changes to it affect listeners that
     * already exist.
     */
    final class CampaignDetailClickListener implements View.OnClickListener {
        private final String campaignId;
        private final String familyParameterCode;
        private final String campaignRouting;

        public CampaignDetailClickListener(String campaignId, String familyParameterCode, String campaignRouting) {
            this.campaignId = campaignId;
            this.familyParameterCode = familyParameterCode;
            this.campaignRouting = campaignRouting;
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (activity != null) {
                    if (activity.isClickAllowed()) {
                        // Clears the refresh flag on every detail tap, unlike the enroll path,
                        // which clears it only for CampaignItem rows.
                        BonusApplication.setRefreshNeeded(false);
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.ButtonAction", "AnasayfaKampanyaDetay");
                        VisilabsBridge.getInstance(activity).sendEvent("mobile_home", hashMap);
                        if (activity instanceof CampaignsActivity) {
                            // Same Integer position tag contract as the enroll path; the callback
                            // runs only when the host is a CampaignsActivity.
                            int position = ((Integer) view.getTag()).intValue();
                            ((CampaignsActivity) activity).onCampaignSelected(position);
                        }
                        CampaignDetailRoute request = CampaignDetailRoute.create();
                        Bundle bundle = new Bundle();
                        bundle.putString("campaign_id", campaignId);
                        bundle.putString("family_parameter_code", familyParameterCode);
                        bundle.putBoolean("campaign_detail_is_where_available", whereAvailable);
                        bundle.putString("campaign_routing", campaignRouting);
                        request.extras = bundle;
                        // Launches from the adapter's activity with no input bean and leaves
                        // useFlags at the route's default.
                        request.launch((Context) activity, (BaseInputBean) null);
                    }
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Holds the icon and text views of a wall row, with the text found through the androidx.core
     * text id.
     */
    public final class WallViewHolder extends RecyclerView.ViewHolder {
        LinearLayout wallLayout;
        ImageView wallIcon;
        AppCompatTextView wallText;

        WallViewHolder(View itemView) {
            super(itemView);
            wallLayout = (LinearLayout) itemView.findViewById(R.id.wall_layout);
            wallIcon = (ImageView) itemView.findViewById(R.id.image_wallIcon);
            wallText = (AppCompatTextView) itemView.findViewById(androidx.core.R.id.text);
        }
    }

    /**
     * Toggles the expanded state of one campaign item on each allowed tap.
     */
    final class ToggleClickListener implements View.OnClickListener {
        private CampaignItem holder;

        public ToggleClickListener(CampaignItem itemHolder) {
            holder = itemHolder;
        }

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                if (activity != null && activity.isClickAllowed()) {
                    // Only the item's flag changes here, so two allowed taps restore the original
                    // state; the item must be non-null by the time a tap arrives.
                    holder.expanded = !holder.expanded;
                }
            } finally {
                Callback.onClick();
            }
        }
    }
}
