/*
 * Shows the tracking detail for a campaign whose targets are counted in steps. It builds a
 * vertical list with one row per step, each marked done, in progress or waiting, plus a line
 * giving the reward's load and usage dates. newInstance packs the campaign output and card fields
 * into arguments. onCreate restores them, preferring saved state over those arguments, and
 * onCreateView binds the views before drawing anything. updateViews rebuilds the whole step list
 * on each call, so refresh can redraw after the data changes, and onResume reports the page as
 * visible at most once per instance.
 */
package o;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignAppTrackingOutput;
import com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignTarget;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.SimStepsView;

import java.util.List;

import common.BaseCampaignTrackingFragment;
import common.CampaignTrackingBinding;

public class CampaignTraceSimFragment extends BaseCampaignTrackingFragment {
    /**
     * Never assigned in this class; while it is null, onResume sends no visibility report.
     */
    CampaignDetailListener util;
    /**
     * The step list that the last updateViews call added to simStepContainer, kept so the next
     * call can remove it before adding a new one.
     */
    private SimStepsView simStepsView;
    /**
     * Set once the visibility report has been sent, so later resumes of the same instance don't
     * send it again.
     */
    private boolean tracked;

    /**
     * The argument keys carry a "sim" prefix and differ from the keys onSaveInstanceState uses;
     * onCreate reads each set under its own names.
     */
    public static CampaignTraceSimFragment newInstance(CampaignAppTrackingOutput campaignAppTrackingOutput, String cardNumMasked, String cardId) {
        CampaignTraceSimFragment traceSimFragment = new CampaignTraceSimFragment();

        Bundle args = new Bundle();
        args.putSerializable("simCampItem", campaignAppTrackingOutput);
        args.putString("simCardNumMasked", cardNumMasked);
        args.putString("simCardId", cardId);
        traceSimFragment.setArguments(args);

        return traceSimFragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under unprefixed keys; onCreate checks saved state first, so after recreation
        // these values are used instead of the original arguments.
        outState.putString("cardNumMasked", cardNumMasked);
        outState.putString("cardId", cardId);
        outState.putSerializable("campItem", this.campaignOutput);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state, when present, is read instead of the arguments; a missing string falls back
        // to an empty string.
        if (savedInstanceState != null) {
            this.campaignOutput = (CampaignAppTrackingOutput) savedInstanceState.getSerializable("campItem");
            this.cardNumMasked = savedInstanceState.getString("cardNumMasked", "");
            this.cardId = savedInstanceState.getString("cardId", "");
        } else {
            // getArguments() must be non-null here, so the fragment has to be built through
            // newInstance or given the same argument keys.
            this.campaignOutput = (CampaignAppTrackingOutput) getArguments().getSerializable("simCampItem");
            this.cardNumMasked = getArguments().getString("simCardNumMasked", "");
            this.cardId = getArguments().getString("simCardId", "");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        final View inflatedView = inflater.inflate(R.layout.fragment_campaign_trace_sim, container, false);
        // The binding object is created only once per fragment instance and reused; each
        // onCreateView points its fields at the newly inflated views.
        if (this.views == null) {
            this.views = new CampaignTraceSimViews();
        }
        this.views.loginButton = (GBButton) inflatedView
                .findViewById(R.id.btn_frg_login);
        this.views.loginButtonWrapper = (LinearLayout) inflatedView.findViewById(R.id.login_btn_wrapper);
        this.views.campaignDetailButton = (ButtonWithRightArrowView) inflatedView
                .findViewById(R.id.btn_frg_campaign_detail);
        this.views.recentTransactionsButton = (ButtonWithRightArrowView) inflatedView
                .findViewById(R.id.btn_frg_recent_transactions);
        this.views.buttonSeparator = inflatedView
                .findViewById(R.id.btn_seperator);

        ((CampaignTraceSimViews) this.views).simStepContainer = inflatedView.findViewById(R.id.sim_step_container);
        ((CampaignTraceSimViews) this.views).bonusUsagePeriodText = (GBTextView) inflatedView.findViewById(R.id.bonus_usage_period);


        styleButton(this.views.campaignDetailButton);
        styleButton(this.views.recentTransactionsButton);
        // The views must be bound before these two calls because both read the binding fields;
        // updateViews also needs campaignOutput from onCreate.
        refreshCommonViews();
        updateViews();
        this.views.loginButton.setOnClickListener(view->{
            BaseCampaignTrackingFragment.onButtonClick(this, view);
        });
        setupCommonButtons();
        // The card id and masked number are read now, so the listener keeps the values held when
        // the view was created.
        ButtonWithRightArrowView imageForSimpleWithRightArrow = this.views.recentTransactionsButton;
        String cardId = this.cardId;
        String cardNo = this.cardNumMasked;
        imageForSimpleWithRightArrow.setmOnClickListener(new CurrentTransactionsClickListener(cardId,
                cardNo));
        return inflatedView;
    }

    @Override
    public final void refresh() {
        refreshCommonViews();
        updateViews();
    }

    /**
     * Draws the step list and the usage-period line from campaignOutput, first removing the
     * previous step list so repeated refreshes don't stack copies. Transaction date, amount and
     * merchant appear on completed steps only when complienceFlag is 2; with no attached activity
     * it stays 0 and those details are left out.
     */
    private void updateViews() {

        BaseBonusActivity baseBonusActivity;
        int complienceFlag = 0;
        if (getActivity() != null) {
            baseBonusActivity = (BaseBonusActivity) getActivity();
            complienceFlag = BaseBonusActivity.getLoginLevel();
        }
        if (simStepsView != null) {
            ((CampaignTraceSimViews) this.views).simStepContainer.removeView(simStepsView);
        }

        simStepsView = new SimStepsView(getActivity());

        // The last entry's target sets the number of rows, so the list must not be empty: get(size
        // - 1) on an empty list throws IndexOutOfBoundsException.
        List<CampaignTarget> campaignTargetList = campaignOutput.getTargetList();
        // Number of completed steps: rows with a lower index are done and the row at this index is
        // in progress. Example: actualStep 2 and maxStep 4 give rows 1 and 2 done, row 3 in grey
        // as the current step, and row 4 pending.
        int actualStep = campaignOutput.getTargetStatusNum().intValue();
        int maxStep = campaignTargetList.get(campaignTargetList.size() - 1).getTarget().intValue();
        for (int i = 0; i < maxStep; i++) {
            CampaignTarget actualStepTarget;
            actualStepTarget = null;
            // Targets are numbered from 1, so row i matches the entry whose target is i + 1; with
            // several matches the last one wins, and a row with no match keeps null. Example:
            // targets 1 and 3 leave row 2 without an entry.
            for (int j = 0; j < campaignTargetList.size(); j++) {
                if (i + 1 == campaignTargetList.get(j).getTarget().intValue()) {
                    actualStepTarget = campaignTargetList.get(j);
                }
            }
            TableLayout stepRow = new TableLayout(simStepsView.context);
            View.inflate(simStepsView.context, com.solrotro.bonusapp.ui.R.layout.item_sim_step, stepRow);

            // The last row hides its connector icon because no step follows it.
            if (i == maxStep - 1) {
                ImageView icBetweenStep = (ImageView) stepRow.findViewById(com.solrotro.bonusapp.ui.R.id.sim_between_step_icon);
                icBetweenStep.setVisibility(View.INVISIBLE);
            }

            TextView tvStepHeader = (TextView) stepRow.findViewById(com.solrotro.bonusapp.ui.R.id.sim_step_header);
            TextView tvStepDetail1 = (TextView) stepRow.findViewById(com.solrotro.bonusapp.ui.R.id.sim_step_detail_1);
            TextView tvStepDetail2 = (TextView) stepRow.findViewById(com.solrotro.bonusapp.ui.R.id.sim_step_detail_2);
            TextView tvStepDetail3 = (TextView) stepRow.findViewById(com.solrotro.bonusapp.ui.R.id.sim_step_detail_3);
            ImageView icStep = (ImageView) stepRow.findViewById(com.solrotro.bonusapp.ui.R.id.sim_step_icon);
            if (i < actualStep) {
                String statusText;

                // Default text for a completed row; it is replaced by the target's own message
                // when a matching target exists.
                statusText = this.simStepsView.getResources().getString(com.solrotro.bonusapp.ui.R.string.shopping_done);
                if (actualStepTarget != null) {
                    if (2 == complienceFlag) {
                        // Dots in the transaction date are turned into slashes for display.
                        String dateInfo = actualStepTarget.getTransactionDate().replace(".", "/");
                        String transactionAmountInfo = VMMoreMenu.formatAmount(actualStepTarget.getTransactionAmount(), "TL");
                        tvStepDetail2.setText(dateInfo + " | " + transactionAmountInfo);
                        tvStepDetail1.setText(actualStepTarget.getMerchantNameText());
                    }
                    statusText = actualStepTarget.getMessageText();
                }
                // n_step is filled with the 1-based row number and shown in bold, followed by the
                // status text.
                tvStepHeader.setText(Html.fromHtml("<b>" + VMMoreMenu.fillPlaceholders(this.simStepsView.getResources().getString(com.solrotro.bonusapp.ui.R.string.n_step), (i + 1))
                        + "</b> " + statusText));
                icStep.setBackgroundDrawable(this.simStepsView.getResources().getDrawable(com.solrotro.bonusapp.ui.R.drawable.tik));

            } else if (i == actualStep) {

                // The current step is drawn in grey with its own icon; its header uses the same
                // waiting text as the later steps.
                tvStepHeader.setTextColor(this.simStepsView.getResources().getColor(com.solrotro.bonusapp.ui.R.color.color5A5A5A));
                tvStepDetail1.setTextColor(this.simStepsView.getResources().getColor(com.solrotro.bonusapp.ui.R.color.color5A5A5A));
                tvStepDetail2.setTextColor(this.simStepsView.getResources().getColor(com.solrotro.bonusapp.ui.R.color.color5A5A5A));
                tvStepDetail3.setTextColor(this.simStepsView.getResources().getColor(com.solrotro.bonusapp.ui.R.color.color5A5A5A));
                icStep.setBackgroundDrawable(this.simStepsView.getResources().getDrawable(com.solrotro.bonusapp.ui.R.drawable.zaman));
                tvStepHeader.setText(Html.fromHtml("<b>" + VMMoreMenu.fillPlaceholders(this.simStepsView.getResources().getString(com.solrotro.bonusapp.ui.R.string.n_step), (i + 1)) + "</b> "
                        + this.simStepsView.getResources().getString(com.solrotro.bonusapp.ui.R.string.transaction_shopping_waiting)));
            } else {
                // Steps after the current one keep the default text colors and get a different
                // icon from the current step.
                icStep.setBackgroundDrawable(this.simStepsView.getResources().getDrawable(com.solrotro.bonusapp.ui.R.drawable.unlem));
                tvStepHeader.setText(Html.fromHtml("<b>" + VMMoreMenu.fillPlaceholders(this.simStepsView.getResources().getString(com.solrotro.bonusapp.ui.R.string.n_step), (i + 1)) + "</b> "
                        + this.simStepsView.getResources().getString(com.solrotro.bonusapp.ui.R.string.transaction_shopping_waiting)));
            }
            tvStepHeader.setTypeface(FontUtils.loadTypeface(this.simStepsView.getContext(), "Metropolis-Regular.otf"));
            tvStepDetail1.setTypeface(FontUtils.loadTypeface(this.simStepsView.getContext(), "Metropolis-Bold.otf"));
            tvStepDetail2.setTypeface(FontUtils.loadTypeface(this.simStepsView.getContext(), "Metropolis-Regular.otf"));
            tvStepDetail3.setTypeface(FontUtils.loadTypeface(this.simStepsView.getContext(), "Metropolis-Regular.otf"));


            // Rows go into the step view's inner container; the step view itself is added to
            // simStepContainer only after all rows are built.
            simStepsView.container.addView(stepRow);
        }
        ((CampaignTraceSimViews) this.views).simStepContainer.addView(simStepsView);

        // Label for the reward kind; it begins the usage-period line in every branch below.
        String rewardType = RewardTextHelper.labelFor(campaignOutput.getActionType(), campaignOutput.getRewardTypeExplanation(),
                campaignOutput.getActionTypeExplanation(),this.getResources());
        // "01.01.0001" marks a date that is not set
        if ("01.01.0001".equals(campaignOutput.getRewardExpireDate()) && "01.01.0001".equals(campaignOutput.getRewardLoadDate())) {
            ((CampaignTraceSimViews) this.views).bonusUsagePeriodText.setVisibility(View.GONE);
        } else if ("01.01.0001".equals(campaignOutput.getRewardExpireDate())) {
            ((CampaignTraceSimViews) this.views).bonusUsagePeriodText.setVisibility(View.VISIBLE);

            ((CampaignTraceSimViews) this.views).bonusUsagePeriodText.setText(Html.fromHtml("<b>" + rewardType
                    + " " + this.getResources().getString(R.string.reward_load_date) + ": </b>" + campaignOutput.getRewardLoadDate().replace(".", "/")));
            // The bold prefix is rewardType, a space, the label and ": ", so this offset lands on
            // the space after the colon. Example: a rewardType of length 5 and a label of length 9
            // give start 16, and the 1.09 size span then covers that space and the date up to the
            // end.
            int start = rewardType.length() + this.getResources().getString(R.string.reward_load_date).length() + 2;

            // End is taken from the text as rendered by Html.fromHtml, which holds no tags, so
            // both offsets count visible characters.
            int end = ((CampaignTraceSimViews) this.views).bonusUsagePeriodText.getText().length();
            // Copies the displayed text, bold span included, into a Spannable so the size span can
            // be added on top.
            Spannable strSpan = new SpannableString(((CampaignTraceSimViews) this.views).bonusUsagePeriodText.getText());
            strSpan.setSpan(new RelativeSizeSpan(1.09f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((CampaignTraceSimViews) this.views).bonusUsagePeriodText.setText(strSpan);
        } else if ("01.01.0001".equals(campaignOutput.getRewardLoadDate())) {
            ((CampaignTraceSimViews) this.views).bonusUsagePeriodText.setText(Html.fromHtml("<b>" + rewardType
                    + " " + this.getResources().getString(R.string.reward_last_usage_date) + ": </b>" + campaignOutput.getRewardExpireDate().replace(".", "/")));
            // Same offset rule as the load-date branch, measured with the last-usage label; this
            // branch shows only the expiry date.
            int start = rewardType.length() + this.getResources().getString(R.string.reward_last_usage_date).length() + 2;
            int end = ((CampaignTraceSimViews) this.views).bonusUsagePeriodText.getText().length();
            Spannable strSpan = new SpannableString(((CampaignTraceSimViews) this.views).bonusUsagePeriodText.getText());
            strSpan.setSpan(new RelativeSizeSpan(1.09f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((CampaignTraceSimViews) this.views).bonusUsagePeriodText.setText(strSpan);
        } else {
            // Both dates are set, so the line shows the load and expiry dates joined by a hyphen.
            // The bold tag closes before the colon here, but the rendered text and the start
            // offset follow the same rule as the other branches.
            String strBuilder = "<b>"
                    + rewardType
                    + " " + this.getResources().getString(R.string.reward_expire_date)
                    + "</b>: "
                    + campaignOutput.getRewardLoadDate().replace(".", "/") + "-" + campaignOutput.getRewardExpireDate().replace(".", "/");
            ((CampaignTraceSimViews) this.views).bonusUsagePeriodText.setText(Html.fromHtml(strBuilder));
            int start = rewardType.length() + this.getResources().getString(
                    R.string.reward_expire_date).length() + 2;
            int end = ((CampaignTraceSimViews) this.views).bonusUsagePeriodText
                    .getText().length();
            Spannable strSpan = new SpannableString(
                    ((CampaignTraceSimViews) this.views).bonusUsagePeriodText
                            .getText());
            strSpan.setSpan(new RelativeSizeSpan(1.09f), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((CampaignTraceSimViews) this.views).bonusUsagePeriodText
                    .setText(strSpan);
        }
        ((CampaignTraceSimViews) this.views).bonusUsagePeriodText.setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Regular.otf"));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports only while the fragment is attached; if util is still null the flag stays false,
        // so a later resume can still report.
        if (this.util != null && isAdded() && !tracked) {
            util.onPageVisible();
            tracked = true;
        }
    }

    /**
     * The SIM detail's own views: the container that takes the step list and the reward usage
     * period text.
     */
    static final class CampaignTraceSimViews extends CampaignTrackingBinding {
        LinearLayout simStepContainer;
        GBTextView bonusUsagePeriodText;
    }
}
