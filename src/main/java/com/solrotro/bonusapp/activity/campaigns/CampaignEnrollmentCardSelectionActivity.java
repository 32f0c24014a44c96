/*
 * Shows the cards a campaign can be enrolled with in a carousel and continues enrollment with the
 * chosen one. onCreate takes the campaign id, family code and card list from saved state or from
 * the intent and ParamStore, and reads the screen flow from ParamStore. If the flow is missing, it
 * finishes with result 101. Otherwise it loads the cards through ParameterCache into the carousel,
 * where CampaignCardSelectionListener sets selectedCard. The approve button's
 * SelectCardClickListener then opens either the fee approval screen or the enrollment screen with
 * request code 102, and results 101 and 100 from that screen close this one.
 */
package com.solrotro.bonusapp.activity.campaigns;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.HashMap;

import common.VisilabsBridge;
import common.CampaignCardFlow;
import common.CampaignCardSelectionCallBack;
import app.CardSelectionResultCallback;
import agent.Callback;
import common.EnrollNavigatorFactory;
import o.CampaignCardApprovementRoute;
import o.FontUtils;
import o.ParamStore;
import o.BaseActivityLauncher;
import o.ParameterCache;

public class CampaignEnrollmentCardSelectionActivity extends BaseBonusActivity {

    /**
     * Package-visible so the selection listener can send it with its analytics event.
     */
    String campaignId;
    /**
     * Null until a carousel card is selected; approve does nothing while it is null.
     */
    CampaignCardOutput selectedCard;
    private CampaignCardListWithHeaderOutput cardListOutput;
    private CampaignCardFlow flowData;
    public Views views;
    private String familyParameterCode;
    
    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        // The same screen code is passed to ParameterCache.load by this activity and by the
        // selection listener.
        return "KEN1";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View inflate = layoutInflater.inflate(R.layout.activity_campaign_enrollment_card_selection, null);
        // The layout has to be set before the findViewById calls below can find the views.
        setContentLayout(inflate);
        if (savedInstanceState != null) {
            // After recreation, the previous selection and ids come back from the bundle written
            // in onSaveInstanceState.
            selectedCard = (CampaignCardOutput) savedInstanceState.getSerializable("selectedCardOutput");
            campaignId = savedInstanceState.getString("campaignId", "");
            cardListOutput = (CampaignCardListWithHeaderOutput) savedInstanceState.getSerializable("cardList");
            this.familyParameterCode = savedInstanceState.getString("familyParameterCode");
        } else {
            cardListOutput = (CampaignCardListWithHeaderOutput) ParamStore.get(CampaignDetailActivity.class.getName());
            // Assumes the launching intent carries extras; getExtras returning null would throw
            // here.
            campaignId = getIntent().getExtras().getString("campaign_id");
            this.familyParameterCode = getIntent().getExtras().getString("family_parameter_code");
        }

        // Read from ParamStore on every creation, including recreation, because the flow is not
        // saved in the bundle.
        flowData = (CampaignCardFlow) ParamStore.get("CAMPAIGN_CARD_LIST_AND_SCREEN_FLOW");

        requiredLoginLevel=1;
        setHeaderTitle(getString(R.string.campaign_enrollment));

        setScreenListener(new CardSelectionResultCallback(this));

        views = new Views();
        views.subTitle = (GBTextView) findViewById(R.id.gbtv_page_sub_title);
        views.approveButton = (GBButton) findViewById(R.id.gbbtn_approve);
        views.explanation = (GBTextView) findViewById(R.id.tv_explanation);
        views.carousel = findViewById(R.id.card_carousel);

        views.approveButton.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Muli-Bold.ttf"));
        views.explanation.setTypeface(FontUtils.loadTypeface(this, "Metropolis-Regular.otf"));
        views.subTitle.setTypeface(FontUtils.loadTypeface(this, "Metropolis-Regular.otf"));

        // The views are already bound at this point, but with no flow the screen closes with
        // result 101, which callers see as an abort.
        if (flowData == null) {
            setResult(101);
            finish();
        } else {
            final ArrayList<CampaignCardOutput> outputs = flowData.cards;
            // The cards come from the flow object, not from cardListOutput.
            ParameterCache.load("cardList", "KEN1", new CampaignCardSelectionCallBack(this, outputs));
            views.approveButton.setOnClickListener(new SelectCardClickListener(flowData));
        }

