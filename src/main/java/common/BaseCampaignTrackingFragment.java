/*
 * Shared base for campaign tracking tabs. It shows and styles the campaign-detail,
 * recent-transactions and login buttons according to the login level, and opens the campaign
 * detail or card detail screen when those buttons are tapped. Subclasses fill views,
 * campaignOutput, cardId and cardNumMasked, then call setupCommonButtons and refreshCommonViews.
 * refreshCommonViews must run before styleButton because the styling branches on the tabType it
 * stores. Each click handler first checks that the fragment is attached and that the host
 * BaseBonusActivity allows a click, then sends an event through VisilabsBridge before navigating,
 * and every resume after the first calls the subclass's refresh.
 */
package common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignAppTrackingOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

import java.util.HashMap;

import agent.Callback;
import misc.DisplayUtils;
import o.FontUtils;
import o.ParamStore;
import o.ActivityStarter;
import o.BaseActivityLauncher;

/**
 * Base for campaign tracking tabs. Subclasses must set views, campaignOutput and the card
 * numbers before calling setupCommonButtons or refreshCommonViews.
 */
public abstract class BaseCampaignTrackingFragment extends Fragment {
    protected String cardNumMasked;
    /**
     * Card values passed to DetailClickListener by setupCommonButtons, where cardId is used as the
     * card reference number.
     */
    protected String cardId;
    protected CampaignTrackingBinding views;
    protected CampaignAppTrackingOutput campaignOutput;
    /**
     * Becomes false after the first onResume, so only later resumes trigger refresh.
     */
    private boolean isFirstResume = true;
    /**
     * Login level read in refreshCommonViews, or 0 when the fragment has no activity; the values 2
     * and 1 decide which buttons show and how they are styled.
     */
    private int tabType;

    public abstract void refresh();

    /**
     * Opens the campaign detail route for one campaign and card, using the values captured at
     * construction.
     */
    public final class DetailClickListener implements ButtonWithRightArrowView.OnClickCallback {
        private String campaignId;
        private String cardRefNum;
        private String maskedNumber;

        public DetailClickListener(String campaignId, String cardRefNum, String maskedNumber) {
            this.campaignId = campaignId;
            this.cardRefNum = cardRefNum;
            this.maskedNumber = maskedNumber;
        }

