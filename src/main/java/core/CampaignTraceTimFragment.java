/*
 * Shows the outcome of one tracked campaign for a card. newInstance packs the campaign output and
 * card values into arguments, and onCreate takes them from there or from saved state. onCreateView
 * binds the layout into a CampaignTraceTimViews holder and then calls refresh. refresh fills the
 * texts and the icon from the first campaign target, the result code, the action type and the
 * user's login level, then formats the reward usage period. onCreate must set campaignOutput
 * before refresh runs. onResume tells the listener in util once per instance that the page became
 * visible.
 */
package core;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignAppTrackingOutput;
import com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignTarget;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import common.BaseCampaignTrackingFragment;
import common.CampaignTrackingBinding;
import o.FontUtils;
import o.RewardTextHelper;
import o.VMMoreMenu;

public class CampaignTraceTimFragment extends BaseCampaignTrackingFragment {

    /**
     * Assigned from outside; onResume calls onPageVisible on it only if it is set by the time the
     * fragment resumes.
     */
    public o.CampaignDetailListener util;
    /**
     * Set after the first onPageVisible call and never reset; it is not saved, so a re-created
     * fragment reports visibility again.
     */
    private boolean hasLoaded;
    /**
     * Login level copied in refresh; it stays 0 when the fragment has no activity, and only the
     * value 2 shows merchant and transaction lines.
     */
    private int resultState = 0;

