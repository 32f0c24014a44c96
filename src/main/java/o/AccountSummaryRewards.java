/*
 * Builds the rewards part of a card account summary screen. A statement's reward list is split
 * into groups by matching each reward type against two parameter lists and by checking its expiry
 * date. Expiring rewards are kept sorted by date, and each group is shown as rows inflated into
 * layouts on the binding held in rewardsHolder. A header row shows or hides the plain reward rows
 * when tapped. Scanning the statement's transactions sets the allowed and matched flags, and
 * shouldShowRewards reads them together with virtualCode and companionCode to decide whether
 * rewards are shown.
 */
package o;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.statement.StatementAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementReward;
import com.solrotro.bonusapp.data.output.card.statement.StatementofAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AccountSummaryRewards extends BaseAccountSummary {
    static int counter = 1;
    static int savedCounter;
    /**
     * Supplies the layout inflater for every row and header built here, so it must be set before
     * any render method runs.
     */
    private BaseBonusActivity activity;
    CardNameService RemoteActionCompatParcelizer;
    Resources resources;
    /**
     * Holds the two target containers: rewardsLayout for the collapsible section and
     * expiringRewardsLayout for rewards that carry an expiry text.
     */
    private AccountSummaryBinding rewardsHolder;
    private String virtualCode;
    private String companionCode;
    /**
     * allowed is only ever cleared and matched is only ever set by the transaction scan, so their
     * earlier values carry over between scans.
     */
    private boolean allowed, matched;
    /**
     * Parameter codes compared with StatementReward.getRewardType(): a hit in rewardTypeParams
     * routes a reward to the first output of splitRewards, and a hit in generalParams routes it to
     * the general group.
     */
    private List<ParameterOutput> rewardTypeParams, generalParams;
    /**
     * Tracks whether reward rows are currently attached below the header; it starts false, so the
     * first tap adds rows.
     */
    private boolean expanded;
    /**
     * Reassigned for each inflated row, so after rendering it points at the last row added, not at
     * the header.
     */
    private View headerView;
    MainExecutor.Callback IconCompatParcelizer;
    MainExecutor.Callback receiver;
    MainExecutor.Callback reader;

    /**
     * Adds only the header here, with no reward rows, and adds nothing at all for an empty list;
     * the rows appear when the header is tapped.
     */
    private void addRewardsSection(final List<StatementReward> list) {
        int i = counter + 25;
        savedCounter = i % 128;
        if (!list.isEmpty()) {
            this.headerView = activity.getLayoutInflater().inflate(R.layout.item_account_summary_rewards_header_with_expand_button, null);
            ((GBTextView) this.headerView.findViewById(R.id.text_title)).setText(R.string.advance_mile_info);
            // Kept final so the click lambda can capture it and swap its arrow drawable.
            final ImageView expand_button_image = this.headerView.findViewById(R.id.expand_button_image);
            headerView.setOnClickListener(
                    view -> {
                        int step = counter + 9;
                        savedCounter = step % 128;
                        boolean odd = step % 2 != 0;
                        toggleRewards(expand_button_image, list);
                        if (odd) {
                            int n = 74 / 0;
                        }
                    }
            );
            // The header is appended before any rows, which lets toggleRewards treat the trailing
            // children of rewardsLayout as the reward rows.
            rewardsHolder.rewardsLayout.addView(headerView);
        }
        int i2 = savedCounter + 15;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((AccountSummaryRewards) null).superHashCode();
        }
    }

    /**
     * Flips between the two states using the expanded flag. Collapsing removes the last child once
     * per reward, and expanding appends one title/value row per reward.
     */
    private void toggleRewards(final ImageView imageView, final List list) {
        int i = savedCounter + 101;
        counter = i % 128;
        boolean collapse;
        if (i % 2 == 0) {
            boolean wasExpanded = expanded;
            ((AccountSummaryRewards) null).superHashCode();
            collapse = wasExpanded;
        } else {
            collapse = expanded;
        }
        if (collapse) {
            imageView.setBackgroundResource(R.drawable.drop_down_ikon);
            expanded = false;
            int j = 0;
            while (j < list.size()) {
                int step = savedCounter + 91;
                counter = step % 128;
                if (step % 2 != 0) {
                    // Removes from the end, which assumes nothing was added after the rows.
                    // Example: a header plus 3 rows gives 4 children, and three passes remove
                    // indices 3, 2 and 1, leaving the header.
                    rewardsHolder.rewardsLayout.removeViewAt(rewardsHolder.rewardsLayout.getChildCount() - 1);
                    j++;
                } else {
                    rewardsHolder.rewardsLayout.removeViewAt(rewardsHolder.rewardsLayout.getChildCount() >>> 0);
                    j += 106;
                }
            }
        } else {
            imageView.setBackgroundResource(R.drawable.drop_down_ikon_ters);
            expanded = true;
            // The raw List parameter is cast back to StatementReward elements; any other element
            // type would fail with ClassCastException here.
            for (final StatementReward statementReward : (List<StatementReward>) list) {
                this.headerView = this.activity.getLayoutInflater().inflate(R.layout.item_account_summary_rewards_header, null);
                ((GBTextView) this.headerView.findViewById(R.id.text_title)).setText(statementReward.getRewardText());
                ((GBTextView) this.headerView.findViewById(R.id.text_value)).setText(statementReward.getRewardValue());
                rewardsHolder.rewardsLayout.addView(this.headerView);
            }
        }
    }

    /**
     * Renders the expiring group into expiringRewardsLayout, one row per reward. It skips rewards
     * whose type is "0" or empty.
     */
    private void IconCompatParcelizer(final List<StatementReward> list) {
        int i = savedCounter + 103;
        counter = i % 128;
        for (StatementReward statementReward : list) {
            if (statementReward.getRewardType().equals("0") || statementReward.getRewardType().equals("")) {
                continue;
            }
            this.headerView = this.activity.getLayoutInflater().inflate(R.layout.item_account_summary_rewards_header, null);
            // The title is the expiry date followed by a space and the expire_reward_desc text
            // only when the date is non-null and non-empty. Otherwise the reward's own text is
            // used, and the value cell always shows the reward value.
            if (statementReward.getExpireDate() != null) {
                int i2 = savedCounter + 77;
                counter = i2 % 128;
                if (!statementReward.getExpireDate().equals("")) {
                    ((GBTextView) this.headerView.findViewById(R.id.text_title)).setText(statementReward.getExpireDate() + " " + BonusApplication.getInstance().getString(R.string.expire_reward_desc));
                } else {
                    ((GBTextView) this.headerView.findViewById(R.id.text_title)).setText(statementReward.getRewardText());
                }
            } else {
                ((GBTextView) this.headerView.findViewById(R.id.text_title)).setText(statementReward.getRewardText());
            }
            ((GBTextView) this.headerView.findViewById(R.id.text_value)).setText(statementReward.getRewardValue());
            this.rewardsHolder.expiringRewardsLayout.addView(this.headerView);
            int i3 = savedCounter + 31;
            counter = i3 % 128;
        }
    }

    /**
     * Copies at most one reward into list2: the first whose leading number is above zero. Example:
     * "0 x" is skipped, and "150 x" parses 150 and is added, which ends the scan.
     */
    private static void IconCompatParcelizer(final List<StatementReward> list, final List<StatementReward> list2) {
        int i = counter + 27;
        savedCounter = i % 128;
        for (StatementReward statementReward : list) {
            int i2 = counter + 45;
            savedCounter = i2 % 128;
            // A value containing a space is read by its first token; a value without one is parsed
            // whole after trimming. A non-numeric token throws NumberFormatException.
            if (statementReward.getRewardValue().contains(" ")) {
                final String[] split = statementReward.getRewardValue().split(" ");
                if (Integer.parseInt(split[0].trim()) > 0) {
                    int i5 = counter + 111;
                    savedCounter = i5 % 128;
                    list2.add(statementReward);
                    return;
                }
                continue;
            }
            if (Integer.parseInt(statementReward.getRewardValue().trim()) > 0) {
                list2.add(statementReward);
                break;
            }
        }
    }

    /**
     * Sorts the statement's rewards into four caller-owned lists. Rewards with an empty companion
     * main code are dropped. A type found in rewardTypeParams goes to list, and the rest go to
     * classifyReward, which fills list2 (general), list3 (expiring, date-sorted) and list4 (no
     * expiry).
     */
    private void splitRewards(final StatementofAccountSummaryOutput statementofAccountSummaryOutput, final List<StatementReward> list, final List<StatementReward> list2, final List<StatementReward> list3, final List<StatementReward> list4) {
        try {
            int i = counter + 9;
            savedCounter = i % 128;
            Iterator<StatementReward> iterator = statementofAccountSummaryOutput.getRewardList().iterator();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            while (iterator.hasNext()) {
                StatementReward statementReward = iterator.next();
                if (statementReward.getCompanionMainCode().equals("")) {
                    continue;
                }
                int i2 = savedCounter + 61;
                counter = i2 % 128;
                if (i2 % 2 == 0) {
                    boolean empty = statementReward.getCompanionMainCode().isEmpty();
                    int n = 36 / 0;
                    if (empty) {
                        continue;
                    }
                } else if (statementReward.getCompanionMainCode().isEmpty()) {
                    continue;
                }
                int i5 = counter + 107;
                savedCounter = i5 % 128;
                boolean isRewardType = false;
                // The loop does not stop at the first hit; several matching codes still only set
                // the flag once.
                for (int j = 0; j < this.rewardTypeParams.size(); j++) {
                    if (this.rewardTypeParams.get(j).getParameterCode().equals(statementReward.getRewardType())) {
                        isRewardType = true;
                    }
                }
                if (!isRewardType) {
                    this.classifyReward(statementReward, list2, list3, list4);
                    continue;
                }
                list.add(statementReward);
            }
        } catch (Throwable thrown) {
            // Any throwable, including a NullPointerException from a null companion code or reward
            // type, is passed to rethrow and whatever it returns is thrown.
            throw rethrow(thrown);
        }
    }

    /**
     * Applies three checks in order: a general type goes to list; a null or empty expiry date goes
     * to list3; and otherwise a non-empty reward value goes to list2. A reward that has an expiry
     * date but a null or empty value is dropped.
     */
    private void classifyReward(final StatementReward statementReward, final List<StatementReward> list, final List<StatementReward> list2, final List<StatementReward> list3) {
        boolean isGeneral = false;
        for (int i = 0; i < this.generalParams.size(); i++) {
            if (this.generalParams.get(i).getParameterCode().equals(statementReward.getRewardType())) {
                int step = counter + 75;
                savedCounter = step % 128;
                isGeneral = true;
            }
        }
        if (isGeneral) {
            list.add(statementReward);
            return;
        }
        if (statementReward.getExpireDate() == null || statementReward.getExpireDate().equals("")) {
            list3.add(statementReward);
        } else {
            int step = counter + 55;
            savedCounter = step % 128;
            if (statementReward.getRewardValue() != null) {
                int step2 = counter + 71;
                savedCounter = step2 % 128;
                if (step2 % 2 != 0) {
                    boolean emptyValue = statementReward.getRewardValue().equals("");
                    int n = 87 / 0;
                    if (emptyValue) {
                        return;
                    }
                } else if (statementReward.getRewardValue().equals("")) {
                    return;
                }
                list2.add(statementReward);
                // Re-sorts after every insertion, so list2 stays in expiry order as it grows.
                RemoteActionCompatParcelizer(list2);
            }
        }
    }

    /**
     * Sorts in place, ascending by expiry date read as day.month.four-digit-year. If either date
     * fails to parse, the pair compares as equal and keeps its relative order, because
     * Collections.sort is stable.
     */
    private void RemoteActionCompatParcelizer(final List<StatementReward> list) {
        Collections.sort(list, new Comparator<StatementReward>() {
            // Created once per sort call and used only by this comparator, so it is not shared
            // between sorts.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

            @Override
            public final int compare(final StatementReward statementReward, final StatementReward statementReward2) {
                return this.compareByExpireDate(statementReward, statementReward2);
            }

            private int compareByExpireDate(final StatementReward statementReward, final StatementReward statementReward2) {
                try {
                    return this.dateFormat.parse(statementReward.getExpireDate()).compareTo(this.dateFormat.parse(statementReward2.getExpireDate()));
                } catch (ParseException ex) {
                    return 0;
                }
            }
        });
        int i = savedCounter + 79;
        counter = i % 128;
    }

    /**
     * Walks the transaction list against the given card. A transaction whose virtual code equals
     * the string decode writes into decoded[0] clears allowed when its companion code is "M" or
     * blank. matched is set when the card ids agree or when that same virtual code appears. The
     * scan stops early once matched is true and allowed is false.
     */
    private void IconCompatParcelizer(final StatementofAccountSummaryOutput statementofAccountSummaryOutput, final CardItem cardItem) {
        Iterator<StatementAccountSummaryOutput> iterator = statementofAccountSummaryOutput.getTransList().iterator();
        int i = savedCounter + 27;
        counter = i % 128;
        while (iterator.hasNext()) {
            int i2 = savedCounter + 11;
            counter = i2 % 128;
            final StatementAccountSummaryOutput statementAccountSummaryOutput = iterator.next();
            String mainSuppVirtualCode = statementAccountSummaryOutput.getMainSuppVirtualCode();
            int[] encoded = {1258776901, 9201714};
            int key = i2 % 2 == 0 ? TextUtils.getTrimmedLength("") * 0 : TextUtils.getTrimmedLength("") + 1;
            Object[] decoded = new Object[1];
            // Decodes an obfuscated string constant into decoded[0]
            decode(encoded, key, decoded);
            // Breaking out of this labeled block skips the blank-code check but still runs the
            // card-id comparison below.
            mainCheck:
            if (mainSuppVirtualCode.equals(((String) decoded[0]).intern())) {
                int i3 = savedCounter + 15;
                counter = i3 % 128;
                if (i3 % 2 != 0) {
                    if (statementAccountSummaryOutput.getCompanionMainCode().equals("M")) {
                        this.allowed = false;
                        break mainCheck;
                    }
                } else {
                    boolean isMain = statementAccountSummaryOutput.getCompanionMainCode().equals("M");
                    int n = 89 / 0;
                    if (isMain) {
                        this.allowed = false;
                        break mainCheck;
                    }
                }
                final String companionMainCode = statementAccountSummaryOutput.getCompanionMainCode();
                if (companionMainCode != null && companionMainCode.trim().length() > 0) {
                    int i5 = savedCounter + 35;
                    counter = i5 % 128;
                } else {
                    this.allowed = false;
                }
            }
            // A transaction on a different card can still set matched, but only through the
            // virtual-code comparison.
            if (!statementAccountSummaryOutput.getCardId().equals(cardItem.getCardId())) {
                String virtualCodeOfTrans = statementAccountSummaryOutput.getMainSuppVirtualCode();
                int[] encodedAgain = {1258776901, 9201714};
                int keyAgain = -TextUtils.lastIndexOf("", '0', 0);
                Object[] decodedAgain = new Object[1];
                decode(encodedAgain, keyAgain, decodedAgain);
                if (virtualCodeOfTrans.equals(((String) decodedAgain[0]).intern())) {
                    this.matched = true;
                }
            } else {
                this.matched = true;
            }
            // Both flags are now final for this scan, since later iterations cannot set allowed
            // back to true, so the remaining transactions are not read.
            if (this.matched && !this.allowed) {
                return;
            }
        }
    }

    /**
     * Returns true at once when virtualCode equals the string from decode and companionCode is
     * "M", null or blank. In every other case it returns false only when matched is true and
     * allowed is false. Example: a non-matching virtual code with matched=true and allowed=false
     * gives false.
     */
    private boolean shouldShowRewards() {
        String virtualCode = this.virtualCode;
        int[] encoded = {1258776901, 9201714};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int key = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decode(encoded, key, decoded);
        if (virtualCode.equals(((String) decoded[0]).intern())) {
            int i1 = counter + 89;
            savedCounter = i1 % 128;
            // A null companionCode fails here with NullPointerException before the null check
            // below is reached.
            if (this.companionCode.equals("M")) {
                return true;
            }
            final String companionCode = this.companionCode;
            if (companionCode != null && companionCode.trim().length() > 0) {
                int i4 = savedCounter + 95;
                counter = i4 % 128;
            } else {
                return true;
            }
        }
        if (!this.allowed && this.matched) {
            int i1 = counter + 11;
            savedCounter = i1 % 128;
            int i3 = counter + 73;
            savedCounter = i3 % 128;
            return false;
        }
        return true;
    }

}
