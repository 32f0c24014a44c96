/*
 * Rebuilds a card's account-statement summary screen from the values held by an account-summary
 * view model. refreshSummary clears every container and the cached header, info, note and footer
 * texts, then runs in stages: the first call only initializes, the next requests the account
 * summary, and later calls bind the card, transactions, gold transactions and rewards. The rewards
 * panel opens and closes through ToggleListener, and rewardsState picks its starting state.
 * Smaller helpers format the summary title, pick a transaction's icon, choose which card number to
 * show and test for a zero amount.
 */
package common;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMAccountSummary;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.debit.DebitTransaction;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.gold.GoldTxnOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementofAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.util.List;

public class StatementSummarySection extends BaseSection {
    static int sIndex = 1;
    private static int sCheck;
    static int sSeed;

    CardService cardService;
    Resources resources;
    private AccountSummaryBinding views;
    private BaseBonusActivity activity;
    private CardItem cardItem;
    private View rewardsHeader;
    private ImageView transactionIcon;
    private View rewardsContainer;
    private ProductListItem productItem;
    private GBTextView summaryLabel;
    private VMCardDetailsMain cardDetailsVm;
    private VMAccountSummary accountSummaryVm;
    /**
     * Both flags are reset to false at the start of every refreshSummary call.
     */
    private boolean rewardsAdded;
    private boolean detailsAdded;
    /**
     * initialized and summaryRequested stage refreshSummary: neither set means initialize, only
     * initialized means load the summary, both set means bind.
     */
    private boolean initialized;
    private boolean summaryRequested;
    /**
     * attachToggleListener adds the rewards panel only when this is non-null and not blank;
     * refreshSummary resets it to the empty string.
     */
    private String noteText;
    private String titleText;
    /**
     * A value of 2 makes attachToggleListener create the panel listener with true as its first
     * argument; other values pass false.
     */
    private int rewardsState;
    private int panelHeight;
    private String infoText;
    private String headerText;
    private String footerText;
    private LinearLayout rewardsPanel;
    private LinearLayout panelToggle;
    private ImageView toggleArrow;
    private boolean expandedByDefault;
    private List<ParameterOutput> parameters;
    SectionCallbacks.Callback detailCallback;
    SectionCallbacks.Callback statementCallback;
    SectionCallbacks.Callback summaryCounter;
    SectionCallbacks.Callback goldCallback;
    SectionCallbacks.Callback itemCallback;

    /**
     * Picks the icon for a debit transaction. The QR flag is checked first, case-insensitively
     * against "Y", so a transaction that also has companion code "H" still gets the QR icon. The
     * flag must be non-null because equalsIgnoreCase is called on it.
     */
    private void showQrIcon(DebitTransaction debitTransaction) {
        int i = sSeed + 41;
        sIndex = i % 128;
        boolean isQr = debitTransaction.getQrFlag().equalsIgnoreCase("Y");
        if (i % 2 == 0) {
            // throws ArithmeticException
            int check = 40 / 0;
        }
        if (isQr) {
            sSeed = (sIndex + 117) % 128;
            this.transactionIcon.setImageDrawable(this.resources.getDrawable(R.drawable.qr_icon_small));
            this.transactionIcon.setVisibility(View.VISIBLE);
            return;
        }
        // The ternary gives 0 only for code "H", so this branch runs just for that code; calling
        // "H".equals keeps a null code from throwing.
        if (("H".equals(debitTransaction.getCompanionMainCode()) ? 0 : 1) != 1) {
            sSeed = (sIndex + 107) % 128;
            this.transactionIcon.setImageDrawable(this.resources.getDrawable(R.drawable.hce_icon));
            this.transactionIcon.setVisibility(View.VISIBLE);
            return;
        }
        // Neither case matched, so the icon is removed from layout with GONE rather than only
        // hidden.
        this.transactionIcon.setVisibility(View.GONE);
    }

