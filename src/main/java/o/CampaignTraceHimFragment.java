/*
 * Renders the detail page of a spend-target campaign for one card: it shows a step progress bar,
 * what the card has earned or still needs to spend, and when the reward can be used. The campaign
 * output, masked card number and card id arrive through newInstance arguments on a fresh start, or
 * through the saved state after re-creation. onCreateView binds the views, styles the buttons,
 * draws the content through refresh and only then attaches the click handlers. Every view is
 * reached through the inherited `views` holder, cast to CampaignTraceHimViews for the fields
 * specific to this page. On its first visible resume, the fragment tells an optional
 * CampaignDetailListener once.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignAppTrackingOutput;
import com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignTarget;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.StepProgressBar;
import com.solrotro.bonusapp.ui.widgetgb.StepProgressUpdater;
import com.solrotro.bonusapp.ui.widgetgb.StepProgressView;

import java.math.BigDecimal;
import java.util.AbstractList;
import common.BaseCampaignTrackingFragment;
import common.CampaignTrackingBinding;
import common.DecoderState;

public class CampaignTraceHimFragment extends BaseCampaignTrackingFragment {
    // Round keys for decoding obfuscated strings
    public static int[] stringKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Becomes true once onPageVisible has fired, so later resumes don't repeat the call; nothing
     * shown resets it.
     */
    private boolean initialized;
    /**
     * Optional callback set through setUtil; while it is null, onResume skips the notification.
     */
    private CampaignDetailListener util;

    /**
     * Empty constructor so the framework can re-create the fragment; the state comes back through
     * onCreate.
     */
    public CampaignTraceHimFragment() {
    }

    /**
     * The arguments use "him"-prefixed keys, which onCreate reads only when there is no saved
     * state.
     */
    public static CampaignTraceHimFragment newInstance(CampaignAppTrackingOutput campaignAppTrackingOutput, String str, String str2) {
        CampaignTraceHimFragment campaignTraceHimFragment = new CampaignTraceHimFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("himCampItem", campaignAppTrackingOutput);
        bundle.putString("himCardNumMasked", str);
        bundle.putString("himCardId", str2);
        campaignTraceHimFragment.setArguments(bundle);
        return campaignTraceHimFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fresh start reads the newInstance arguments, while re-creation reads the keys written
        // by onSaveInstanceState; the two key sets differ and must each stay in step with their
        // writer. A missing masked number or id becomes "".
        if (bundle == null) {
            this.campaignOutput = (CampaignAppTrackingOutput) getArguments().getSerializable("himCampItem");
            this.cardNumMasked = getArguments().getString("himCardNumMasked", "");
            this.cardId = getArguments().getString("himCardId", "");
            return;
        }
        this.campaignOutput = (CampaignAppTrackingOutput) bundle.getSerializable("campItem");
        this.cardNumMasked = bundle.getString("cardNumMasked", "");
        this.cardId = bundle.getString("cardId", "");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones onCreate reads from a non-null bundle.
        bundle.putString("cardNumMasked", this.cardNumMasked);
        bundle.putString("cardId", this.cardId);
        bundle.putSerializable("campItem", this.campaignOutput);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // bindViews must run first, because bindButtons, refresh and setupButtons all read
        // this.views; the content is drawn before any click handler exists.
        View inflate = layoutInflater.inflate(R.layout.fragment_campaign_trace_him, viewGroup, false);
        bindViews(inflate);
        bindButtons();
        refresh();
        setupButtons();
        return inflate;
    }

    @Override
    public final void refresh() {
        // Common views are refreshed before the progress section specific to this page; being
        // public and final, it is also the entry point for redrawing with the current
        // campaignOutput.
        refreshCommonViews();
        updateProgress();
    }

    private void bindButtons() {
        styleButton(this.views.campaignDetailButton);
        styleButton(this.views.recentTransactionsButton);
    }

    private void setupButtons() {
        // Login clicks go to the base class's static handler along with this fragment.
        this.views.loginButton.setOnClickListener(view -> BaseCampaignTrackingFragment.onButtonClick(this, view));
        setupCommonButtons();
        // The listener captures cardId and cardNumMasked as they are now; later changes to the
        // fields don't reach it.
        this.views.recentTransactionsButton.setmOnClickListener(new CurrentTransactionsClickListener(this.cardId, this.cardNumMasked));
    }

    private void updateProgress() {
        // ProgressData is an inner class of StepProgressView, so progressView must already be
        // bound here.
        StepProgressView.ProgressData emptyData = ((CampaignTraceHimViews) this.views).progressView.new ProgressData();
        int labelMode;
        // The login level comes from BaseBonusActivity's static getter; a detached fragment uses
        // 0, for which buildTargetLabel returns an empty label.
        if (getActivity() == null) {
            labelMode = 0;
        } else {
            BaseBonusActivity baseBonusActivity = (BaseBonusActivity) getActivity();
            labelMode = BaseBonusActivity.getLoginLevel();
        }
        // Step data comes from the target list and the current status number; the same labelMode
        // later picks the label wording.
        StepProgressView.ProgressData progressData = RewardTextHelper.buildProgress(emptyData, this.campaignOutput.getTargetList(), this.campaignOutput.getTargetStatusNum(), labelMode);
        StepProgressView progressView = ((CampaignTraceHimViews) this.views).progressView;
        progressView.data = progressData;
        StepProgressBar stepBar = progressView.views.progressBar;
        BigDecimal[] steps = progressData.thresholds;
        BigDecimal current = progressData.remaining;
        StepProgressUpdater listener = new StepProgressUpdater(progressView, progressData);
        // The bar gets the thresholds, the current amount (held in the field named remaining) and
        // an updater, then invalidate forces a redraw with them.
        stepBar.thresholds = steps;
        stepBar.spent = current;
        stepBar.listener = listener;
        stepBar.setVisibility(View.VISIBLE);
        stepBar.invalidate();
        if (progressData.width == 2) {
            BigDecimal shownAmount;
            // Show the current amount, capped at the last step
            if (progressData.remaining.compareTo(progressData.thresholds[progressData.thresholds.length - 1]) < 0) {
                shownAmount = progressData.remaining;
            } else {
                shownAmount = progressData.thresholds[progressData.thresholds.length - 1];
            }
            // Example: thresholds [500, 1000] with an amount of 1200 shows 1000 spent and 0
            // remaining; an amount of 700 shows 700 and 300.
            progressView.views.spentAmountView.setText(VMMoreMenu.formatAmount(shownAmount, "TL"));
            progressView.views.remainingAmountView.setText(VMMoreMenu.formatAmount(progressData.thresholds[progressData.thresholds.length - 1].subtract(shownAmount), "TL"));
        }
        progressView.setVisibility(View.VISIBLE);
        // findReward supplies reachedCount together with the last and current reward values used
        // below.
        RewardStatus targetProgress = RewardTextHelper.findReward(this.campaignOutput.getTargetList(), this.campaignOutput.getTargetStatusNum());
        // Result code "1" shows congratulations with lastReward and the first target's type.
        // Otherwise, with reachedCount above 0, the label for target index reachedCount is shown
        // together with currentReward, using the type of target reachedCount - 1 (for example, 2
        // reached uses index 2 for the label and index 1 for the type). With nothing reached, only
        // the label for target 0 is shown. Each branch needs reachedCount to be smaller than the
        // list size.
        if ("1".equals(this.campaignOutput.getCampaignResultCode())) {
            ((CampaignTraceHimViews) this.views).congratulationsText.setVisibility(View.VISIBLE);
            ((CampaignTraceHimViews) this.views).receivedRewardText.setVisibility(View.VISIBLE);
            ((CampaignTraceHimViews) this.views).receivedRewardText.setText(Html.fromHtml("<b>" + getResources().getString(R.string.cashback) + "</b> " + RewardTextHelper.formatReward(this.campaignOutput.getActionType(), this.campaignOutput.getRewardType(), this.campaignOutput.getTargetList().get(0).getType(), targetProgress.lastReward, this.campaignOutput.getRewardTypeExplanation(), this.campaignOutput.getActionTypeExplanation(), "0")));
        } else if (targetProgress.reachedCount > 0) {
            ((CampaignTraceHimViews) this.views).mustSpentText.setVisibility(View.VISIBLE);
            ((CampaignTraceHimViews) this.views).receivedRewardText.setVisibility(View.VISIBLE);
            ((CampaignTraceHimViews) this.views).mustSpentText.setText(buildTargetLabel(targetProgress.reachedCount, labelMode));
            ((CampaignTraceHimViews) this.views).receivedRewardText.setText(Html.fromHtml("<b>" + getResources().getString(R.string.cashback) + "</b> " + RewardTextHelper.formatReward(this.campaignOutput.getActionType(), this.campaignOutput.getRewardType(), this.campaignOutput.getTargetList().get(targetProgress.reachedCount - 1).getType(), targetProgress.currentReward, this.campaignOutput.getRewardTypeExplanation(), this.campaignOutput.getActionTypeExplanation(), "0")));
        } else {
            ((CampaignTraceHimViews) this.views).mustSpentText.setVisibility(View.VISIBLE);
            ((CampaignTraceHimViews) this.views).mustSpentText.setText(buildTargetLabel(targetProgress.reachedCount, labelMode));
        }
        // Bold prefix shared by every date format below.
        String rewardLabel = RewardTextHelper.labelFor(this.campaignOutput.getActionType(), this.campaignOutput.getRewardTypeExplanation(), this.campaignOutput.getActionTypeExplanation(), getResources());
        // "01.01.0001" marks an unset date
        if (!"01.01.0001".equals(this.campaignOutput.getRewardExpireDate()) && !"01.01.0001".equals(this.campaignOutput.getRewardLoadDate())) {
            ((CampaignTraceHimViews) this.views).usagePeriodText.setVisibility(View.VISIBLE);
            ((CampaignTraceHimViews) this.views).usagePeriodText.setText(Html.fromHtml("<b>" + rewardLabel + " " + getResources().getString(R.string.reward_expire_date) + ": </b>" + this.campaignOutput.getRewardLoadDate().replace(".", "/") + "-" + this.campaignOutput.getRewardExpireDate().replace(".", "/")));
            // Start of the enlarged part: label length L plus date-label length S plus 2. With L =
            // 4 and S = 10, the bold text "xxxx " plus 10 chars plus ":" fills indices 0 to 15, so
            // the span starts at 16, the first character after the colon. This holds only if
            // fromHtml keeps both strings at their lengths.
            int length = rewardLabel.length() + getResources().getString(R.string.reward_expire_date).length() + 2;
            int length2 = ((CampaignTraceHimViews) this.views).usagePeriodText.getText().length();
            // getText returns a Spanned, so a SpannableString copy is made to allow setSpan; 33 is
            // SPAN_EXCLUSIVE_INCLUSIVE.
            Spannable newSpannable = new SpannableString(((CampaignTraceHimViews) this.views).usagePeriodText.getText());
            newSpannable.setSpan(new RelativeSizeSpan(1.09f), length, length2, 33);
            ((CampaignTraceHimViews) this.views).usagePeriodText.setText(newSpannable);
            ((CampaignTraceHimViews) this.views).usagePeriodText.setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Regular.otf"));
            ((CampaignTraceHimViews) this.views).usagePeriodText.setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Regular.otf"));
            // Returns early so the single-date branches below don't overwrite the combined text.
            return;
        }
        // With only one date set, an expiry date is shown as the last usage date, otherwise a load
        // date as the load date. With neither set, the text keeps whatever visibility the layout
        // gives it, but it still gets the typeface.
        if (!"01.01.0001".equals(this.campaignOutput.getRewardExpireDate())) {
            ((CampaignTraceHimViews) this.views).usagePeriodText.setVisibility(View.VISIBLE);
            ((CampaignTraceHimViews) this.views).usagePeriodText.setText(Html.fromHtml("<b>" + rewardLabel + " " + getResources().getString(R.string.reward_last_usage_date) + ": </b>" + this.campaignOutput.getRewardExpireDate().replace(".", "/")));
            int length3 = rewardLabel.length() + getResources().getString(R.string.reward_last_usage_date).length() + 2;
            int length4 = ((CampaignTraceHimViews) this.views).usagePeriodText.getText().length();
            Spannable newSpannable2 = new SpannableString(((CampaignTraceHimViews) this.views).usagePeriodText.getText());
            newSpannable2.setSpan(new RelativeSizeSpan(1.09f), length3, length4, 33);
            ((CampaignTraceHimViews) this.views).usagePeriodText.setText(newSpannable2);
        } else if (!"01.01.0001".equals(this.campaignOutput.getRewardLoadDate())) {
            ((CampaignTraceHimViews) this.views).usagePeriodText.setVisibility(View.VISIBLE);
            ((CampaignTraceHimViews) this.views).usagePeriodText.setText(Html.fromHtml("<b>" + rewardLabel + " " + getResources().getString(R.string.reward_load_date) + ": </b>" + this.campaignOutput.getRewardLoadDate().replace(".", "/")));
            int length5 = rewardLabel.length() + getResources().getString(R.string.reward_load_date).length() + 2;
            int length6 = ((CampaignTraceHimViews) this.views).usagePeriodText.getText().length();
            Spannable newSpannable3 = new SpannableString(((CampaignTraceHimViews) this.views).usagePeriodText.getText());
            newSpannable3.setSpan(new RelativeSizeSpan(1.09f), length5, length6, 33);
            ((CampaignTraceHimViews) this.views).usagePeriodText.setText(newSpannable3);
        }
        ((CampaignTraceHimViews) this.views).usagePeriodText.setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Regular.otf"));
        ((CampaignTraceHimViews) this.views).usagePeriodText.setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Regular.otf"));
    }

    /**
     * i is the index of the target to reach next. The amount is that target's threshold minus the
     * status number: a target of 1000 with status 650 gives 350 formatted with "TL". The reward
     * comes from target i, but it is formatted with the type of target 0. Mode 2 fills the hard
     * label with the amount and the reward, mode 1 fills the soft label with the reward only, and
     * any other mode gives "".
     */
    private String buildTargetLabel(int i, int labelMode) {
        BigDecimal reward = this.campaignOutput.getTargetList().get(i).getReward();
        BigDecimal subtract = this.campaignOutput.getTargetList().get(i).getTarget().subtract(this.campaignOutput.getTargetStatusNum());
        AbstractList targetList = this.campaignOutput.getTargetList();
        String rewardText = RewardTextHelper.formatReward(this.campaignOutput.getActionType(), this.campaignOutput.getRewardType(), ((CampaignTarget) targetList.get(0)).getType(), reward, this.campaignOutput.getRewardTypeExplanation(), this.campaignOutput.getActionTypeExplanation(), "0");
        String amountText = VMMoreMenu.formatAmount(subtract, "TL");
        String format;
        if (labelMode == 2) {
            format = VMMoreMenu.fillPlaceholders(getResources().getString(R.string.him_detail_label_hard), amountText, rewardText);
        } else if (labelMode == 1) {
            format = VMMoreMenu.fillPlaceholders(getResources().getString(R.string.him_detail_label_soft), rewardText);
        } else {
            format = "";
        }
        // A constant string is decoded and compared with the campaign status code; when they
        // match, the label is empty whatever the mode.
        int[] iArr = {786328172, -1280048350};
        // The length passed to decode is 1 minus the tap timeout shifted right by 16 bits.
        int tapTimeout = 1 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr = new Object[1];
        decode(iArr, tapTimeout, objArr);
        if (((String) objArr[0]).intern().equals(this.campaignOutput.getStatusCode())) {
            return "";
        }
        return format;
    }

    @Override
    public void onResume() {
        super.onResume();
        CampaignDetailListener util2 = this.util;
        // Notifies only when a listener is set, the fragment is added and nothing has been sent
        // yet; a listener set after the first resume is told on the next resume.
        if (util2 != null && isAdded() && !this.initialized) {
            util2.onPageVisible();
            this.initialized = true;
        }
    }

    private void bindViews(View view) {
        // An existing holder is reused and its references are pointed at the newly inflated view;
        // the first five fields come from the shared binding type, the rest belong to this page.
        if (this.views == null) {
            this.views = new CampaignTraceHimViews();
        }
        this.views.loginButton = (GBButton) view.findViewById(R.id.btn_frg_login);
        this.views.loginButtonWrapper = (LinearLayout) view.findViewById(R.id.login_btn_wrapper);
        this.views.campaignDetailButton = (ButtonWithRightArrowView) view.findViewById(R.id.btn_frg_campaign_detail);
        this.views.recentTransactionsButton = (ButtonWithRightArrowView) view.findViewById(R.id.btn_frg_recent_transactions);
        this.views.buttonSeparator = view.findViewById(R.id.btn_seperator);
        ((CampaignTraceHimViews) this.views).progressView = (StepProgressView) view.findViewById(R.id.progress_bar);
        ((CampaignTraceHimViews) this.views).leftSpace = (LinearLayout) view.findViewById(R.id.left_space_frg_him);
        ((CampaignTraceHimViews) this.views).mustSpentText = (GBTextView) view.findViewById(R.id.tv_him_frg_must_spent);
        ((CampaignTraceHimViews) this.views).receivedRewardText = (GBTextView) view.findViewById(R.id.tv_him_received_reward);
        ((CampaignTraceHimViews) this.views).usagePeriodText = (GBTextView) view.findViewById(R.id.tv_him_frg_usage_period);
        ((CampaignTraceHimViews) this.views).congratulationsText = (GBTextView) view.findViewById(R.id.tv_him_congratulations);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * No null check: passing null turns off the onResume notification.
     */
    public final void setUtil(CampaignDetailListener util2) {
        this.util = util2;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher
    private static void decode(int[] iArr, int i, Object[] objArr) {
        // Each pair of ints forms one block of two 32-bit halves and yields four chars, so iArr
        // needs an even length and i can be at most twice its length. DecoderState's index, left
        // and right are shared static fields, so the whole loop runs under DecoderState.lock to
        // keep callers from mixing their state.
        String str;
        synchronized (DecoderState.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length << 1];
            int[] keys = stringKey.clone();
            DecoderState.index = 0;
            while (DecoderState.index < iArr.length) {
                // The high and low 16 bits of each int are split into chars and then joined again
                // into the left and right halves.
                cArr[0] = (char) (iArr[DecoderState.index] >> 16);
                cArr[1] = (char) iArr[DecoderState.index];
                cArr[2] = (char) (iArr[DecoderState.index + 1] >> 16);
                cArr[3] = (char) iArr[DecoderState.index + 1];
                DecoderState.left = (cArr[0] << 16) + cArr[1];
                DecoderState.right = (cArr[2] << 16) + cArr[3];
                // Reverses the round-key order for this block; the second call after the block
                // restores it for the next one.
                DecoderState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with the round key, mixes the round function's
                    // output into the right half and then swaps the halves.
                    DecoderState.right = DecoderState.round(DecoderState.left ^= keys[round]) ^ DecoderState.right;
                    int swap = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = swap;
                }
                // Cancels the last round's swap and then applies the two final keys, indices 16
                // and 17, to the halves.
                int swap = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = swap;
                DecoderState.right = swap ^ keys[16];
                DecoderState.left ^= keys[17];
                cArr[0] = (char) (DecoderState.left >>> 16);
                cArr[1] = (char) DecoderState.left;
                cArr[2] = (char) (DecoderState.right >>> 16);
                cArr[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(keys);
                cArr2[DecoderState.index << 1] = cArr[0];
                cArr2[(DecoderState.index << 1) + 1] = cArr[1];
                cArr2[(DecoderState.index << 1) + 2] = cArr[2];
                cArr2[(DecoderState.index << 1) + 3] = cArr[3];
                DecoderState.index += 2;
            }
            // Only the first i chars of the decoded buffer become the result.
            str = new String(cArr2, 0, i);
        }
        objArr[0] = str;
    }

    /**
     * The HIM detail's own views: the step progress, the left spacer, the spend and reward texts,
     * the congratulation line and the reward usage period.
     */
    static final class CampaignTraceHimViews extends CampaignTrackingBinding {
        /**
         * Filled by bindViews; updateProgress reaches it through ProgressData and its nested
         * views, so it must not be null.
         */
        StepProgressView progressView;
        LinearLayout leftSpace;
        GBTextView mustSpentText;
        GBTextView receivedRewardText;
        GBTextView usagePeriodText;
        GBTextView congratulationsText;
    }
}
