/*
 * Builds the transaction list of a card statement: buildTransactionRows walks the account's
 * transactions in order. Whenever the resolved masked card number differs from the previous
 * transaction's, it adds a card title row to the content layout and starts a new vertical list;
 * each transaction then gets its own row in that list. The bind helpers fill the current row
 * through view fields that buildTransactionRows has just looked up, so they must run after those
 * lookups. Companion transactions, whose companion main code is "H", take their masked number from
 * the first statement period and their product number from the selected carousel card. Tapping a
 * row stores the transaction and card identifiers in ParamStore before navigating to the
 * transaction detail.
 */
package common;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMAccountSummary;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetsOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementofAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import misc.DisplayUtils;
import o.ParamStore;
import o.VMMoreMenu;

/**
 * Each inflated row overwrites the view fields below, so after the loop they point only at the
 * last row built; any later reads see that row, not earlier ones.
 */
public class CardStatementViewBuilder extends BaseStatementFragment {
    static int recentCounter = 1;
    static int lastCounter;
    /**
     * Used only by openTransactionDetail to look up strings and drawables and, in
     * buildTransactionRows, to read the "other" sector label.
     */
    StatementTracker tracker;
    Resources resources;
    private StatementSectionBinding statementContainer;
    private BaseBonusActivity activity;
    private View itemView;
    private GBTextView nameText;
    private GBTextView maskedNumberText;
    private RelativeLayout itemLayout;
    private GBTextView explanationText;
    private GBTextView sectorText;
    private GBTextView dateText;
    private GBTextView installmentCountText;
    private GBTextView cityText;
    private GBTextView rewardValueText;
    private ImageView hceImage;
    private LinearLayout transactionValueLayout;
    private GBTextView transactionValueText;
    private ImageView titleArrow;
    private LinearLayout transactionListLayout;
    private LinearLayout nameMaskedNumberLayout;
    private VMCardDetailsMain viewModel;
    private VMAccountSummary accountSummaryViewModel;
    private CardItem cardItem;
    private ProductListItem productItem;
    private List<ParameterOutput> parameters;
    /**
     * Counts the rows in the current card group; it is reset to zero when a new card title starts
     * and incremented once per transaction row.
     */
    private int transactionCount;
    private String cardMaskedNumber;
    /**
     * Holds the masked number of the previous transaction. It is null before the first
     * transaction, so equals in the loop returns false and the first transaction always opens a
     * group.
     */
    private String previousCardMaskedNumber;
    /**
     * Updated after every row, so it holds the codes of the last transaction processed in the
     * current group.
     */
    private String companionMainCode;
    private String mainSuppVirtualCode;
    private String statementLabel;
    private View hLine;
    ViewCallbacks.Callback rewardFormatter;
    ViewCallbacks.Callback cardFormatter;
    ViewCallbacks.Callback textFormatter;
    ViewCallbacks.Callback merchantResolver;

