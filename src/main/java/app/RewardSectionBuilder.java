/*
 * Builds the rewards area of an account summary by inflating row layouts and appending them to two
 * containers held by valueText: rewardContainer for reward headers, bonus info and the miles row,
 * and giftMileContainer for the collapsible gift-mile block. Statement rewards are first sorted
 * into separate lists (parameter-matched rows, expandable gift-mile entries, grouped entries and
 * positive entries), and each list is then rendered in a fixed order. currentView is a scratch
 * reference that every builder method reassigns to the view it just inflated. The gift-mile block
 * relies on the expanded flag and on its rows being the last children of giftMileContainer, so
 * that collapsing can remove them from the end.
 */
package app;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.statement.StatementReward;
import com.solrotro.bonusapp.data.output.card.statement.StatementofAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.util.ArrayList;
import java.util.List;
import o.VMMoreMenu;

// Builds the rewards section of the account summary screen.
public class RewardSectionBuilder extends BaseSummarySection {

    // Rolling counters; the parity of their sums picks the branch taken below.
    static int sequence = 1;

    static int lastSequence;

    SummaryService documentWriter;

    Resources resources;

    /**
     * Holds the rewardContainer and giftMileContainer that receive every view inflated here.
     */
    private AccountSummaryViews valueText;

    private BaseBonusActivity activity;

    /**
     * Points at the most recently inflated view only; any later builder call overwrites it, so no
     * lambda or later step may rely on it.
     */
    private View currentView;

    /**
     * When null, addMilesRewardRow returns without adding a miles row.
     */
    private ProductListItem productItem;

    /**
     * True while the gift-mile reward rows are appended below their header in giftMileContainer;
     * setExpanded reads it to choose between showing and removing them.
     */
    private boolean expanded;

    private String infoText;

    /**
     * When it holds non-whitespace text, toggleDetails shows it directly instead of calling
     * loadRewards.
     */
    private String headerText;

    /**
     * Codes compared with each reward's type in distributeReward; a match sends the reward to the
     * plain row list.
     */
    private List<ParameterOutput> parameters;

    SummaryEvents.Listener detailListener;

    SummaryEvents.Listener rewardListener;

    SummaryEvents.Listener resultListener;

    /**
     * Adds one tappable miles row, but only for products whose family parameter code is "MS" or
     * "MSB"; any other code adds nothing.
     */
    private void addMilesRewardRow(CardDetailOutput cardDetailOutput, CardItem cardItem) {
        int i = sequence + 73;
        lastSequence = i % 128;
        ProductListItem listItem;
        if (i % 2 != 0) {
            listItem = this.productItem;
            int length = ((Object[]) null).length;
            if (listItem == null) {
                return;
            }
        } else {
            listItem = this.productItem;
            if (listItem == null) {
                return;
            }
        }
        if (listItem.getFamilyParameterCode().equals("MS") || this.productItem.getFamilyParameterCode().equals("MSB")) {
            currentView = activity.getLayoutInflater().inflate(R.layout.item_account_summary_reward_miles, null);

            // These views belong to the freshly inflated row and are captured as finals, so the
            // click handler keeps acting on this row after currentView is reassigned.
            final RelativeLayout mileRewardTitle = currentView.findViewById(R.id.layout_mileRewardTitle);
            final ImageView mileRewardArrow = currentView.findViewById(R.id.image_mileRewardArrrow);
            final LinearLayout milRewardValue = currentView.findViewById(R.id.layout_milesRewardValue);

            final GBTextView mileRewardValue = currentView.findViewById(R.id.text_mileRewardValue);

            mileRewardTitle.setOnClickListener((view) -> {
                int i3 = lastSequence + 105;
                sequence = i3 % 128;
                toggleDetails(milRewardValue, mileRewardArrow, cardDetailOutput, mileRewardValue, cardItem);
                int i5 = lastSequence + 67;
                sequence = i5 % 128;
            });

            // Rows appear in the order the builder methods are called, because each one is
            // appended to the end of the container.
            valueText.rewardContainer.addView(currentView);

            // Re-lays out the screen so the new row is measured and shown.
            refreshLayout();
            int i1 = sequence + 13;
            lastSequence = i1 % 128;
        }
    }