    /**
     * Shows str with its first letter kept and the rest lowercased, applied to each " / " segment.
     * For example, "CARD / ACCOUNT" becomes "Card / Account" and "GOLD" becomes "Gold". Strings of
     * zero or one character are shown unchanged.
     */
    private void setTitle(String str) {
        // The ternary gives 79 only when str has more than one character.
        if ((str.length() > 1 ? (char) 79 : (char) 22) == 79) {
            sIndex = (sSeed + 99) % 128;
            // A "/" that is not surrounded by spaces gives a single segment, so the result equals
            // the plain case. Each segment must be non-empty because charAt(0) is read.
            if (str.contains("/")) {
                String[] split = str.split(" / ");
                StringBuilder stringBuilder = new StringBuilder();
                int length = split.length;
                for (int i = 0; (i < length ? '*' : '1') == '*'; i++) {
                    sIndex = (sSeed + 33) % 128;
                    String str2 = split[i];
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(str2.charAt(0));
                    stringBuilder2.append(str2.substring(1).toLowerCase());
                    stringBuilder.append(stringBuilder2.toString());
                    stringBuilder.append(" / ");
                }
                // Drops the trailing " / " (3 characters) appended after the last segment.
                str = stringBuilder.substring(0, stringBuilder.length() - 3);
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(str);
                str = stringBuilder3.toString();
                this.summaryLabel.setText(str);
                return;
            } else {
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append(str.charAt(0));
                stringBuilder4.append(str.substring(1).toLowerCase());
                str = stringBuilder4.toString();
                sIndex = (sSeed + 1) % 128;
            }
        }
        this.summaryLabel.setText(str);
    }

    /**
     * Applies rewardsState to the rewards panel and swaps the arrow image to match.
     */
    private void toggleRewardsPanel() {
        int i = sIndex + 81;
        sSeed = i % 128;
        LinearLayout.LayoutParams layoutParams;
        if (i % 2 != 0 ? this.rewardsState == 0 : this.rewardsState == 1) {
            // Expanded: MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
            layoutParams = new LinearLayout.LayoutParams(-1, -2);
            this.rewardsPanel.setLayoutParams(layoutParams);
            this.toggleArrow.setImageResource(R.drawable.drop_down_ikon_ters);
            return;
        }
        // Collapsed: the panel keeps a height of 1 pixel rather than 0.
        layoutParams = new LinearLayout.LayoutParams(-1, 1);
        this.rewardsPanel.setLayoutParams(layoutParams);
        this.toggleArrow.setImageResource(R.drawable.drop_down_ikon);
        int i1 = sIndex + 27;
        sSeed = i1 % 128;
        if (i1 % 2 != 0) {
            // throws NullPointerException
            ((StatementSummarySection) null).baseHashCode();
        }
    }

    // HCE transactions use the card's masked number instead of the given one
    private static String resolveCardNumber(String str, DebitTransaction debitTransaction, CardItem cardItem) {
        int i = sSeed + 109;
        sIndex = i % 128;
        boolean z = "H".equals(debitTransaction.getCompanionMainCode());
        if (i % 2 == 0) {
            // throws NullPointerException
            ((StatementSummarySection) null).baseHashCode();
        }
        // Any other code, including null, returns str unchanged, and cardItem is then not read.
        if (z) {
            str = cardItem.getCardMaskedNumber();
        }
        sIndex = (sSeed + 7) % 128;
        return str;
    }

    /**
     * Adds the rewards panel and its click listener only when noteText holds non-whitespace text.
     */
    private void attachToggleListener() {
        boolean isEmpty;
        if (this.noteText == null) {
            isEmpty = true;
        } else {
            int i = sSeed + 53;
            sIndex = i % 128;
            if (i % 2 == 0) {
                // throws NullPointerException
                ((StatementSummarySection) null).baseHashCode();
            }
            isEmpty = this.noteText.trim().length() <= 0;
        }
        if (!isEmpty) {
            // addView needs rewardsPanel to have no parent yet, since Android throws if the child
            // is already attached elsewhere.
            this.views.summaryContainer.addView(this.rewardsPanel);
            if (this.rewardsState == 2) {
                this.panelToggle.setOnClickListener(new ToggleListener(true, this.panelHeight, this.rewardsPanel, this.toggleArrow));
                return;
            }
            this.panelToggle.setOnClickListener(new ToggleListener(false, this.panelHeight, this.rewardsPanel, this.toggleArrow));
        }
        sSeed = (sIndex + 75) % 128;
    }

    /**
     * Compares only the first space-separated token with the comma-decimal zero "0,00". "0,00 EUR"
     * gives true, while "0.00" or "0,50 EUR" gives false.
     */
    private static boolean isZeroAmount(String str) {
        int i = sSeed + 73;
        sIndex = i % 128;
        if (i % 2 == 0) {
            return str.split(" ")[0].equals("0,00") | false;
        }
        return str.split(" ")[0].equals("0,00");
    }