    /**
     * Stores under "tim"-prefixed keys, which onCreate reads only when there is no saved state.
     */
    public static CampaignTraceTimFragment newInstance(CampaignAppTrackingOutput campItem, String cardNumMasked, String cardId) {
        CampaignTraceTimFragment fragment = new CampaignTraceTimFragment();
        Bundle args = new Bundle();
        args.putSerializable("timCampItem", campItem);
        args.putString("timCardNumMasked", cardNumMasked);
        args.putString("timCardId", cardId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses unprefixed keys, unlike newInstance; onCreate reads these on restore, so each key set
     * must stay matched to its reader.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cardNumMasked", cardNumMasked);
        outState.putString("cardId", cardId);
        outState.putSerializable("campItem", campaignOutput);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored state takes precedence over the arguments; a missing card string becomes ""
        // rather than null.
        if (savedInstanceState != null) {
            this.campaignOutput = (CampaignAppTrackingOutput) savedInstanceState.getSerializable("campItem");
            this.cardNumMasked = savedInstanceState.getString("cardNumMasked", "");
            this.cardId = savedInstanceState.getString("cardId", "");
        } else {
            // getArguments() must be non-null here, so the fragment has to be built through
            // newInstance or given equivalent arguments.
            this.campaignOutput = (CampaignAppTrackingOutput) getArguments().getSerializable("timCampItem");
            this.cardNumMasked = getArguments().getString("timCardNumMasked", "");
            this.cardId = getArguments().getString("timCardId", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaign_trace_tim, container, false);
        // An existing holder is kept, but every field is rebound below, so a re-created view never
        // keeps references to the old one.
        if (this.views == null) {
            this.views = new CampaignTraceTimViews();
        }
        this.views.loginButton = (GBButton) view.findViewById(R.id.btn_frg_login);
        this.views.loginButtonWrapper = (LinearLayout) view.findViewById(R.id.login_btn_wrapper);
        this.views.campaignDetailButton = (ButtonWithRightArrowView) view.findViewById(R.id.btn_frg_campaign_detail);
        this.views.recentTransactionsButton = (ButtonWithRightArrowView) view.findViewById(R.id.btn_frg_recent_transactions);
        this.views.buttonSeparator = view.findViewById(R.id.btn_seperator);

        ((CampaignTraceTimViews) this.views).congratulationsText = (GBTextView) view.findViewById(R.id.tv_tim_congratulations);
        ((CampaignTraceTimViews) this.views).receivedBonusText = (GBTextView) view.findViewById(R.id.tv_tim_received_bonus);
        ((CampaignTraceTimViews) this.views).merchantNameText = (GBTextView) view.findViewById(R.id.tv_tim_merchant_name);
        ((CampaignTraceTimViews) this.views).transactionDetailText = (GBTextView) view.findViewById(R.id.tv_tim_trx_detail);
        ((CampaignTraceTimViews) this.views).resultIcon = (ImageView) view.findViewById(R.id.trace_result_icon);
        ((CampaignTraceTimViews) this.views).rewardUsagePeriodText = (GBTextView) view.findViewById(R.id.tv_reward_usage_period);
        styleButton(this.views.campaignDetailButton);
        styleButton(this.views.recentTransactionsButton);
        // Must run after all the findViewById calls above, because refresh writes into every field
        // of the holder.
        refresh();
        // Login clicks go to the base class's static handler together with this fragment.
        this.views.loginButton.setOnClickListener(it -> BaseCampaignTrackingFragment.onButtonClick(this, it));
        setupCommonButtons();
        // The listener gets the card values as they are now; a later change to cardId or
        // cardNumMasked does not reach it.
        this.views.recentTransactionsButton.setmOnClickListener(new CurrentTransactionsClickListener(this.cardId, this.cardNumMasked));
        return view;
    }

    /**
     * Every branch below sets the texts and icon it uses, so a repeated call renders again from
     * the current campaignOutput and login level.
     */
    @Override
    public final void refresh() {
        this.resultState = 0;
        if (getActivity() != null) {
            BaseBonusActivity activity = (BaseBonusActivity) getActivity();
            // The login level is read statically from BaseBonusActivity, so it does not depend on
            // which activity hosts the fragment.
            this.resultState = BaseBonusActivity.getLoginLevel();
        }
        refreshCommonViews();
        // Only the first target is shown, and an empty list shows the waiting text instead.
        // Assumes campaignOutput and its target list are non-null.
        if (!this.campaignOutput.getTargetList().isEmpty()) {
            // This one target supplies every message, merchant and transaction value shown below.
            CampaignTarget target = this.campaignOutput.getTargetList().get(0);
            // With result code "1" the bonus text is shown together with the "tik" icon. With any
            // other code only the target's message is shown, and the icon is left as it was.
            if ("1".equals(this.campaignOutput.getCampaignResultCode())) {
                // Action type "60" replaces the target's message with cong_message_2.
                if (!"60".equals(this.campaignOutput.getActionType())) {
                    String messageText = target.getMessageText();
                    boolean noMessage = false;
                    // A null, empty or whitespace-only message falls back to cong_message; for
                    // example "  " trims to length 0.
                    if (messageText == null || messageText.trim().length() <= 0) {
                        noMessage = true;
                    }
                    if (noMessage) {
                        messageText = getResources().getString(R.string.cong_message);
                        ((CampaignTraceTimViews) this.views).receivedBonusText.setText(messageText);
                        ((CampaignTraceTimViews) this.views).receivedBonusText.setVisibility(View.VISIBLE);
                        ((CampaignTraceTimViews) this.views).resultIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.tik));
                    } else {
                        ((CampaignTraceTimViews) this.views).receivedBonusText.setText(target.getMessageText());
                        ((CampaignTraceTimViews) this.views).receivedBonusText.setVisibility(View.VISIBLE);
                        ((CampaignTraceTimViews) this.views).resultIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.tik));
                    }
                } else {
                    ((CampaignTraceTimViews) this.views).receivedBonusText.setText(getResources().getString(R.string.cong_message_2));
                    ((CampaignTraceTimViews) this.views).receivedBonusText.setVisibility(View.VISIBLE);
                    ((CampaignTraceTimViews) this.views).resultIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.tik));
                }
            } else {
                ((CampaignTraceTimViews) this.views).receivedBonusText.setVisibility(View.VISIBLE);
                ((CampaignTraceTimViews) this.views).receivedBonusText.setText(target.getMessageText());
            }
            // The merchant and transaction lines appear only when the login level is exactly 2 and
            // the action type is not "60"; levels 0 and 1 leave them hidden. Dots in the
            // transaction date become slashes.
            if (this.resultState != 1 && this.resultState == 2 && !"60".equals(this.campaignOutput.getActionType())) {
                ((CampaignTraceTimViews) this.views).merchantNameText.setText(target.getMerchantNameText());
                ((CampaignTraceTimViews) this.views).merchantNameText.setVisibility(View.VISIBLE);
                ((CampaignTraceTimViews) this.views).transactionDetailText.setText(target.getTransactionDate().replace(".", "/") + " | " + VMMoreMenu.formatAmount(target.getTransactionAmount(), " TL"));
                ((CampaignTraceTimViews) this.views).transactionDetailText.setVisibility(View.VISIBLE);
            }
        } else {
            // setGravity(16) is Gravity.CENTER_VERTICAL, and setVisibility(View.VISIBLE) throughout is
            // View.VISIBLE.
            String waitingText = getResources().getString(R.string.transaction_shopping_waiting);
            ((CampaignTraceTimViews) this.views).receivedBonusText.setText(waitingText);
            ((CampaignTraceTimViews) this.views).receivedBonusText.setVisibility(View.VISIBLE);
            ((CampaignTraceTimViews) this.views).resultIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.zaman));
            ((CampaignTraceTimViews) this.views).resultIcon.measure(0, 0);
            ((CampaignTraceTimViews) this.views).receivedBonusText.setGravity(16);
        }
        // Label for the reward type, built from the action type and both explanation strings; the
        // space appended next is collapsed later by Html.fromHtml.
        String rewardType = RewardTextHelper.labelFor(this.campaignOutput.getActionType(), this.campaignOutput.getRewardTypeExplanation(), this.campaignOutput.getActionTypeExplanation(), getResources());
        rewardType = rewardType + " ";

        // "01.01.0001" counts as a missing date. Both dates present gives a load-to-expire range,
        // only an expire date gives the last usage date, and only a load date gives the load date.
        // With neither, the period text is left untouched.
        if (!"01.01.0001".equals(this.campaignOutput.getRewardExpireDate()) && !"01.01.0001".equals(this.campaignOutput.getRewardLoadDate())) {
            ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.setVisibility(View.VISIBLE);
            ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.setText(Html.fromHtml("<b>" + rewardType + " " + getResources().getString(R.string.reward_expire_date) + ": </b>" + this.campaignOutput.getRewardLoadDate().replace(".", "/") + "-" + this.campaignOutput.getRewardExpireDate().replace(".", "/")));
            // Includes the trailing space added after labelFor.
            int len = rewardType.length();
            int len2 = getResources().getString(R.string.reward_expire_date).length();
            // Length of the rendered text, in which the <b> tags no longer count.
            int len3 = ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.getText().length();
            // enlarge the dates that follow the bold label
            Spannable rewardUsagePeriodStr = new SpannableString(((CampaignTraceTimViews) this.views).rewardUsagePeriodText.getText());
            // Html.fromHtml merges the two spaces after the label into one, so the dates start at
            // len + len2 + 2. For example, "Bonus " (6) and a 10-character label place the start
            // at 18, and the span runs to the end. Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
            // and 1.09f makes the dates 9% larger.
            rewardUsagePeriodStr.setSpan(new RelativeSizeSpan(1.09f), len + len2 + 2, len3, 33);
            ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.setText(rewardUsagePeriodStr);
        } else if (!"01.01.0001".equals(this.campaignOutput.getRewardExpireDate())) {
            ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.setVisibility(View.VISIBLE);
            ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.setText(Html.fromHtml("<b>" + rewardType + " " + getResources().getString(R.string.reward_last_usage_date) + ": </b>" + this.campaignOutput.getRewardExpireDate().replace(".", "/")));
            // Uses the same offset arithmetic as the range case, measured against the last usage
            // date label.
            int len = rewardType.length();
            int len2 = getResources().getString(R.string.reward_last_usage_date).length();
            int len3 = ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.getText().length();
            Spannable rewardUsagePeriodStr = new SpannableString(((CampaignTraceTimViews) this.views).rewardUsagePeriodText.getText());
            rewardUsagePeriodStr.setSpan(new RelativeSizeSpan(1.09f), len + len2 + 2, len3, 33);
            ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.setText(rewardUsagePeriodStr);
        } else if (!"01.01.0001".equals(this.campaignOutput.getRewardLoadDate())) {
            ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.setVisibility(View.VISIBLE);
            ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.setText(Html.fromHtml("<b>" + rewardType + " " + getResources().getString(R.string.reward_load_date) + ": </b>" + this.campaignOutput.getRewardLoadDate().replace(".", "/")));
            // Uses the same offset arithmetic as the range case, measured against the load date
            // label.
            int len = rewardType.length();
            int len2 = getResources().getString(R.string.reward_load_date).length();
            int len3 = ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.getText().length();
            Spannable rewardUsagePeriodStr = new SpannableString(((CampaignTraceTimViews) this.views).rewardUsagePeriodText.getText());
            rewardUsagePeriodStr.setSpan(new RelativeSizeSpan(1.09f), len + len2 + 2, len3, 33);
            ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.setText(rewardUsagePeriodStr);
        }
        ((CampaignTraceTimViews) this.views).rewardUsagePeriodText.setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Regular.otf"));
    }

    /**
     * Fires onPageVisible at most once per instance and only while the fragment is added. If util
     * is null at the first resume, a later resume can still fire it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.util != null && isAdded() && !this.hasLoaded) {
            this.util.onPageVisible();
            this.hasLoaded = true;
        }
    }

    /**
     * The TIM detail's own views: the congratulation and bonus texts, the merchant and transaction
     * lines, the result icon and the reward usage period.
     */
    static final class CampaignTraceTimViews extends CampaignTrackingBinding {
        GBTextView congratulationsText;
        GBTextView receivedBonusText;
        GBTextView merchantNameText;
        GBTextView transactionDetailText;
        ImageView resultIcon;
        GBTextView rewardUsagePeriodText;
    }
}