    /**
     * Works as a toggle. If the value panel is visible, it hides the panel, resets the arrow and
     * stops. Otherwise it opens the panel, either with headerText or through loadRewards.
     */
    private void toggleDetails(LinearLayout milesRewardValue, ImageView mileRewardArrow, CardDetailOutput cardDetailOutput, GBTextView detailTextView, CardItem cardItem) {
        int i = sequence + 53;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            int visibility = milesRewardValue.getVisibility();
            int length = ((Object[]) null).length;
            // A visibility of 0 is View.VISIBLE, so this branch performs the same collapse as the
            // one below.
            if (visibility == 0) {
                milesRewardValue.setVisibility(View.GONE);
                mileRewardArrow.setImageResource(R.drawable.drop_down_ikon_ters);
                refreshLayout();
                return;
            }
        } else if (milesRewardValue.getVisibility() == View.VISIBLE) {
            milesRewardValue.setVisibility(View.GONE);
            mileRewardArrow.setImageResource(R.drawable.drop_down_ikon_ters);
            refreshLayout();
            return;
        }
        boolean noHeader;
        // A null headerText and one that trims to empty both count as missing. For example, "  "
        // trims to length 0, so noHeader is true and loadRewards fills the detail.
        if (headerText != null) {
            int i3 = lastSequence + 29;
            sequence = i3 % 128;
            if (headerText.trim().length() > 0) {
                int i5 = sequence + 7;
                lastSequence = i5 % 128;
                noHeader = false;
            } else {
                noHeader = true;
            }
        } else {
            noHeader = true;
        }
        if (noHeader) {
            // loadRewards is given the panel and arrow views, so showing the panel in this case is
            // left to it.
            loadRewards(cardDetailOutput, detailTextView, milesRewardValue, mileRewardArrow, cardItem);
        } else {
            detailTextView.setText(headerText);
            milesRewardValue.setVisibility(View.VISIBLE);
            mileRewardArrow.setImageResource(R.drawable.drop_down_ikon);
            int i3 = sequence + 21;
            lastSequence = i3 % 128;
        }
        // Runs after both opening paths, including after loadRewards returns.
        refreshLayout();
    }

    /**
     * Sorts the statement's rewards and appends the whole section in this order: bonus info for
     * the customer's own card, positive reward headers, plain rows, the gift-mile header, bonus
     * info for the related card, and finally one header per companion reward.
     */
    private void addRewardSections(StatementofAccountSummaryOutput statementofAccountSummaryOutput, CardItem cardItem) {
        List<StatementReward> positiveRewards = new ArrayList<>();
        List<StatementReward> companionRewards = new ArrayList<>();
        ArrayList<StatementReward> rowRewards = new ArrayList<>();
        ArrayList<StatementReward> expandableRewards = new ArrayList<>();
        ArrayList<StatementReward> groupedRewards = new ArrayList<>();
        for (StatementReward reward : statementofAccountSummaryOutput.getRewardList()) {
            // A companion main code of "N" marks an ordinary reward. Any other non-empty code
            // makes the reward a companion entry, and a reward with an empty code is dropped.
            if (reward.getCompanionMainCode().equals("N")) {
                distributeReward(reward, rowRewards, expandableRewards, groupedRewards, positiveRewards);
                continue;
            }
            if (!reward.getCompanionMainCode().equals("")) {
                int i = sequence + 115;
                lastSequence = i % 128;
                if (i % 2 != 0) {
                    boolean empty = reward.getCompanionMainCode().isEmpty();
                    int quotient = 83 / 0;
                    if (empty) {
                        continue;
                    }
                } else if (reward.getCompanionMainCode().isEmpty()) {
                    continue;
                }
                companionRewards.add(reward);
            }
        }
        // Must run after the loop, since groupedRewards is only complete once every reward has
        // been distributed.
        addFirstPositiveReward(groupedRewards, positiveRewards);
        currentView = activity.getLayoutInflater().inflate(R.layout.item_account_summary_mile_bonus_info, null);
        ((GBTextView) currentView.findViewById(R.id.text_bonusRewardInfo)).setText(VMMoreMenu.fillPlaceholders(resources.getString(R.string.account_summary_reward_bonus_info), VMMoreMenu.maskCard(cardItem.getCardMaskedNumber())));
        valueText.rewardContainer.addView(currentView);
        int i = sequence + 125;
        lastSequence = i % 128;
        for (StatementReward reward : positiveRewards) {
            // Reward types "0" and "" produce no header row.
            if (!reward.getRewardType().equals("0")) {
                int i3 = lastSequence + 67;
                sequence = i3 % 128;
                if (i3 % 2 == 0) {
                    boolean blank = reward.getRewardType().equals("");
                    ((RewardSectionBuilder) null).baseHashCode();
                    if (blank) {
                        continue;
                    }
                } else if (reward.getRewardType().equals("")) {
                    continue;
                }
                currentView = activity.getLayoutInflater().inflate(R.layout.item_account_summary_rewards_header, null);
                ((GBTextView) currentView.findViewById(R.id.text_title)).setText(reward.getRewardText());
                ((GBTextView) currentView.findViewById(R.id.text_value)).setText(reward.getRewardValue());
                valueText.rewardContainer.addView(currentView);
            }
        }
        addRewardRows(rowRewards);
        addExpandableRewards(expandableRewards);
        // This second info block uses the related card's masked number and precedes the companion
        // rows added below.
        currentView = activity.getLayoutInflater().inflate(R.layout.item_account_summary_mile_bonus_info, null);
        ((GBTextView) currentView.findViewById(R.id.text_bonusRewardInfo)).setText(VMMoreMenu.fillPlaceholders(resources.getString(R.string.account_summary_reward_bonus_info), VMMoreMenu.maskCard(statementofAccountSummaryOutput.getRelatedCardNumberMasked())));
        valueText.rewardContainer.addView(currentView);
        for (StatementReward reward : companionRewards) {
            int i3 = sequence + 87;
            lastSequence = i3 % 128;
            currentView = activity.getLayoutInflater().inflate(R.layout.item_account_summary_rewards_header, null);
            ((GBTextView) currentView.findViewById(R.id.text_title)).setText(reward.getRewardText());
            ((GBTextView) currentView.findViewById(R.id.text_value)).setText(reward.getRewardValue());
            valueText.rewardContainer.addView(currentView);
        }
    }

    /**
     * Scans list in order and appends to list2 the first reward whose trimmed value parses to an
     * integer above zero, then stops, so at most one reward is added after whatever list2 already
     * holds. For example, values "0", " 15 ", "20" add only the " 15 " reward. A value that does
     * not parse throws before anything is added, and the Throwable is passed to rethrowUnchecked
     * and the result thrown.
     */
    private static void addFirstPositiveReward(List<StatementReward> list, List<StatementReward> list2) {
        try {
            for (StatementReward reward : list) {
                int i = lastSequence + 75;
                sequence = i % 128;
                if (i % 2 == 0) {
                    int value = Integer.parseInt(reward.getRewardValue().trim());
                    ((RewardSectionBuilder) null).baseHashCode();
                    if (value <= 0) {
                        continue;
                    }
                } else if (Integer.parseInt(reward.getRewardValue().trim()) <= 0) {
                    continue;
                }
                list2.add(reward);
                int i2 = lastSequence + 69;
                sequence = i2 % 128;
                return;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Checks every parameter without stopping early, and a single code equal to the reward type is
     * enough for a match. Matched rewards go to list; all others are passed to addRewardToGroup
     * with the remaining three lists. With an empty parameters list, every reward goes to
     * addRewardToGroup.
     */
    private void distributeReward(StatementReward reward, List<StatementReward> list, List<StatementReward> list2, List<StatementReward> list3, List<StatementReward> list4) {
        int i = sequence + 81;
        lastSequence = i % 128;
        boolean matched = false;
        for (int index = 0; index < parameters.size(); index++) {
            if (parameters.get(index).getParameterCode().equals(reward.getRewardType())) {
                int i3 = lastSequence + 121;
                sequence = i3 % 128;
                i3 = lastSequence + 37;
                sequence = i3 % 128;
                matched = true;
            }
        }
        if (matched) {
            list.add(reward);
        } else {
            addRewardToGroup(reward, list2, list3, list4);
        }
    }

    /**
     * Renders positive rows, plain rows and the gift-mile block in the same relative order as
     * addRewardSections, but without the bonus info blocks or companion rows.
     */
    private void addRewardLists(StatementofAccountSummaryOutput statementofAccountSummaryOutput) {
        ArrayList<StatementReward> positiveRewards = new ArrayList<>();
        ArrayList<StatementReward> rowRewards = new ArrayList<>();
        ArrayList<StatementReward> expandableRewards = new ArrayList<>();
        ArrayList<StatementReward> groupedRewards = new ArrayList<>();
        collectRewards(statementofAccountSummaryOutput, rowRewards, expandableRewards, groupedRewards, positiveRewards);
        selectPositiveRewards(groupedRewards, positiveRewards);
        addPositiveRewardRows(positiveRewards);
        addRewardRows(rowRewards);
        addExpandableRewards(expandableRewards);
        int i = sequence + 17;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Adds only the header of the gift-mile block, and only when list is non-empty. The reward
     * rows themselves are added later, when the header is tapped.
     */
    private void addExpandableRewards(List<StatementReward> list) {
        int i = sequence + 85;
        lastSequence = i % 128;
        if (!list.isEmpty()) {
            currentView = activity.getLayoutInflater().inflate(R.layout.item_account_summary_rewards_header_with_expand_button, null);
            ((GBTextView) currentView.findViewById(R.id.text_title)).setText(R.string.gift_mile_info);
            ImageView imageView = currentView.findViewById(R.id.expand_button_image);
            // The listener is set on the whole header view, so a tap anywhere on it toggles the
            // list captured here.
            currentView.setOnClickListener((view) -> {
                int i4 = sequence + 79;
                lastSequence = i4 % 128;
                setExpanded(imageView, list);
                int i6 = lastSequence + 71;
                sequence = i6 % 128;
                if (i6 % 2 == 0) {
                    ((RewardSectionBuilder) null).baseHashCode();
                }
            });
            valueText.giftMileContainer.addView(currentView);
        }
        int i2 = sequence + 65;
        lastSequence = i2 % 128;
    }

    /**
     * Shows the rows when expanded is false. Otherwise it resets the icon, clears the flag and
     * removes the last child of giftMileContainer once per list entry; with three entries, the
     * last three children are removed.
     */
    private void setExpanded(ImageView imageView, List<StatementReward> list) {
        int i = sequence + 89;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            boolean wasExpanded = expanded;
            ((RewardSectionBuilder) null).baseHashCode();
            if (!wasExpanded) {
                showRewards(imageView, list);
                return;
            }
        } else if (!expanded) {
            showRewards(imageView, list);
            return;
        }
        imageView.setBackgroundResource(R.drawable.drop_down_ikon);
        expanded = false;
        for (int index = 0; index < list.size(); index++) {
            int i2 = sequence + 29;
            lastSequence = i2 % 128;
            // Always removes from the end, which assumes the gift-mile rows are still the
            // container's trailing children.
            valueText.giftMileContainer.removeViewAt(valueText.giftMileContainer.getChildCount() - 1);
        }
    }

    /**
     * Appends one header row per reward, except type "57", which never gets its own row. A type
     * "56" entry shows its own value joined with the first "57" entry's value, for example "1200 /
     * 300".
     */
    private void showRewards(ImageView imageView, List<StatementReward> list) {
        int i = sequence + 71;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            imageView.setBackgroundResource(R.drawable.drop_down_ikon_ters);
            expanded = false;
        } else {
            imageView.setBackgroundResource(R.drawable.drop_down_ikon_ters);
            expanded = true;
        }
        for (StatementReward reward : list) {
            if (reward.getRewardType().equals("56")) {
                int i1 = lastSequence + 19;
                sequence = i1 % 128;
                // Type 56 is shown together with the value of the first type 57 entry.
                int pairIndex = -1;
                for (StatementReward candidate : list) {
                    if (candidate.getRewardType().equals("57")) {
                        pairIndex = list.indexOf(candidate);
                        break;
                    }
                }
                // When the list has no type "57" entry, the "56" entry adds no row at all.
                if (pairIndex != -1) {
                    StatementReward pairedReward = list.get(pairIndex);
                    currentView = activity.getLayoutInflater().inflate(R.layout.item_account_summary_rewards_header, null);
                    ((GBTextView) currentView.findViewById(R.id.text_title)).setText(reward.getRewardText());
                    ((GBTextView) currentView.findViewById(R.id.text_value)).setText(reward.getRewardValue() + " / " + pairedReward.getRewardValue());
                    valueText.giftMileContainer.addView(currentView);
                }
                continue;
            }
            if (!reward.getRewardType().equals("57")) {
                currentView = activity.getLayoutInflater().inflate(R.layout.item_account_summary_rewards_header, null);
                ((GBTextView) currentView.findViewById(R.id.text_title)).setText(reward.getRewardText());
                ((GBTextView) currentView.findViewById(R.id.text_value)).setText(reward.getRewardValue());
                valueText.giftMileContainer.addView(currentView);
            }
        }
    }

    /**
     * Calls the superclass hashCode directly, so any hashCode override in this class is bypassed.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