    /**
     * A call only binds data on the third pass or later. The first call only initializes, and the
     * second only starts loadAccountSummary, so results appear after a later refresh.
     */
    private void refreshSummary() {
        CardDetailOutput cardDetailOutput = (CardDetailOutput) this.accountSummaryVm.getCardDetailOutput().value;
        StatementofAccountSummaryOutput statementofAccountSummaryOutput = (StatementofAccountSummaryOutput) this.accountSummaryVm.getStatementofAccountSummaryOutput().value;
        GoldTxnOutput goldTxnOutput = (GoldTxnOutput) this.accountSummaryVm.getGoldTxnOutput().value;
        CardItem cardItem = (CardItem) this.accountSummaryVm.getCardItem().value;
        // The period text is read before anything is cleared and is passed on as the statement
        // period to the summary binders.
        String charSequence = this.views.periodText.getText().toString();
        // Clearing summaryContainer also detaches rewardsPanel, which lets the panel be added
        // again further down without a parent conflict.
        this.views.summaryContainer.removeAllViews();
        this.views.rewardsContainer.removeAllViews();
        this.views.detailContainer.removeAllViews();
        this.views.detailContainer.setVisibility(View.GONE);
        this.views.infoContainer.removeAllViews();
        this.views.infoContainer.setVisibility(View.GONE);
        this.views.emptyMessage.setVisibility(View.GONE);
        this.views.emptyView.setVisibility(View.GONE);
        this.views.cardHeader.layout.setVisibility(View.GONE);
        this.views.statementHeader.topRow.setVisibility(View.VISIBLE);
        this.views.rewardsContainer.setVisibility(View.VISIBLE);
        this.views.summaryContainer.setVisibility(View.VISIBLE);
        this.headerText = "";
        this.infoText = "";
        this.noteText = "";
        this.footerText = "";
        this.rewardsAdded = false;
        this.detailsAdded = false;
        if (this.initialized) {
            if (!this.summaryRequested) {
                int i = sIndex + 53;
                sSeed = i % 128;
                if (i % 2 != 0) {
                    this.summaryRequested = true;
                } else {
                    this.summaryRequested = true;
                }
                loadAccountSummary();
                return;
            }
            // productItem must be resolved before binding, because it comes from the card's
            // product number and the product relation output.
            this.productItem = ProductHelper.findProduct(cardItem.getProductNumber(),
                    (ProductRelationWithHeaderOutput) this.cardDetailsVm.getProductRelationOutput().value);
            // Runs first and handles the gold-transaction case. It can show the "no transaction"
            // state on its own when the gold list is empty.
            bindRewards(goldTxnOutput, cardItem, statementofAccountSummaryOutput, charSequence, cardDetailOutput);
            // The statement output must be non-null here because its transaction list is read
            // directly.
            if (!statementofAccountSummaryOutput.getTransList().isEmpty()) {
                this.views.emptyView.setVisibility(View.GONE);
                bindCard(cardItem);
                bindSummaryValues(statementofAccountSummaryOutput, cardItem);
                bindRewardsSummary(statementofAccountSummaryOutput, cardItem);
                this.views.summaryContainer.addView(this.rewardsPanel);
                // isRewardVisible sets whether the panel listener starts in the expanded state.
                boolean rewardVisible = isRewardVisible();
                this.panelToggle.setOnClickListener(new ToggleListener(rewardVisible, this.panelHeight, this.rewardsPanel, this.toggleArrow));
                if (goldTxnOutput != null) {
                    goldTxnOutput.getGoldTransactions().size();
                    if (!goldTxnOutput.getGoldTransactions().isEmpty()) {
                        showGoldTransactions(goldTxnOutput);
                    }
                }
                bindSummaryText(statementofAccountSummaryOutput, charSequence);
                showRewards(statementofAccountSummaryOutput, cardItem, cardDetailOutput);
                sSeed = (sIndex + 31) % 128;
            } else if (goldTxnOutput == null) {
                this.views.emptyMessage.setText(this.resources.getString(R.string.no_transaction_found));
                this.views.emptyMessage.setVisibility(View.VISIBLE);
                this.views.emptyView.setVisibility(View.VISIBLE);
                this.views.transactionsHeader.setVisibility(View.GONE);
                this.views.statementHeader.bottomRow.setVisibility(View.GONE);
                this.views.rewardsContainer.setVisibility(View.GONE);
            }
            // The detail and info containers stay GONE unless a bind step above added children to
            // them.
            if ((this.views.detailContainer.getChildCount() > 0 ? (byte) 1 : (byte) 0) == (byte) 1) {
                this.views.detailContainer.setVisibility(View.VISIBLE);
            }
            if (this.views.infoContainer.getChildCount() > 0) {
                this.views.infoContainer.setVisibility(View.VISIBLE);
            }
            // The footer and the onSummaryBound hook run after both the transaction and the empty
            // branches.
            bindFooter();
            onSummaryBound();
            if (this.pendingAction != null) {
                PendingAction pendingAction = this.pendingAction;
                sSeed = (sIndex + 41) % 128;
            }
            return;
        }
        // First call: set the flag before initialize() so the next refresh moves on to requesting
        // the summary.
        this.initialized = true;
        initialize();
    }

