/*
 * Lets the user choose the card that a campaign cancellation applies to, then opens the
 * cancellation result screen. onCreate restores saved values, then reads the campaign id from the
 * intent and the card list from ParamStore. It loads the "cardList" parameter with a callback on
 * this activity and sends a page-load event. Approve either starts a login step with request code
 * 100 or launches the result screen directly with request code 105. onActivityResult continues
 * after a successful login and passes a 101 cancellation result on to this screen's caller.
 */
package com.solrotro.bonusapp.activity.campaigns;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.HashMap;

import o.FontUtils;
import o.CampaignCancelRoute;
import agent.Callback;
import o.ActivityStarter;
import o.CampaignCardSelectionCallback;
import o.ParameterCache;
import common.VisilabsBridge;
import o.BaseActivityLauncher;
import o.ParamStore;

public class CampaignCancelCardSelectionActivity extends BaseBonusActivity {

    /**
     * These fields are public so that the carousel listener and the parameter callbacks can read
     * and write them.
     */
    public String campaignId;
    public CampaignCardOutput selectedCard;
    public ArrayList<CampaignCardOutput> cardList;

    public CampaignCancelCardSelectionActivity.Views views;

    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        return "KIP1";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate( R.layout.activity_campaign_cancel_card_selection, null));

        if (savedInstanceState != null) {
            // Of the restored values, only selectedCard survives: campaignId and cardList are
            // replaced by the intent and ParamStore values just below.
            selectedCard = (CampaignCardOutput) savedInstanceState.getSerializable("selectedCardOutput");
            campaignId = savedInstanceState.getString("campaignId", "");
            cardList = (ArrayList<CampaignCardOutput>) savedInstanceState.getSerializable("cardList");
        }

        requiredLoginLevel = 1;
        setHeaderTitle( getString(R.string.campaign_cancel) );
        // Any result reported through the screen listener simply closes this screen.
        setScreenListener(result -> finish());

        campaignId = getIntent().getExtras().getString("campaign_id");

        // This is an unchecked cast of whatever is stored under the key; the list is null if
        // nothing was stored.
        cardList = (ArrayList<CampaignCardOutput>) ParamStore.get("CAMPAIGN_CANCEL_CARD_LIST");

        views = new CampaignCancelCardSelectionActivity.Views();
        views.subtitle = (GBTextView) findViewById(R.id.gbtv_page_sub_title);
        views.approveButton = (GBButton) findViewById(R.id.gbbtn_cancel_approve);
        views.cancelButton = (GBButton) findViewById(R.id.gbbtn_cancel_cancel);
        views.cardCarousel = (CarouselComponent) findViewById(R.id.card_carousel);
        views.subtitle.setTypeface(FontUtils.loadTypeface(this, "Metropolis-Regular.otf"));
        views.approveButton.setTypeface(FontUtils.loadTypeface(this, "Muli-Bold.ttf"));
        views.cancelButton.setTypeface(FontUtils.loadTypeface(this, "Muli-Bold.ttf"));

        ParameterCache.load("cardList", "KIP1", new CampaignCardSelectionCallback(this) );

        views.approveButton.setOnClickListener(new ApproveClickListener());
        views.cancelButton.setOnClickListener(new CancelClickListener());

        // Failures while sending the page-load event are swallowed so they cannot stop the screen
        // from opening.
        try{
            HashMap<String, String> map = new HashMap<>();
            VisilabsBridge.getInstance( this ).sendOnLoad("mobile_kmp_iptal_kart_sec", map);
        } catch (Exception e){}
    }

    @Override
    public void onSaveInstanceState(final Bundle out) {
        super.onSaveInstanceState(out);
        out.putSerializable("selectedCardOutput", selectedCard);
        out.putString("campaignId", campaignId);
        out.putSerializable("cardList", cardList);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the login step started by the approve button; only RESULT_OK goes on
        // to the result screen.
        if( requestCode == 100 ){
            if( resultCode == RESULT_OK )
                launchCancelResult();
        }
        else if( requestCode == 105 ){
            // campaign was canceled, report it to the caller
            if( resultCode == 101 ) {
                // Code 101 arrives only after the result screen reports a successful cancellation.
                // Code 102 (no cancellation) matches neither branch, so this screen stays open for
                // another attempt.
                setResult(101);
                finish();
            }
            else if( resultCode == 100 ){
                finish();
            }
        }
    }

    public static final class Views {
        public CarouselComponent cardCarousel;
        GBTextView subtitle;
        GBButton approveButton;
        GBButton cancelButton;
    }

    final class ApproveClickListener implements View.OnClickListener{

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                // Rejected clicks return early, but the finally block still closes the
                // Callback.onClick(v) call made before the try.
                if ( !isClickAllowed() ) {
                    return;
                }
                if (getLoginLevel() < 2){
                    // Lazily creates the shared starter the first time it is needed.
                    if (ActivityStarter.instance == null) {
                        ActivityStarter.instance = new ActivityStarter();
                    }

                    // Clears any extras left over from an earlier start so they are not carried
                    // into the login step.
                    ActivityStarter.extras = null;
                    // The request code 100 passed here is the one onActivityResult checks before
                    // calling launchCancelResult.
                    ActivityStarter.instance.start(CampaignCancelCardSelectionActivity.this, 2, "", 100, null);
                }
                else
                    launchCancelResult();
            } finally {
                Callback.onClick();
            }
        }
    }

    final class CancelClickListener implements View.OnClickListener{

        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                if ( !isClickAllowed() ) {
                    return;
                }

                // Closes the screen without setting a result.
                finish();
            } finally {
                Callback.onClick( );
            }
        }

    }

    private void launchCancelResult(){
        final BaseActivityLauncher detailActivitySwitcher = CampaignCancelRoute.create();
        final Bundle bundle = new Bundle( );
        bundle.putString( "campaign_id", campaignId);
        // Without a selected card only the campaign id is sent, and the result screen then reads
        // null for each card extra.
        if( selectedCard != null ) {
            bundle.putString("campaign_card_num_masked", selectedCard.getCardNumMasked());
            bundle.putString("campaign_card_ref_num", selectedCard.getCardId());
            // toPlainString writes the product number without exponent notation; a null product
            // number would throw here.
            bundle.putString("campaign_detail_product_num", selectedCard.getProductNum().toPlainString());
            bundle.putString("campaign_detail_fee_ind", selectedCard.getMenuFeeInd());
        }
        detailActivitySwitcher.extras = bundle;
        detailActivitySwitcher.forResult = true;
        // Request code 105 routes the result screen's 101 or 102 back into onActivityResult.
        detailActivitySwitcher.requestCode = 105;
        detailActivitySwitcher.launch(this, null );
    }
}
