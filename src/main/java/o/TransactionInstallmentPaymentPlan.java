/*
 * Binds missed-campaign entries to recycled list rows. getView inflates item_missed_campaign once
 * per row, keeps its views in a ViewHolder stored as the view tag, and fills them from the item's
 * output on every bind. The message text comes from a decision tree keyed on the action type, then
 * on the reward type or the scenario type (SBT or YZD). It is built with VMMoreMenu helpers and
 * then placed into the missed_campaign_message_text template. A static decode helper produces one
 * reward-type string under DecoderState.lock, and it relies on xorKey being set in the static
 * initializer.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import common.DecoderState;

/**
 * Renders each MissedCampaignItem as one item_missed_campaign row showing its number, banner and short
 * texts, an action/reward message and the end date. The context must be an Activity, because
 * getView casts it to reach the layout inflater.
 */
public final class TransactionInstallmentPaymentPlan extends ArrayAdapter<MissedCampaignItem> {
    /**
     * XOR constant mixed into every decoded char; initXorKey assigns it from the static
     * initializer, so it is set before decode can run.
     */
    public static long xorKey;
    /**
     * Static, so every adapter instance shares it, as it does hiddenCounter; each update takes
     * modulo 128, keeping both in 0..127.
     */
    private static int sharedCounter;
    /**
     * Action-type codes for which the message row is shown; built once in the static initializer.
     */
    private static final HashSet<String> actionTypeCodes;
    private static int hiddenCounter;
    Context context;
    int layoutResId;
    /**
     * Read by index in getView, so every position asked for must be within its size.
     */
    private List<MissedCampaignItem> items;

    /**
     * Hands the same layout and list to ArrayAdapter, which bases its item count on that list;
     * getView still inflates layoutResId itself.
     */
    public TransactionInstallmentPaymentPlan(final Context context, final List<MissedCampaignItem> list) {
        super(context, com.solrotro.bonusapp.R.layout.item_missed_campaign, list);
        this.context = context;
        this.items = list;
        this.layoutResId = com.solrotro.bonusapp.R.layout.item_missed_campaign;
    }

