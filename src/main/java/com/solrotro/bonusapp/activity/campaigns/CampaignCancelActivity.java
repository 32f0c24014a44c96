/*
 * Sends a campaign cancellation request for one card and shows the server's result message.
 * onCreate restores saved state and then takes the campaign and card strings from the intent
 * extras. Unless a restored state shows the cancellation already succeeded, it builds the request,
 * marks application data as outdated and resets the stored last campaign call time. It then runs
 * the request through ServiceClient with ResultListener. The listener shows the message and sets
 * cancelSuccess on success, or shows the error on failure. Either way it loads the "branchList"
 * parameter with a handler. Leaving through the back key or the header reports 101 after a success
 * and 102 otherwise.
 */
package com.solrotro.bonusapp.activity.campaigns;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.enrollment.CampaignEnrollmentInput;
import com.solrotro.bonusapp.data.input.campaign.enrollment.CampaignEnrollmentWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.enrollment.CampaignEnrollmentWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import o.FontUtils;
import core.ServiceClient;
import o.CampaignCancelListener;
import o.CampaignCancelResponseHandler;
import o.CancelResponseCallback;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import o.PreferenceConfig;

/**
 * The activity to show campaign cancellation request result.
 */
public class CampaignCancelActivity extends BaseBonusActivity {

    /** Campaign ID to send and populate cancellation info */
    private String campaignId;

    /** Campaign card info to send and populate cancellation info */
    private String cardNumMasked, cardId, cardProductNum, cardMenuFeeInd;

    /** Views of the result screen */
    private Views value;

