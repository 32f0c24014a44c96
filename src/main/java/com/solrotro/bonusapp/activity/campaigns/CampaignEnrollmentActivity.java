/*
 * Reads the campaign and card extras when created, then sends one enrollment request once content
 * is ready, wrapping the input in a header request and running it through a ServiceClient whose
 * listener drives the loading indicator and the result views. The enrolled flag is the state
 * shared between the success callback and the back handler: only a successful response sets it.
 * The views are looked up in onCreate, and the callbacks that use them depend on that having
 * happened first.
 */
package com.solrotro.bonusapp.activity.campaigns;

import o.StartActivityCallback;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.enrollment.CampaignEnrollmentInput;
import com.solrotro.bonusapp.data.input.campaign.enrollment.CampaignEnrollmentWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.enrollment.CampaignEnrollmentWithHeaderOutput;

import core.ServiceClient;
import o.PreferenceConfig;
import responses.ResponseSpecRegistry;

/**
 * The enrollment result (screen KEN1), which the card approval opens with the campaign and the
 * chosen card (campaign_id, campaign_card_num_masked, campaign_card_ref_num, family_parameter_code):
 * it enrolls the card in the campaign through campaign/campaignEnrollmentOperation (request type
 * "01"), drops the cached home wall, and shows the server's enrollment message. Going back tells
 * the opener 101 after an enrollment, else 100.
 */
public class CampaignEnrollmentActivity extends BaseBonusActivity {
    private String campaignId;
    private String cardNumMasked;
    private String cardRefNum;
    /**
     * Starts false and is set only in onReceived, so errors and cancellations leave it false.
     */
    private boolean enrolled;
    private ImageView resultIcon;
    private TextView resultText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_campaign_enrollement_cancel_result, null));
        setHeaderTitle(getString(R.string.campaign_enrollment));
        setScreenListener(new StartActivityCallback(this));
        resultIcon = (ImageView) findViewById(R.id.er_iv_result_icon);
        resultText = (TextView) findViewById(R.id.er_tv_subresult_text);
        // The icon stays hidden unless a response arrives, so an error or a cancellation shows no
        // result icon.
        resultIcon.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        // With no extras the three fields stay null, and the request is still built and sent with
        // null values.
        if (extras != null) {
            campaignId = extras.getString("campaign_id");
            cardNumMasked = extras.getString("campaign_card_num_masked");
            cardRefNum = extras.getString("campaign_card_ref_num");
        }
    }

    @Override
    public String getScreenCode() {
        return "KEN1";
    }

    @Override
    public void onContentReady() {
        loadOnResume = false;
        CampaignEnrollmentInput input = new CampaignEnrollmentInput();
        input.setCampaignId(campaignId);
        input.setRequestType("01");
        input.setCardNumMasked(cardNumMasked);
        input.setCardId(cardRefNum);
        CampaignEnrollmentWithHeaderInput request = new CampaignEnrollmentWithHeaderInput();
        request.setRequestData(input);
        // These flags are set, and the stored call time is reset, before the request is sent, so
        // they change whether the enrollment later succeeds, fails or is canceled.
        BonusApplication.setCacheOutdated(true);
        BonusApplication.setReloadRequired(true);
        Context context = getApplicationContext();
        // Writes 0 under LastCampaignCallTime, using the configured preferences name or the fixed
        // name when none is set; apply saves the change asynchronously.
        context.getSharedPreferences(PreferenceConfig.preferencesName == null ? "com.solrotro.bonusapp.preferences"
                : PreferenceConfig.preferencesName, 0).edit().putLong("LastCampaignCallTime", 0L).apply();
        // The response spec is fetched from the registry by its numeric id, and the screen code is
        // passed with it.
        ServiceClient client = new ServiceClient(ResponseSpecRegistry.getSpec(34), getScreenCode());
        client.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean outputBean) {
                hideLoading();
                enrolled = true;
                resultIcon.setVisibility(View.VISIBLE);
                // The cast requires this spec to produce a CampaignEnrollmentWithHeaderOutput; any
                // other output type would throw ClassCastException here.
                resultText.setText(((CampaignEnrollmentWithHeaderOutput) outputBean).getResponseData().getEnrollmentMessage());
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                hideLoading();
                // Only the error is shown; enrolled stays false, so going back afterwards returns
                // 100.
                showError(errorOutput, false);
            }

            @Override
            public void onCanceled() {
                hideLoading();
            }
        };
        client.execute(request);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the result code is always set before finishing; every other key
        // goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void closeWithResult() {
        // The returned Intent carries no extras, so the opener gets only the code, 101 or 100.
        setResult(enrolled ? 101 : 100, new Intent());
        finish();
    }
}