    // Lists the transactions, starting a new card section whenever the masked card number changes.
    private void buildTransactionRows(StatementofAccountSummaryOutput account, CardItem card) {
        // Makes sure the header padding below is applied only to the first card title built in
        // this call, and only while the header view is visible.
        boolean hasBeenCreated = false;
        for (StatementAccountSummaryOutput transaction : account.getTransList()) {
            // Resolving before the comparison matters: a companion transaction is grouped under
            // the first statement period's number, not its own.
            this.cardMaskedNumber = resolveMaskedNumber(transaction.getCardMaskedNumber(), transaction);
            boolean sameCard = this.cardMaskedNumber.equals(this.previousCardMaskedNumber);
            if (!sameCard) {
                finishPreviousGroup();
                // Looks up the product for this card group, using the carousel card's product
                // number for companion transactions, so the title can show the product's details.
                productItem = CardDataUtils.findProduct(resolveProductNumber(transaction.getProductNumber(), transaction, card),
                        (ProductRelationWithHeaderOutput) viewModel.getProductRelationOutput().data);
                transactionCount = 0;
                // Inflated with a null parent, so it gets no layout params from a parent; it is
                // added to the content layout further down.
                itemView = activity.getLayoutInflater().inflate(R.layout.item_current_information_trx_table_card_name_title, null);
                if ((statementContainer.headerView.getVisibility() == View.VISIBLE ? (char) 29 : ':') != ':') {
                    recentCounter = (lastCounter + 113) % 128;
                    if (!hasBeenCreated) {
                        recentCounter = (lastCounter + 49) % 128;
                        if ((recentCounter % 2 == 0 ? '=' : 'N') != 'N') {
                            itemView.setPadding(27, 0, 6, 47);
                        } else {
                            itemView.setPadding(30, 0, 30, 17);
                        }
                        hasBeenCreated = true;
                    }
                }
                nameText = (GBTextView) itemView.findViewById(R.id.text_name);
                maskedNumberText = (GBTextView) itemView.findViewById(R.id.text_maskedNumber);
                titleArrow = (ImageView) itemView.findViewById(R.id.image_titleArrow);
                titleArrow.setVisibility(View.VISIBLE);
                nameMaskedNumberLayout = (LinearLayout) itemView.findViewById(R.id.layout_nameMaskedNumber);
                // For example, a masked number and card name yield the subtitle "<masked> <name>",
                // with the number passed through VMMoreMenu.maskCard first.
                String cardName = resolveCardName();
                bindCardTitle(transaction, buildCardTitle(transaction));
                maskedNumberText.setText(VMMoreMenu.maskCard(this.cardMaskedNumber) + " " + cardName);
                this.statementContainer.contentLayout.addView(itemView);
                // A fresh list receives this group's transaction rows; -1 and -2 are MATCH_PARENT
                // and WRAP_CONTENT, so it spans the full width and grows with its rows.
                this.transactionListLayout = new LinearLayout(activity);
                this.transactionListLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                this.transactionListLayout.setOrientation(LinearLayout.VERTICAL);
                this.titleArrow.setImageResource(R.drawable.drop_down_ikon_ters);
                lastCounter = (recentCounter + 97) % 128;
            }
            // Inflated for every transaction, whether or not a new card title was created above,
            // so each transaction gets exactly one row.
            itemView = activity.getLayoutInflater().inflate(R.layout.item_current_information_trx_table, null);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.layout_current_information_item);
            // The lambda captures this iteration's transaction and card, so each row opens its own
            // transaction even though the view fields are reused.
            itemLayout.setOnClickListener(view -> {
                lastCounter = (recentCounter + 123) % 128;
                openTransactionDetail(transaction, card);
                recentCounter = (lastCounter + 91) % 128;
            });
            explanationText = (GBTextView) itemView.findViewById(R.id.text_explanation);
            sectorText = (GBTextView) itemView.findViewById(R.id.text_sector);
            dateText = (GBTextView) itemView.findViewById(R.id.text_date);
            installmentCountText = (GBTextView) itemView.findViewById(R.id.text_installmentCount);
            cityText = (GBTextView) itemView.findViewById(R.id.text_city);
            rewardValueText = (GBTextView) itemView.findViewById(R.id.text_rewardVelue);
            transactionValueLayout = (LinearLayout) itemView.findViewById(R.id.layout_transactionValue);
            transactionValueText = (GBTextView) itemView.findViewById(R.id.text_transactionValue);
            hceImage = (ImageView) itemView.findViewById(R.id.image_hce);
            hLine = itemView.findViewById(R.id.hLine2);
            // On screens 340dp wide or narrower, for example a 320dp phone, the five detail
            // columns are fixed at 55dp each so the row fits.
            if ((DisplayUtils.getScreenSizeDp(activity)[0] <= 340.0f ? 'S' : '&') == 'S') {
                sectorText.setWidth(DisplayUtils.dpToPx(55));
                dateText.setWidth(DisplayUtils.dpToPx(55));
                installmentCountText.setWidth(DisplayUtils.dpToPx(55));
                cityText.setWidth(DisplayUtils.dpToPx(55));
                rewardValueText.setWidth(DisplayUtils.dpToPx(55));
            }
            explanationText.setText(transaction.getExplanationText());
            // A null or whitespace-only sector name falls back to the localized "other" string, so
            // the sector column is never blank.
            String sectorDescription = CardDataUtils.findSectorName(transaction.getSectorId(),
                    (MerchantParameterListWithHeaderOutput) viewModel.getMerchantParameterList().data);
            if (sectorDescription == null || sectorDescription.trim().length() <= 0) {
                lastCounter = (recentCounter + 47) % 128;
                recentCounter = (lastCounter + 77) % 128;
                if ((recentCounter % 2 == 0 ? ':' : '*') != '*') {
                    sectorDescription = resources.getString(R.string.other);
                    ((CardStatementViewBuilder) null).superHashCode();
                } else {
                    sectorDescription = resources.getString(R.string.other);
                }
            }
            bindSector(sectorDescription);
            // The date goes through HceMenuActivity.formatDate with the fragment's activity, not
            // the stored activity field.
            dateText.setText(HceMenuActivity.formatDate(getActivity(), transaction.getTransactionDate()));
            bindCity(transaction);
            bindInstallmentCount(transaction);
            bindPaymentIcon(transaction);
            bindRewardValue(transaction);
            transactionValueLayout.setVisibility(View.VISIBLE);
            transactionValueText.setText(transaction.getTransactionValue());
            // The server sends the colour without the hash sign; for example an rgb code of FF0000
            // becomes "#FF0000". Color.parseColor throws IllegalArgumentException on a code it
            // cannot parse.
            transactionValueText.setTextColor(Color.parseColor("#" + transaction.getRgbCode()));
            // Compares by identity against the list's last element, so only the final
            // transaction's row changes its divider line.
            if ((transaction == account.getTransList().get(account.getTransList().size() - 1) ? '?' : ':') == '?') {
                hLine.setVisibility((recentCounter = (lastCounter + 31) % 128) % 2 == 0 ? 120 : 8);
            }
            this.transactionListLayout.addView(itemView);
            transactionCount++;
            this.mainSuppVirtualCode = transaction.getMainSuppVirtualCode();
            this.companionMainCode = transaction.getCompanionMainCode();
            // Saving the number at the end of the iteration lets the next transaction decide
            // whether it continues this group.
            previousCardMaskedNumber = this.cardMaskedNumber;
        }
    }

    /**
     * Records a click event, fills ParamStore with the selected transaction and card values, then
     * navigates. The puts come first so they are already stored when navigateToTransactionDetail
     * runs.
     */
    private void openTransactionDetail(StatementAccountSummaryOutput transaction, CardItem card) {
        HashMap eventParams = new HashMap();
        eventParams.put("OM.ButtonAction", "KartBilgilerimIslemDetay");
        VisilabsBridge.getInstance((BaseBonusActivity) getActivity()).sendEvent("mobile_kart_detay", eventParams);
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_TRANSACTION_ITEM", transaction);
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_TYPE", card.getCardType());
        // The transaction's own card and the carousel card are stored under separate keys, because
        // a transaction can belong to a different card than the one selected in the carousel.
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", transaction.getCardMaskedNumber());
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", transaction.getCardId());
        ParamStore.put("CARD_DETAIL_SELECTED_CAROUSEL_CARD_MASKED_NUMBER", card.getCardMaskedNumber());
        ParamStore.put("CARD_DETAIL_SELECTED_CAROUSEL_CARD_REFERENCE_NUMBER", card.getCardId());
        ParamStore.put("WHERE_TRX_DETAIL_START_FROM", 1);
        ParamStore.put("CARD_DETAIL_SELECTED_CARD_INSTANCE_ID", transaction.getInstanceId());
        ParamStore.put("CARD_DETAIL_TRANSACTION_CODE", transaction.getTransactionCode());
        // Remembers the carousel card that opened the detail screen.
        this.cardItem = card;
        navigateToTransactionDetail(transaction);
        recentCounter = (lastCounter + 111) % 128;
        int i = recentCounter % 2;
    }

    // Companion ("H") transactions use the carousel card's product number.
    private static BigDecimal resolveProductNumber(BigDecimal productNumber, StatementAccountSummaryOutput transaction, CardItem card) {
        // Either way, the result is the card's product number for an "H" transaction and the
        // passed-in number otherwise.
        boolean isCompanion = false;
        recentCounter = (lastCounter + 39) % 128;
        if ((recentCounter % 2 != 0 ? '1' : 29) != '1') {
            if ("H".equals(transaction.getCompanionMainCode())) {
                isCompanion = true;
            }
            ((CardStatementViewBuilder) null).superHashCode();
            productNumber = isCompanion ? card.getProductNumber() : productNumber;
        } else if (("H".equals(transaction.getCompanionMainCode()) ? ',' : 'X') == ',') {
            productNumber = card.getProductNumber();
        }
        recentCounter = (lastCounter + 89) % 128;
        int i = recentCounter % 2;
        return productNumber;
    }

    // Companion ("H") transactions show the masked number of the first statement period.
    private String resolveMaskedNumber(String originalCardMaskedNumber, StatementAccountSummaryOutput transaction) {
        // Starts from the transaction's own number; only companion transactions are replaced.
        String cardMaskedNumber = originalCardMaskedNumber;
        lastCounter = (recentCounter + 53) % 128;
        if ((lastCounter % 2 != 0 ? ')' : '\'') == ')') {
            boolean isCompanion = "H".equals(transaction.getCompanionMainCode());
            int length = ((Object[]) null).length;
            if (isCompanion) {
                // Precondition: for a companion transaction, the credit card statement period list
                // must have at least one element, or get(0) throws.
                cardMaskedNumber = ((StatementAssetsOutput) accountSummaryViewModel.getCreditCardStatementPeriods().get(0))
                        .getStatementCardMaskedNumber();
            }
        } else if ("H".equals(transaction.getCompanionMainCode())) {
            cardMaskedNumber = ((StatementAssetsOutput) this.accountSummaryViewModel.getCreditCardStatementPeriods().get(0))
                    .getStatementCardMaskedNumber();
        }
        recentCounter = (lastCounter + 39) % 128;
        if ((recentCounter % 2 == 0 ? (char) 23 : '$') == '$') {
            return cardMaskedNumber;
        }
        ((CardStatementViewBuilder) null).superHashCode();
        return cardMaskedNumber;
    }

    /**
     * Shows the reward value when it has non-blank text; for example null, "" or "  " hide the
     * reward column of this row with GONE.
     */
    private void bindRewardValue(StatementAccountSummaryOutput transaction) {
        String rewardValue;
        boolean empty = false;
        lastCounter = (recentCounter + 51) % 128;
        if (lastCounter % 2 != 0) {
            rewardValue = transaction.getRewardValue();
            ((CardStatementViewBuilder) null).superHashCode();
        } else {
            rewardValue = transaction.getRewardValue();
        }
        if (rewardValue == null) {
            empty = true;
        } else if (rewardValue.trim().length() > 0) {
            recentCounter = (lastCounter + 37) % 128;
            int i = recentCounter % 2;
        } else {
            empty = true;
        }
        if ((empty ? 'a' : '\013') != 'a') {
            rewardValueText.setText(transaction.getRewardValue());
            return;
        }
        rewardValueText.setVisibility(View.GONE);
    }

    /**
     * A QR flag of "Y", in any letter case, takes precedence and shows the small QR icon.
     * Otherwise a companion "H" transaction shows the HCE icon, and any other transaction hides
     * the icon. getQrFlag must not return null, since equalsIgnoreCase is called on it.
     */
    private void bindPaymentIcon(StatementAccountSummaryOutput transaction) {
        boolean counterEven = false;
        lastCounter = (recentCounter + 33) % 128;
        if ((transaction.getQrFlag().equalsIgnoreCase("Y"))) {
            recentCounter = (lastCounter + 119) % 128;
            if (recentCounter % 2 == 0) {
                counterEven = true;
            }
            if (counterEven) {
                hceImage.setImageDrawable(resources.getDrawable(R.drawable.qr_icon_small));
                hceImage.setVisibility(1);
            } else {
                hceImage.setImageDrawable(resources.getDrawable(R.drawable.qr_icon_small));
                hceImage.setVisibility(View.VISIBLE);
            }
        } else {
            boolean hceVisible = "H".equals(transaction.getCompanionMainCode()) ? true : false;
            if ((hceVisible ? (char) 'M' : ' ') == 'M') {
                lastCounter = (recentCounter + 63) % 128;
                hceImage.setImageDrawable(resources.getDrawable(R.drawable.hce_icon));
                hceImage.setVisibility(View.VISIBLE);
            } else {
                hceImage.setVisibility(View.GONE);
                recentCounter = (lastCounter + 33) % 128;
            }
            int i = recentCounter % 2;
        }
    }

    /**
     * Shows "n/total" plus the localized installment word only when the instalment count is
     * non-zero and the total exceeds one; for example 3 and 6 give "3/6 " followed by that word. A
     * zero count, or a total of 1 or less, shows "-". Both BigDecimal getters must be non-null for
     * compareTo.
     */
    private void bindInstallmentCount(StatementAccountSummaryOutput transaction) {
        boolean isInstallmentOne;
        // compareTo ignores scale, so a count of 0.00 is treated as zero and falls through to "-".
        if ((transaction.getTransactionInstalmentCount().compareTo(BigDecimal.ZERO) != 0 ? '?' : '\'') == '?') {
            recentCounter = (lastCounter + 29) % 128;
            if ((recentCounter % 2 == 0 ? '.' : '\'') != '\'') {
                isInstallmentOne = transaction.getTotalInstalmentCount().compareTo(BigDecimal.ONE) <= 0;
                int i = 65 / 0;
            } else {
                isInstallmentOne = transaction.getTotalInstalmentCount().compareTo(BigDecimal.ONE) <= 0;
            }
            if (!isInstallmentOne) {
                installmentCountText.setText(transaction.getTransactionInstalmentCount() + "/" + transaction.getTotalInstalmentCount() + " " + resources.getString(R.string.installment));
                return;
            }
        }
        installmentCountText.setText("-");
        recentCounter = (lastCounter + 95) % 128;
        int i1 = recentCounter % 2;
    }

}