    /**
     * Returns the row for position, reusing the convertView and its tagged ViewHolder when one is
     * given. The message text is chosen inside the labelled block buildExplanation, where each
     * break buildExplanation jumps straight to the template fill. A path that assigns nothing
     * keeps the actionTypeExplanation read from output.
     */
    @Override
    public final View getView(final int position, final View view, final ViewGroup viewGroup) {
        ViewHolder holder;
        View inflate;
        if (view == null) {
            // attachToRoot is false because the list adds the returned row itself; passing the
            // parent still lets its layout params apply.
            inflate = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, viewGroup, false);
            holder = new ViewHolder();
            holder.position = (GBTextView) inflate.findViewById(com.solrotro.bonusapp.R.id.tv_missedcampaign_position);
            holder.layoutNum = (LinearLayout) inflate.findViewById(com.solrotro.bonusapp.R.id.layout_camp_num);
            holder.shortName = (GBTextView) inflate.findViewById(com.solrotro.bonusapp.R.id.tv_missedcampaign_shortname);
            holder.bannerText = (GBTextView) inflate.findViewById(com.solrotro.bonusapp.R.id.tv_missedcampaign_banner_text);
            holder.message = (GBTextView) inflate.findViewById(com.solrotro.bonusapp.R.id.tv_missedcampaign_message);
            holder.endDate = (GBTextView) inflate.findViewById(com.solrotro.bonusapp.R.id.tv_missedcampaign_end_date);
            // Stored as the tag so a recycled row skips the findViewById lookups; the else branch
            // depends on this tag being a ViewHolder.
            inflate.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
            inflate = view;
        }
        final MissedCampaignItem item = this.items.get(position);
        // The background alternates on item.position, not on the adapter position. Index 0 gets bg_1
        // and index 3 gets bg_2.
        if ((item.position % 2 == 0 ? 79 : 47) != 47) {
            holder.layoutNum.setBackgroundResource(com.solrotro.bonusapp.R.drawable.missed_campaign_item_bg_1);
        }
        else {
            holder.layoutNum.setBackgroundResource(com.solrotro.bonusapp.R.drawable.missed_campaign_item_bg_2);
        }
        // Html.fromHtml renders markup in the banner and short texts as styled text rather than
        // literal tags.
        holder.bannerText.setText(Html.fromHtml(item.output.getBannerText()));
        holder.shortName.setText(Html.fromHtml(item.output.getShortText()));
        // Shows a 1-based number: item.position 0 displays "1".
        holder.position.setText(new StringBuilder().append(item.position + 1).toString());
        final String actionType = item.output.getActionType();
        String actionTypeExplanation = item.output.getActionTypeExplanation();
        final String rewardType = item.output.getRewardType();
        final String rewardTypeExplanation = item.output.getRewardTypeExplanation();
        final String scenarioType = item.output.getScenarioType();
        // maxRewardAmount is dereferenced when the explanation is formatted from it, so it must be
        // non-null for those codes.
        final BigDecimal maxRewardAmount = item.output.getMaxRewardAmount();
        // Codes outside actionTypeCodes hide the message (8 is View.GONE). The end date is then
        // cleared as well.
        if ((actionTypeCodes.contains(actionType) ? 40 : 13) != 40) {
            holder.message.setVisibility(View.GONE);
            holder.endDate.setText("");
        }
        else {
            // Set explicitly because a recycled row may still be GONE from an earlier item.
            holder.message.setVisibility(View.VISIBLE);
            buildExplanation: {
                // Codes 02 and 67 take the reward-type branch further down; every other shown code
                // goes through the action-type chain.
                if (!"02".equals(actionType) && (!"67".equals(actionType) ? 0 : 40) == 0) {
                    int reductionFlag;
                    // reductionFlag marks 03, which, together with 60, takes the scenario-based
                    // branch further down.
                    if (!"03".equals(actionType)) {
                        reductionFlag = 0;
                    }
                    else {
                        reductionFlag = 1;
                    }
                    // Codes other than 03 and 60 enter this chain. Codes 61, 62, 63 and 64 match
                    // no assignment here, so their text stays the actionTypeExplanation from
                    // output.
                    if (reductionFlag != 1 && (!"60".equals(actionType) ? 29 : 64) != 64) {
                        final int step61 = hiddenCounter + 51;
                        sharedCounter = step61 % 128;
                        final int parity61 = step61 % 2;
                        if (!"61".equals(actionType)) {
                            final int step62 = hiddenCounter + 61;
                            sharedCounter = step62 % 128;
                            final int parity62 = step62 % 2;
                            if (!"62".equals(actionType) && !"63".equals(actionType)) {
                                final int step64 = hiddenCounter + 123;
                                sharedCounter = step64 % 128;
                                final int parity64 = step64 % 2;
                                if ((!"64".equals(actionType) ? 68 : 10) != 10) {
                                    firmReward: {
                                        // Code 65 goes straight to the firm-reward text and 66
                                        // reaches it through break firmReward. Codes 01, 04 and 05
                                        // get their own texts.
                                        if (!"65".equals(actionType)) {
                                            final int step66 = sharedCounter + 63;
                                            hiddenCounter = step66 % 128;
                                            if (step66 % 2 == 0) {
                                                final boolean equals = "66".equals(actionType);
                                                int branch;
                                                try {
                                                    final int length = ((Object[]) null).length;
                                                    branch = !equals ? 43 : 44;
                                                }
                                                catch (Throwable e) {
                                                    throw e;
                                                }
                                                if (branch == 44) {
                                                    break firmReward;
                                                }
                                            }
                                            else if ("66".equals(actionType)) {
                                                break firmReward;
                                            }
                                            if ("01".equals(actionType)) {
                                                // With maxRewardAmount 3 this gives "+3 " followed
                                                // by the installment string. intValue truncates, so
                                                // 0.5 counts as zero and yields the bare installment
                                                // text.
                                                actionTypeExplanation = (maxRewardAmount.intValue() == 0 ? 0 : 1) != 1
                                                        ? this.context.getResources().getString(com.solrotro.bonusapp.R.string.installment)
                                                        : new StringBuilder().append("+").append(maxRewardAmount.toString()).append(" ")
                                                                .append(this.context.getResources().getString(com.solrotro.bonusapp.R.string.installment))
                                                                .toString();
                                                break buildExplanation;
                                            }
                                            if ("05".equals(actionType)) {
                                                // Uses the amount's toString, so 2.50 shows as
                                                // "2.50" before the talk_time string.
                                                actionTypeExplanation = new StringBuilder().append(maxRewardAmount.toString()).append(" ")
                                                        .append(this.context.getResources().getString(com.solrotro.bonusapp.R.string.talk_time))
                                                        .toString();
                                                break buildExplanation;
                                            }
                                            // Of the codes in actionTypeCodes, only 04 reaches
                                            // this line, and it shows an empty explanation.
                                            actionTypeExplanation = "";
                                            break buildExplanation;
                                        }
                                    }
                                    // Both scenario forms fill the firm_reward template with
                                    // item.text and an amount string ending in a space; any other
                                    // scenario type gives an empty explanation.
                                    if ("SBT".equals(scenarioType)) {
                                        // For SBT, formatAmount gets "TL " plus
                                        // rewardTypeExplanation as its second argument.
                                        actionTypeExplanation = VMMoreMenu.fillPlaceholders(this.context.getString(com.solrotro.bonusapp.R.string.missed_campaign_firm_reward_text),
                                                item.text,
                                                new StringBuilder().append(VMMoreMenu.formatAmount(maxRewardAmount,
                                                        new StringBuilder().append("TL ").append(rewardTypeExplanation).toString()))
                                                        .append(" ").toString());
                                    }
                                    else if ("YZD".equals(scenarioType)) {
                                        // For YZD, a percent sign precedes formatDecimal's output,
                                        // followed by rewardTypeExplanation.
                                        actionTypeExplanation = VMMoreMenu.fillPlaceholders(this.context.getString(com.solrotro.bonusapp.R.string.missed_campaign_firm_reward_text),
                                                item.text,
                                                new StringBuilder().append(new StringBuilder().append("%")
                                                        .append(VMMoreMenu.formatDecimal(maxRewardAmount)).toString())
                                                        .append(" ").append(rewardTypeExplanation).append(" ").toString());
                                    }
                                    else {
                                        actionTypeExplanation = "";
                                    }
                                }
                            }
                        }
                    }
                    else if ("SBT".equals(scenarioType)) {
                        if ("03".equals(actionType)) {
                            actionTypeExplanation = new StringBuilder().append(VMMoreMenu.formatAmount(maxRewardAmount, "TL "))
                                    .append(this.context.getResources().getString(com.solrotro.bonusapp.R.string.reduction))
                                    .toString();
                        }
                        else if ("60".equals(actionType)) {
                            actionTypeExplanation = this.context.getResources().getString(com.solrotro.bonusapp.R.string.advance_bonus);
                        }
                        else {
                            actionTypeExplanation = "";
                        }
                    }
                    else if ("YZD".equals(scenarioType)) {
                        // Under YZD, 03 shows a percentage followed by the reduction string, and
                        // 60 again yields advance_bonus.
                        if ("03".equals(actionType)) {
                            actionTypeExplanation = new StringBuilder().append(new StringBuilder().append("%")
                                    .append(VMMoreMenu.formatDecimal(maxRewardAmount)).toString()).append(" ")
                                    .append(this.context.getResources().getString(com.solrotro.bonusapp.R.string.reduction))
                                    .toString();
                        }
                        else if ("60".equals(actionType)) {
                            final int step60 = sharedCounter + 33;
                            hiddenCounter = step60 % 128;
                            if (step60 % 2 == 0) {
                                actionTypeExplanation = this.context.getResources().getString(com.solrotro.bonusapp.R.string.advance_bonus);
                                try {
                                    final int quotient = 23 / 0;
                                }
                                catch (Throwable e) {
                                    throw e;
                                }
                            }
                            else {
                                actionTypeExplanation = this.context.getResources().getString(com.solrotro.bonusapp.R.string.advance_bonus);
                            }
                        }
                        else {
                            actionTypeExplanation = "";
                        }
                    }
                }
                else if (("B".equals(rewardType) ? 0 : 1) != 1) {
                    actionTypeExplanation = "SBT".equals(scenarioType)
                            ? new StringBuilder().append(VMMoreMenu.formatAmount(maxRewardAmount, "TL ")).append(rewardTypeExplanation).toString()
                            : "YZD".equals(scenarioType)
                            ? new StringBuilder().append(new StringBuilder().append("%")
                                    .append(VMMoreMenu.formatDecimal(maxRewardAmount)).toString()).append(" ")
                                    .append(rewardTypeExplanation).toString()
                            : rewardTypeExplanation;
                }
                else {
                    // Reward type M, F or the decoded code ends at the whole-number form below;
                    // any other reward type uses formatDecimal.
                    if (!"M".equals(rewardType)) {
                        final char[] encoded = { '\u0be7' };
                        final int decodeKey = 49782 - ExpandableListView.getPackedPositionChild(0L);
                        final Object[] decoded = new Object[1];
                        // decode writes into decoded[0]; its inputs are the same on every bind, so
                        // it yields the same string each time.
                        decode(encoded, decodeKey, decoded);
                        if ((!((String) decoded[0]).intern().equals(rewardType) ? 1 : 0) != 0) {
                            final int stepReward = hiddenCounter + 77;
                            sharedCounter = stepReward % 128;
                            final int parityReward = stepReward % 2;
                            // Only a reward type that is none of M, F or the decoded code gets the
                            // decimal form and leaves the block early.
                            if (!"F".equals(rewardType)) {
                                actionTypeExplanation = new StringBuilder().append(VMMoreMenu.formatDecimal(maxRewardAmount)).append(" ")
                                        .append(rewardTypeExplanation).toString();
                                break buildExplanation;
                            }
                        }
                    }
                    // intValue drops the fraction: 12.75 with explanation X gives "12 X".
                    actionTypeExplanation = new StringBuilder().append(maxRewardAmount.intValue()).append(" ")
                            .append(rewardTypeExplanation).toString();
                }
            }
            // Every visible path ends here, with actionTypeExplanation empty, built, or the
            // unchanged value from output.
            holder.message.setText(VMMoreMenu.fillPlaceholders(this.context.getResources().getString(com.solrotro.bonusapp.R.string.missed_campaign_message_text), actionTypeExplanation));
            // Every dot in the end date becomes a slash, and the result follows the localized
            // finish-date label and ": ".
            holder.endDate.setText(new StringBuilder().append(this.context.getResources().getString(com.solrotro.bonusapp.R.string.missed_campaign_finish_date)).append(": ").append(item.output.getCampaignEndDate().replace(".", "/")).toString());
            // The typeface is loaded again on every bind, including for recycled rows.
            holder.endDate.setTypeface(FontUtils.loadTypeface(this.context, "Metropolis-Regular.otf"));
            final int stepEnd = sharedCounter + 25;
            hiddenCounter = stepEnd % 128;
            final int parityEnd = stepEnd % 2;
        }
        return inflate;
    }

    /**
     * Assigns xorKey; the static initializer calls it before anything can call decode.
     */
    static void initXorKey() {
        xorKey = 8180142849420889013L;
    }

    // Decodes an encoded string and stores it in result[0].
    private static void decode(final char[] encoded, final int key, final Object[] result) {
        String text;
        // The key and loop index live in shared static DecoderState fields, so the whole loop
        // holds DecoderState.lock to keep concurrent decodes from mixing them.
        synchronized (DecoderState.lock) {
            DecoderState.key = key;
            final char[] chars = new char[encoded.length];
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                // Each char is XORed with its index times the key and with xorKey, then narrowed
                // to 16 bits by the char cast; at index 0 the key term is zero, so only xorKey
                // applies.
                chars[DecoderState.index] = (char) (int) (encoded[DecoderState.index]
                        ^ DecoderState.index * DecoderState.key
                        ^ xorKey);
                DecoderState.index++;
            }
            text = new String(chars);
        }
        // Written after the lock is released; result must have at least one slot.
        result[0] = text;
    }

    static {
        hiddenCounter = 1;
        initXorKey();
        // The array has 14 entries with "63" listed twice, so the set holds 13 distinct codes.
        final String[] array = new String[14];
        array[0] = "63";
        array[1] = "01";
        array[2] = "02";
        array[3] = "03";
        array[4] = "04";
        array[5] = "05";
        array[6] = "60";
        array[7] = "61";
        array[8] = "62";
        array[9] = "63";
        array[10] = "64";
        array[11] = "65";
        array[12] = "66";
        array[13] = "67";
        actionTypeCodes = new HashSet<String>(Arrays.asList(array));
        // sharedCounter still holds its default 0 here, so hiddenCounter moves from 1 to 51.
        final int next = sharedCounter + 51;
        hiddenCounter = next % 128;
        final int parity = next % 2;
    }

    /**
     * Holds the row's six views, found once at inflation and reused through the view tag.
     */
    static final class ViewHolder
    {
        GBTextView bannerText;
        GBTextView endDate;
        LinearLayout layoutNum;
        GBTextView message;
        GBTextView position;
        GBTextView shortName;
    }
}