        @Override
        public final void onClick(View view) {
            FragmentActivity activity = BaseCampaignTrackingFragment.this.getActivity();
            // A detached fragment returns null here, and the tap is then dropped.
            if (activity != null) {
                BaseBonusActivity baseBonusActivity = (BaseBonusActivity) activity;
                if (baseBonusActivity.isClickAllowed()) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("OM.ButtonAction", "KampanyaTakipKampanyaDetay");
                    VisilabsBridge.getInstance(baseBonusActivity).sendEvent("mobile_katildiklarim", hashMap);
                    BaseActivityLauncher navigationBuilder = CampaignDetailRoute.create();
                    Bundle bundle = new Bundle();
                    bundle.putString("campaign_id", this.campaignId);
                    // The family parameter code is always sent empty from this listener.
                    bundle.putString("family_parameter_code", "");
                    bundle.putString("campaign_card_ref_num", this.cardRefNum);
                    bundle.putString("campaign_card_num_masked", this.maskedNumber);
                    navigationBuilder.extras = bundle;
                    navigationBuilder.flags = 67108864;
                    navigationBuilder.launch(BaseCampaignTrackingFragment.this.getActivity(), null);
                }
            }
        }
    }

    /**
     * Opens card details preset to current information for one card; the constructor takes the
     * reference number first, the reverse order of DetailClickListener's card arguments.
     */
    public final class CurrentTransactionsClickListener implements ButtonWithRightArrowView.OnClickCallback {
        String cardMaskedNumber;
        String cardReferenceNumber;

        public CurrentTransactionsClickListener(String cardReferenceNumber, String cardMaskedNumber) {
            this.cardReferenceNumber = cardReferenceNumber;
            this.cardMaskedNumber = cardMaskedNumber;
        }

        @Override
        public final void onClick(View view) {
            FragmentActivity activity = BaseCampaignTrackingFragment.this.getActivity();
            if (activity != null) {
                BaseBonusActivity baseBonusActivity = (BaseBonusActivity) activity;
                if (baseBonusActivity.isClickAllowed()) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("OM.ButtonAction", "KampanyaTakipGuncelIslemler");
                    VisilabsBridge.getInstance(baseBonusActivity).sendEvent("mobile_katildiklarim", hashMap);
                    // These ParamStore entries are written before the start call, so they already
                    // hold the selected card when CardDetailsMainActivity is started.
                    ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", Boolean.TRUE);
                    ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", this.cardMaskedNumber);
                    ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", this.cardReferenceNumber);
                    // Creates the shared ActivityStarter on first use, then clears its static
                    // extras before starting.
                    if (ActivityStarter.instance == null) {
                        ActivityStarter.instance = new ActivityStarter();
                    }
                    ActivityStarter.extras = null;
                    ActivityStarter.instance.start(BaseCampaignTrackingFragment.this.getActivity(), 2, CardDetailsMainActivity.class.getName(), 677, null);
                }
            }
        }
    }

    public BaseCampaignTrackingFragment() {
    }

    /**
     * Static click entry point where Callback.onClick(view) and the no-argument Callback.onClick()
     * bracket the work; the finally block runs the closing call even if starting the activity
     * throws.
     */
    public static void onButtonClick(BaseCampaignTrackingFragment fragment, View view) {
        Callback.onClick(view);
        try {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                BaseBonusActivity baseBonusActivity = (BaseBonusActivity) activity;
                if (baseBonusActivity.isClickAllowed()) {
                    if (ActivityStarter.instance == null) {
                        ActivityStarter.instance = new ActivityStarter();
                    }
                    ActivityStarter.extras = null;
                    ActivityStarter.instance.start(fragment.getActivity(), 2, "", -1, null);
                }
            }
        } finally {
            Callback.onClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipping the first resume avoids a refresh straight after initial setup, while any later
        // resume, such as coming back from a screen these buttons opened, reloads through refresh.
        if (!this.isFirstResume) {
            refresh();
        }
        this.isFirstResume = false;
    }

    /**
     * Only the campaign detail button gets a listener here, built from campaignOutput's campaign
     * id together with cardId and cardNumMasked.
     */
    protected final void setupCommonButtons() {
        // Throws if campaignOutput or views is not yet set.
        this.views.campaignDetailButton.setmOnClickListener(new DetailClickListener(this.campaignOutput.getCampaignId(), this.cardId, this.cardNumMasked));
    }

    /**
     * Hides every optional button, then reveals some by level: a level of 2 shows the
     * recent-transactions button and the separator, 1 shows the login button and its wrapper, and
     * any other value leaves only the campaign detail button visible.
     */
    protected final void refreshCommonViews() {
        // Defaults to 0, so a detached fragment gets the detail-only layout.
        this.tabType = 0;
        if (getActivity() != null) {
            BaseBonusActivity baseBonusActivity = (BaseBonusActivity) getActivity();
            this.tabType = BaseBonusActivity.getLoginLevel();
        }
        this.views.buttonSeparator.setVisibility(View.GONE);
        this.views.recentTransactionsButton.setVisibility(View.GONE);
        this.views.loginButtonWrapper.setVisibility(View.GONE);
        this.views.loginButton.setVisibility(View.GONE);
        this.views.campaignDetailButton.setVisibility(View.VISIBLE);
        this.views.campaignDetailButton.btnText.setGravity(17);
        this.views.recentTransactionsButton.btnText.setGravity(17);
        int mode = this.tabType;
        if (mode == 2) {
            this.views.recentTransactionsButton.setVisibility(View.VISIBLE);
            this.views.buttonSeparator.setVisibility(View.VISIBLE);
        } else if (mode == 1) {
            this.views.loginButtonWrapper.setVisibility(View.VISIBLE);
            this.views.loginButton.setVisibility(View.VISIBLE);
        }
        // Styling runs after tabType is stored because styleButton branches on it.
        styleButton(this.views.campaignDetailButton);
        styleButton(this.views.recentTransactionsButton);
    }

    /**
     * Chooses the background by checking whether the button text contains the current_transactions
     * string. At level 2 a matching button gets the top-shadow drawable and the others get the
     * bottom-shadow one. At other levels only non-matching buttons are set to bottom-shadow, so a
     * matching button keeps its existing background. Every button gets the same height, text
     * colour, size, font and arrow image.
     */
    public final void styleButton(ButtonWithRightArrowView buttonWithRightArrowView) {
        if (this.tabType == 2) {
            if (buttonWithRightArrowView.btnText.getText().toString().contains(getString(R.string.current_transactions))) {
                buttonWithRightArrowView.wrapper.setBackgroundResource(R.drawable.facelift_btn_campaign_trace_top_shadow_rightarrow);
            } else {
                buttonWithRightArrowView.wrapper.setBackgroundResource(R.drawable.facelift_btn_campaign_trace_bottom_shadow_rightarrow);
            }
        } else if (!buttonWithRightArrowView.btnText.getText().toString().contains(getString(R.string.current_transactions))) {
            buttonWithRightArrowView.wrapper.setBackgroundResource(R.drawable.facelift_btn_campaign_trace_bottom_shadow_rightarrow);
        }
        ViewGroup.LayoutParams layoutParams = buttonWithRightArrowView.wrapper.getLayoutParams();
        // Fixes the wrapper height at 56 dp, converted to pixels through DisplayUtils.
        layoutParams.height = DisplayUtils.dpToPx(56);
        buttonWithRightArrowView.wrapper.setLayoutParams(layoutParams);
        buttonWithRightArrowView.btnText.setTextColor(Color.parseColor("#363636"));
        buttonWithRightArrowView.btnText.setTextSize(1, 16.0f);
        buttonWithRightArrowView.btnText.setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Bold.otf"));
        buttonWithRightArrowView.rightArrowImage.setImageResource(R.drawable.kampanyatakip_sagok);
    }
}