    /** Whether cancellation operation succeeded  or not */
    private boolean cancelSuccess = false;

    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        // The same screen code is passed to ServiceClient and to every ParameterCache.load call in
        // this class.
        return "KIP1";
    }

    /**
     * These static accessors expose private card and campaign fields to code outside the class;
     * they return null when the matching extra was absent.
     */
    public static String getCardMenuFeeInd(CampaignCancelActivity activity) {
        return activity.cardMenuFeeInd;
    }

    public static String getCardProductNum(CampaignCancelActivity activity) {
        return activity.cardProductNum;
    }

    public static String getCampaignId(CampaignCancelActivity activity) {
        return activity.campaignId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        final View view = LayoutInflater.from(this).inflate(R.layout.activity_campaign_enrollement_cancel_result, null);
        setContentLayout(view);

        if (savedInstanceState != null) {
            // The key "cancelSucces" must match the one written in onSaveInstanceState exactly, or
            // a restored success would read as false and the request would be sent again.
            cancelSuccess = savedInstanceState.getBoolean("cancelSucces", false);
            campaignId = savedInstanceState.getString("campaignId", "");
            cardNumMasked = savedInstanceState.getString("cardNumMasked", "");
            cardId = savedInstanceState.getString("cardId", "");
            cardProductNum = savedInstanceState.getString("cardProductNum", "");
            cardMenuFeeInd = savedInstanceState.getString("cardMenuFeeInd", "");
        }

        setScreenListener(new CampaignCancelListener(this));
        setHeaderTitle(getString(R.string.campaign_cancel));

        // The holder must exist before the listener callbacks run, because onReceived writes into
        // its views.
        value = new Views();

        // Intent extras overwrite the restored strings on every creation, and the cancel request
        // is sent again unless a restored state shows it already succeeded.
        if (!view.isInEditMode()) {

            // The launching intent must carry extras, because getExtras() is dereferenced directly
            // here; a missing individual key only yields a null string.
            campaignId = getIntent().getExtras().getString("campaign_id");
            cardNumMasked = getIntent().getExtras().getString("campaign_card_num_masked");
            cardId = getIntent().getExtras().getString("campaign_card_ref_num");
            cardProductNum = getIntent().getExtras().getString("campaign_detail_product_num");
            cardMenuFeeInd = getIntent().getExtras().getString("campaign_detail_fee_ind");

            if (campaignId == null || campaignId.trim().length() <= 0) {
                GBApplication.isLogEnabled();
            }

            value.resultIcon = (ImageView) findViewById(R.id.er_iv_result_icon);
            value.subResultText = (GBTextView) findViewById(R.id.er_tv_subresult_text);

            // The icon stays hidden until a success is shown, either restored below or set in
            // onReceived.
            value.resultIcon.setVisibility(View.GONE);
            value.subResultText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Metropolis-Regular.otf"));

            // cancelSuccess can only be true here if it was restored, so savedInstanceState is
            // non-null on this path. Returning early shows the saved message and keeps the
            // cancellation from being sent a second time after recreation.
            if (cancelSuccess) {
                value.resultIcon.setVisibility(View.VISIBLE);
                value.subResultText.setText(savedInstanceState.getCharSequence("subResultText"));
                return;
            }

            final CampaignEnrollmentWithHeaderInput requestData = new CampaignEnrollmentWithHeaderInput();
            CampaignEnrollmentInput campaignEnrollmentInput = new CampaignEnrollmentInput();
            campaignEnrollmentInput.setCampaignId(campaignId);
            // Only the campaign id, request type, masked number and card id go into the request;
            // the product number and fee indicator are kept just for the saved state and the
            // static accessors.
            campaignEnrollmentInput.setRequestType("02");
            campaignEnrollmentInput.setCardNumMasked(cardNumMasked);
            campaignEnrollmentInput.setCardId(cardId);
            requestData.setRequestData(campaignEnrollmentInput);

            BonusApplication.setCacheOutdated(true);
            BonusApplication.setReloadRequired(true);

            // Reset the stored last campaign call time
            Context applicationContext = getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            // When PreferenceConfig names no preference file, a fixed file name is used. In both
            // cases LastCampaignCallTime is set to 0.
            SharedPreferences.Editor editor = (preferencesName == null
                    ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences(preferencesName, 0)).edit().putLong("LastCampaignCallTime", 0L);
            // apply() writes asynchronously and exists from API level 9; commit() writes
            // synchronously on older versions.
            if (Build.VERSION.SDK_INT >= 9) {
                editor.apply();
            } else {
                editor.commit();
            }

            final ResponseSpec tokenSuspendersText = ResponseSpecRegistry.getSpec(34);
            final ServiceClient disclaimerActivity = new ServiceClient(tokenSuspendersText, "KIP1");
            // The listener must be set before execute, since all request callbacks are delivered
            // through it.
            disclaimerActivity.listener = new ResultListener();
            disclaimerActivity.execute(requestData);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle out) {
        super.onSaveInstanceState(out);
        out.putBoolean("cancelSucces", cancelSuccess);
        out.putString("campaignId", campaignId);
        out.putString("cardNumMasked", cardNumMasked);
        out.putString("cardId", cardId);
        out.putString("cardProductNum", cardProductNum);
        out.putString("cardMenuFeeInd", cardMenuFeeInd);
        // The message text is saved only after a success, because that is the only case in which
        // onCreate reads it back.
        if (cancelSuccess) {
            out.putCharSequence("subResultText", value.subResultText.getText());
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final Intent data = new Intent();
            // These two codes are what the card selection screen checks for its request code 105;
            // only 101 makes it report a cancellation to its own caller.
            if( cancelSuccess )
                setResult(101, data);
            else
                setResult(102, data);
            finish();
            // Returning false after finish() keeps the event from the default back handling, which
            // would finish the activity a second time.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The header's back: tells the card selection the outcome as the back key does (101 after a
     * cancellation, else 102).
     */
    public final void continueCancellation() {
        setResult(cancelSuccess ? 101 : 102, new Intent());
        finish();
    }

    public final class ResultListener implements ServiceClient.Listener {
        /**
         * Gives handlers constructed with this listener a reference to the enclosing activity.
         */
        public final CampaignCancelActivity activity = CampaignCancelActivity.this;

        private ResultListener() {

        }

        @Override
        public final void onCanceled() {
            hideLoading();
            GBApplication.isLogEnabled();
        }

        @Override public final void onErrorOccured(final ErrorOutput errorOutput) {
            GBApplication.isLogEnabled();
            hideLoading();
            showError(errorOutput, true);
            // Even on failure the "branchList" parameter is loaded, with a callback that wraps the
            // error output.
            ParameterCache.load("branchList", "KIP1", new CancelResponseCallback(this, errorOutput));
        }

        @Override
        public final void onReceived(final BaseOutputBean baseOutputBean) {
            value.resultIcon.setVisibility(View.VISIBLE);
            // The output is cast without a check, so any other output type would throw a
            // ClassCastException here.
            value.subResultText.setText(((CampaignEnrollmentWithHeaderOutput) baseOutputBean).getResponseData().getEnrollmentMessage());

            hideLoading();

            cancelSuccess = true;

            ParameterCache.load("branchList", "KIP1", new CampaignCancelResponseHandler(this, baseOutputBean));
        }

        @Override
        public final void onStarted() {
            showLoading();
            GBApplication.isLogEnabled();
        }

    }

    public static final class Views {

        /** Result icon */
        ImageView resultIcon;

        /** Result message text */
        GBTextView subResultText;

    }
}