    /**
     * Binds the gold-transaction view when goldTxnOutput is present; a null output leaves the
     * screen untouched. When the statement also has transactions, refreshSummary runs bindCard
     * again, and for a non-empty gold list it also repeats showGoldTransactions and
     * bindSummaryText.
     */
    private void bindRewards(GoldTxnOutput goldTxnOutput, CardItem cardItem, StatementofAccountSummaryOutput statementofAccountSummaryOutput, String str, CardDetailOutput cardDetailOutput) {
        int i = sIndex + 37;
        sSeed = i % 128;
        if (i % 2 != 0) {
            // throws NullPointerException
            int length = ((Object[]) null).length;
        }
        if (goldTxnOutput == null) {
            return;
        }
        this.views.emptyView.setVisibility(View.GONE);
        bindCard(cardItem);
        if (!goldTxnOutput.getGoldTransactions().isEmpty()) {
            showGoldTransactions(goldTxnOutput);
            bindSummaryText(statementofAccountSummaryOutput, str);
            // Reward row details are bound only when the gold list is non-empty and the statement
            // has rewards.
            if (!statementofAccountSummaryOutput.getRewardList().isEmpty()) {
                sSeed = (sIndex + 33) % 128;
                bindRewardRowDetail(statementofAccountSummaryOutput, cardDetailOutput, cardItem);
                int i1 = sIndex + 71;
                sSeed = i1 % 128;
                if (i1 % 2 != 0) {
                    // throws NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
            return;
        }
        // An empty gold list hides the transaction header, the statement's bottom row and the
        // rewards section, and shows the "no transaction found" message.
        this.views.emptyMessage.setText(this.resources.getString(R.string.no_transaction_found));
        this.views.emptyMessage.setVisibility(View.VISIBLE);
        this.views.emptyView.setVisibility(View.VISIBLE);
        this.views.transactionsHeader.setVisibility(View.GONE);
        this.views.statementHeader.bottomRow.setVisibility(View.GONE);
        this.views.rewardsContainer.setVisibility(View.GONE);
    }

    /**
     * Builds the rewards section only when the reward list is non-empty. It then calls
     * bindCardDetail in every case that gets past the empty check.
     */
    private void showRewards(StatementofAccountSummaryOutput statementofAccountSummaryOutput, CardItem cardItem, CardDetailOutput cardDetailOutput) {
        int counter = sSeed + 85;
        sIndex = counter % 128;
        // i works as a flag: 1 means list rewards, and 0 means a related masked card number is
        // present.
        int i = 1;
        boolean empty = statementofAccountSummaryOutput.getRewardList().isEmpty();
        if (counter % 2 == 0) {
            // throws ArithmeticException
            int check = 27 / 0;
        }
        if (empty) {
            return;
        }
        // Inflating with a null root attaches nothing yet; the header is added to rewardsContainer
        // after setupRewardsHeader has prepared it.
        this.rewardsHeader = this.activity.getLayoutInflater().inflate(R.layout.item_account_summary_reward_title, null);
        setupRewardsHeader();
        this.views.rewardsContainer.addView(this.rewardsHeader);
        String relatedCardNumberMasked = statementofAccountSummaryOutput.getRelatedCardNumberMasked();
        if (relatedCardNumberMasked != null) {
            sSeed = (sIndex + 7) % 128;
            // A blank or null related number keeps i at 1. For example, "   " trims to length 0
            // and still leads to bindRewardList.
            if (relatedCardNumberMasked.trim().length() > 0) {
                sIndex = (sSeed + 43) % 128;
                i = 0;
            }
        }
        if (i != 0) {
            bindRewardList(statementofAccountSummaryOutput);
        } else {
            bindSummaryHeader(statementofAccountSummaryOutput, cardItem);
        }
        bindCardDetail(cardDetailOutput, cardItem);
    }
}
