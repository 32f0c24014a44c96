/*
 * Shows one campaign's detail screen. onCreate reads the intent extras into fields, which
 * onContentReady later uses to build a single getCampaignDetail request through ServiceClient. The
 * listener keeps the response data in campaignDetail and calls showDetail only when that data is
 * not null. showDetail fills the views and wires each button through showButton, which sets the
 * button's visibility and runs its action only while isClickAllowed returns true.
 */
package com.solrotro.bonusapp.activity.campaigns;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity;
import com.solrotro.bonusapp.activity.map.MapForWhereActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.getcampaigndetail.GetCampaignDetailInput;
import com.solrotro.bonusapp.data.input.campaign.getcampaigndetail.GetCampaignDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.GetCampaignDetailOutput;
import com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.GetCampaignDetailWithHeaderOutput;

import core.ServiceClient;
import o.CampaignEnrollmentHelper;
import o.ImagePathBuilder;
import responses.ResponseSpecRegistry;

/**
 * A campaign's detail, opened from the home wall, the carousel and push links (CampaignDetailRoute)
 * with extras campaign_id, family_parameter_code and campaign_detail_is_where_available. It asks
 * campaign/getCampaignDetail for the campaign and shows its image, texts and dates; its buttons
 * follow the campaign's indicators: join (enrollment through CampaignEnrollmentHelper, after the
 * login checker when logged out), follow (the campaign trace) and where (the merchants' map).
 */
public class CampaignDetailActivity extends BaseBonusActivity {
    /**
     * Stays null when the intent has no extras; it is sent to the service as is, and the where
     * button trims it or sends an empty string.
     */
    private String campaignId;
    private String familyParameterCode;
    /**
     * Stays false when the extra or all extras are missing, which hides the where button whatever
     * the campaign's indicator says.
     */
    private boolean whereAvailable;
    /**
     * Null until a response with data arrives; showDetail reads it without a null check, so it
     * must only be called after this is set.
     */
    private GetCampaignDetailOutput campaignDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_campaign_detail, null));
        setHeaderTitle(getString(R.string.campaign_detail_title));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            campaignId = extras.getString("campaign_id");
            familyParameterCode = extras.getString("family_parameter_code");
            whereAvailable = extras.getBoolean("campaign_detail_is_where_available", false);
        }
    }

    @Override
    public String getScreenCode() {
        return "KDT1";
    }

    @Override
    public void onContentReady() {
        loadOnResume = false;
        GetCampaignDetailInput input = new GetCampaignDetailInput();
        input.setCampaignId(campaignId);
        // A missing family is sent as an empty string rather than null.
        input.setProductFamilyNum(familyParameterCode == null ? "" : familyParameterCode);
        GetCampaignDetailWithHeaderInput request = new GetCampaignDetailWithHeaderInput();
        request.setRequestData(input);
        // The client reports under this screen's code, KDT1.
        ServiceClient client = new ServiceClient(ResponseSpecRegistry.getSpec(1), getScreenCode());
        client.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean outputBean) {
                hideLoading();
                // The cast assumes the service answers with a GetCampaignDetailWithHeaderOutput.
                // Null response data leaves the screen unfilled and shows no error.
                campaignDetail = ((GetCampaignDetailWithHeaderOutput) outputBean).getResponseData();
                if (campaignDetail != null) {
                    showDetail();
                }
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                hideLoading();
                showError(errorOutput, true);
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };
        client.execute(request);
    }

    /**
     * Fills the screen from the loaded detail: the image, banner and short text, the detail text
     * (HTML), the dates where showDateInd is "Y", and the buttons whose indicators are "Y".
     */
    void showDetail() {
        // The image path falls back to family "G" when the code is null or blank, so "  " trims to
        // length 0 and gives "G". The buttons still pass the original, possibly blank, code.
        String family = familyParameterCode != null && familyParameterCode.trim().length() > 0 ? familyParameterCode : "G";
        GBApplication.getImageLoader().load(ImagePathBuilder.buildFileName(String.valueOf(campaignDetail.getImageId()), "B", family, this, true))
                .placeholder(R.drawable.dummy_campaign_image).error(R.drawable.dummy_campaign_image)
                .into((ImageView) findViewById(R.id.campaign_detail_image), null);
        ((TextView) findViewById(R.id.campaign_detail_banner)).setText(campaignDetail.getBannerText());
        ((TextView) findViewById(R.id.campaign_detail_short_text)).setText(campaignDetail.getShortText());
        String detailText = campaignDetail.getDetailText();
        ((TextView) findViewById(R.id.campaign_detail_text)).setText(detailText == null ? "" : Html.fromHtml(detailText, Html.FROM_HTML_MODE_LEGACY));
        TextView dates = (TextView) findViewById(R.id.campaign_detail_dates);
        // The comparison is null-safe: null, "y" or "N" all hide the dates row.
        if ("Y".equals(campaignDetail.getShowDateInd())) {
            dates.setText(campaignDetail.getStartDate() + " - " + campaignDetail.getEndDate());
            dates.setVisibility(View.VISIBLE);
        } else {
            dates.setVisibility(View.GONE);
        }
        showButton(R.id.campaign_detail_button_enroll, "Y".equals(campaignDetail.getButtonEnrollInd()), view -> {
            // The enrollment helper is a shared static instance, created on the first tap if no
            // other code created it.
            if (CampaignEnrollmentHelper.instance == null) {
                CampaignEnrollmentHelper.instance = new CampaignEnrollmentHelper();
            }
            CampaignEnrollmentHelper.instance.enroll(campaignId, this, familyParameterCode);
        });
        showButton(R.id.campaign_detail_button_follow, "Y".equals(campaignDetail.getButtonFollowInd()), view -> {
            Intent intent = new Intent(this, CampaignTraceActivity.class);
            intent.putExtra("campaign_id", campaignId);
            intent.putExtra("family_parameter_code", familyParameterCode);
            startActivity(intent);
        });
        // Both conditions must hold: with the extra false and the indicator "Y", the button stays
        // hidden.
        showButton(R.id.campaign_detail_button_where, whereAvailable && "Y".equals(campaignDetail.getButtonWhereInd()), view -> {
            Intent intent = new Intent(this, MapForWhereActivity.class);
            // The map screen gets the trimmed id under its own key, not under campaign_id.
            intent.putExtra("campaign_where_campaign_id", campaignId == null ? "" : campaignId.trim());
            intent.putExtra("map_merchant_campaign_detail_family_parameter_code", familyParameterCode);
            startActivity(intent);
        });
    }

    /**
     * The click listener is installed even on hidden buttons. The isClickAllowed check runs on
     * every tap before the action, so a rejected tap does nothing.
     */
    private void showButton(int id, boolean shown, View.OnClickListener listener) {
        Button button = (Button) findViewById(id);
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setOnClickListener(view -> {
            if (isClickAllowed()) {
                listener.onClick(view);
            }
        });
    }
}