        try {
            HashMap<String,String> params = new HashMap<>();

            // Sent with an empty parameter map on every creation; the selection listener sends the
            // same event name with card details.
            VisilabsBridge.getInstance(CampaignEnrollmentCardSelectionActivity.this).sendOnLoad("mobile_katilim_kart_sec",params);

        } catch (Exception e) {
            // analytics failures must not break the screen
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys written here must match the ones read back in onCreate.
        outState.putSerializable("selectedCardOutput", selectedCard);
        outState.putString("campaignId", campaignId);
        outState.putSerializable("cardList", cardListOutput);
        outState.putString("familyParameterCode", familyParameterCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code both approve routes launch with.
        if (requestCode == 102) {
            // 101 is passed up to this screen's caller, 100 just closes this screen, and any other
            // result leaves it open.
            if (resultCode == 101) {
                setResult(101);
                finish();
            } else if (resultCode == 100) {
                finish();
            }
        }
    }

    /**
     * The header's back button (CardSelectionResultCallback): leaves the card choice without a
     * result.
     */
    public final void startActivityForResult() {
        finish();
    }

    /**
     * Holds the bound views; the selection listener writes into explanation.
     */
    public static final class Views {
        GBButton approveButton;
        GBTextView subTitle;
        GBTextView explanation;
        public CarouselComponent carousel;
    }

    public final class SelectCardClickListener implements View.OnClickListener {
        public SelectCardClickListener(CampaignCardFlow flowData) {
            this.flowData = flowData;
        }

        private final CampaignCardFlow flowData;
        @Override
        public final void onClick(View v) {
            // Paired with Callback.onClick() in the finally block, so the end call runs even on an
            // early return or an exception.
            Callback.onClick(v);
            try {
                if (!isClickAllowed()) {
                    return;
                }
                if (selectedCard == null) {
                    return;
                }
                // Stored before routing, so the next screen can read the chosen card's fee
                // indicator and product number from ParamStore.
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_MENU_IND", selectedCard.getMenuFeeInd());
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_PRODUCT_NUM", selectedCard.getProductNum());
                CampaignCardFlow.ScreenFlow cardFlags = flowData.screenFlow;

                // The fee route needs a fee flow flag and a card with fee indicator "Y". For
                // example, in a fee info flow a card with "N" reaches enrollment only if an enroll
                // flag is also set; otherwise the click does nothing.
                if ((cardFlags.isFeeInfoFlow() || cardFlags.isFeeApprovalFlow()) && "Y".equals(selectedCard.getMenuFeeInd())) {
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("campaign_selected_card", selectedCard);
                    bundle.putString("campaign_id", campaignId);
                    bundle.putString("family_parameter_code", familyParameterCode);
                    BaseActivityLauncher navigator = new CampaignCardApprovementRoute();
                    navigator.extras = bundle;
                    navigator.forResult = true;
                    navigator.requestCode = 102;
                    // Only the fee route clears activities above an existing instance of its
                    // target.
                    navigator.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
                    navigator.launch(CampaignEnrollmentCardSelectionActivity.this, null);
                } else if (cardFlags.isEnrollFlow() || cardFlags.isDirectEnrollFlow() || cardFlags.isQuickEnrollFlow()) {
                    String card_id = selectedCard.getCardId();
                    String campaign_id = campaignId;
                    String campaign_card_num_masked = selectedCard.getCardNumMasked();
                    String familyParameterCode = CampaignEnrollmentCardSelectionActivity.this.familyParameterCode;
                    // Unlike the fee route, the enrollment route passes the card's id and masked
                    // number rather than the whole card object.
                    BaseActivityLauncher navigator = EnrollNavigatorFactory.create();
                    Bundle bundle = new Bundle();
                    bundle.putString("campaign_id", campaign_id);
                    bundle.putString("campaign_card_num_masked", campaign_card_num_masked);
                    bundle.putString("campaign_card_ref_num", card_id);
                    bundle.putString("family_parameter_code", familyParameterCode);
                    navigator.extras = bundle;
                    navigator.forResult = true;
                    navigator.requestCode = 102;
                    navigator.launch(CampaignEnrollmentCardSelectionActivity.this, null);
                }
            } catch (Throwable throwable) {
                throw throwable;
            } finally {
                Callback.onClick();
            }
        }
    }
}
