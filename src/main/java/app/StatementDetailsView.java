/*
 * Fills a statement detail screen from service outputs. One method copies the account summary's
 * amounts, rates and dates into the summary bindings. Another appends a spacer, a gold currency
 * title row and one inflated row per gold transaction to the transaction container. Small helpers
 * format city and card holder text and pick a card type label. The row view fields are shared and
 * reassigned for each inflated row, so after a loop they point at the last row; updateClickAction
 * needs primaryCode, typeCode, productType, showDetails and detailsExpanded set before it runs.
 */
package app;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.card.gold.GoldTransaction;
import com.solrotro.bonusapp.data.output.card.gold.GoldTxnOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.statement.StatementAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementofAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.util.List;
import misc.DisplayUtils;
import o.VMMoreMenu;

public class StatementDetailsView extends StatementBaseView {
    static int flowSeed = 1;
    static int flowState;
    private StatementDetailsBinding binding;
    private String primaryCode;
    private String typeCode;
    StatementRepository repository;
    private BaseBonusActivity activity;
    private AlertDialog dialog;
    Resources resources;
    private ProductListItem product;
    /**
     * Row most recently inflated; write(GoldTxnOutput) reassigns it for the currency title row and
     * again for every transaction row.
     */
    private View currentRow;
    private View divider;
    private LinearLayout container;
    private LinearLayout cityAndInstallmentLayout;
    private LinearLayout transactionValueLayout;
    private ImageView icon;
    private LinearLayout actionRow;
    private GBTextView explanationText;
    private GBTextView dateText;
    private GBTextView installmentText;
    private GBTextView cityText;
    private GBTextView rewardText;
    private GBTextView cardHolderText;
    private GBTextView trxExplanationText;
    private GBTextView amountText;
    private RelativeLayout transactionLayout;
    private GBTextView sectorText;
    private GBTextView currencyText;
    private String label;
    private String productType;
    private int position;
    private boolean showDetails;
    private List<ParameterOutput> parameters;
    /**
     * updateClickAction clears this only when it installs the listener built with true; the
     * early-return path leaves it unchanged.
     */
    private boolean detailsExpanded;
    /**
     * Set to true at the start of read(StatementofAccountSummaryOutput, String), before any
     * summary text is filled.
     */
    private boolean summaryLoaded;
    StatementCallbacks.Callback primaryCallback;
    StatementCallbacks.Callback read;

    private void read(StatementAccountSummaryOutput output) {
        // Names longer than one character keep their first character and lowercase the rest, so
        // "ISTANBUL" shows as "Istanbul"; one-character and empty names are shown unchanged.
        if (output.getCityName().length() > 1) {
            cityText.setText(output.getCityName().charAt(0) + output.getCityName().substring(1).toLowerCase());
        } else {
            cityText.setText(output.getCityName());
        }
    }

    private void updateClickAction() {
        // A null or whitespace-only primaryCode skips everything, so no container is added and no
        // listener is attached.
        if (primaryCode != null && primaryCode.trim().length() > 0) {
            binding.transactionContainer.addView(container);

            // The two-int array and the computed int are passed to the three-argument write, and
            // its result is read back from decoded[0] as a String.
            Object[] decoded = new Object[1];
            write(new int[]{1258776901, 9201714}, ExpandableListView.getPackedPositionType(0L) + 1, decoded);
            // typeCode must be non-null here. The default case also requires productType to be
            // null, "M" or blank; for example productType "X" makes defaultAction false.
            boolean defaultAction = typeCode.equals(((String) decoded[0]).intern())
                    && (productType == null || productType.equals("M") || productType.trim().length() <= 0);

            // Only a non-default row with details enabled and not yet expanded gets the listener
            // built with false, and it returns before detailsExpanded is reset.
            if (!defaultAction && !detailsExpanded && showDetails) {
                actionRow.setOnClickListener(new StatementDetailsView.ActionClickListener(false, position, container, icon));
                return;
            }
            actionRow.setOnClickListener(new StatementDetailsView.ActionClickListener(true, position, container, icon));
            detailsExpanded = false;
        }

    }

    private void setCardHolderName(StatementAccountSummaryOutput output, String currencyCode) {
        // A null or blank currency code gives the bare name; otherwise "NAME" with "USD" becomes
        // "NAME (USD)".
        if (currencyCode != null && !(currencyCode.trim().length() <= 0)) {
            cardHolderText.setText(output.getCardHolderName() + " (" + currencyCode + ")");
        } else {
            cardHolderText.setText(output.getCardHolderName());
        }
    }

    private String getExplanation() {
        // Falls back to an empty string when no product has been assigned.
        String product = "";
        if (this.product != null)
            product = this.product.getExplanationText();
        return product;
    }

    private String write(StatementAccountSummaryOutput output) {
        String mainSuppVirtualCode = output.getMainSuppVirtualCode();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] decoded = new Object[1];
        // The sign of elapsedRealtime is mapped to -1, 0 or 1 and passed with the int pair; the
        // resulting string is compared with the card's main/supp/virtual code.
        write(new int[]{1216022337, 721511994}, elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, decoded);
        // mainSuppVirtualCode must be non-null. A match yields the cardtype_E text, "S" yields
        // cardtype_S, and any other code yields an empty string.
        if (mainSuppVirtualCode.equals(((String) decoded[0]).intern())) {
            return resources.getString(R.string.cardtype_E);
        } else {
            return output.getMainSuppVirtualCode().equals("S") ? resources.getString(R.string.cardtype_S) : "";
        }
    }

    private void write(GoldTxnOutput goldTxnOutput) {
        // A 20dp spacer with 10dp top and bottom margins separates the gold block from rows
        // already in the container.
        View view = new View(activity);
        view.setBackground(resources.getDrawable(R.drawable.transaction_detail_bg));
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(20));
        params.setMargins(0, DisplayUtils.dpToPx(10), 0, DisplayUtils.dpToPx(10));
        view.setLayoutParams(params);

        binding.transactionContainer.addView(view);
        // The title row shows the gold currency label and is added once before any transaction
        // rows, so an empty transaction list still leaves the spacer and title.
        currentRow = activity.getLayoutInflater().inflate(R.layout.item_current_information_trx_table_currency_title, null);
        currencyText = currentRow.findViewById(R.id.text_currencyCode);
        currencyText.setText(resources.getString(R.string.currency_GLD));
        binding.transactionContainer.addView(currentRow);


        // Each iteration inflates a fresh row and rebinds every shared view field to that row's
        // children before filling them.
        for (GoldTransaction goldTrx: goldTxnOutput.getGoldTransactions()) {
            currentRow = activity.getLayoutInflater().inflate(R.layout.item_current_information_trx_table, null);
            transactionLayout = currentRow.findViewById(R.id.layout_current_information_item);
            transactionLayout.setClickable(false);

            explanationText = currentRow.findViewById(R.id.text_explanation);
            sectorText = currentRow.findViewById(R.id.text_sector);
            dateText = currentRow.findViewById(R.id.text_date);
            installmentText = currentRow.findViewById(R.id.text_installmentCount);
            cityText = currentRow.findViewById(R.id.text_city);
            rewardText = currentRow.findViewById(R.id.text_rewardVelue);
            transactionValueLayout = currentRow.findViewById(R.id.layout_transactionValue);
            amountText = currentRow.findViewById(R.id.text_transactionValue);
            trxExplanationText = currentRow.findViewById(R.id.text_trxExplanation);
            cityAndInstallmentLayout = currentRow.findViewById(R.id.layout_cityAndInstallmentCount);
            divider = currentRow.findViewById(R.id.hLine2);

            // Gold rows show the transaction explanation line and hide the city/installment line
            // and installment count.
            trxExplanationText.setVisibility(View.VISIBLE);
            cityAndInstallmentLayout.setVisibility(View.GONE);

            addRowDivider();
            explanationText.setText(resources.getString(R.string.gold_transactions));
            // The sector slot carries the formatted transaction date, while the explanation slot
            // carries the fixed gold transactions label.
            sectorText.setText(HceMenuActivity.formatTransactionDate(getActivity(), goldTrx.getTransactionDate()));
            trxExplanationText.setText(goldTrx.getTransactionExplanationText());

            transactionValueLayout.setVisibility(View.VISIBLE);
            amountText.setText(VMMoreMenu.formatDecimal(goldTrx.getTransactionAmount()));
            // The RGB code is prefixed with "#", so "FF0000" renders red; Color.parseColor throws
            // IllegalArgumentException for a code it cannot parse.
            amountText.setTextColor(Color.parseColor("#" + goldTrx.getRgbCode()));

            installmentText.setVisibility(View.GONE);

            // The last row is found by reference equality with the list's final element, and its
            // bottom divider is hidden.
            if (goldTrx == goldTxnOutput.getGoldTransactions().get(goldTxnOutput.getGoldTransactions().size() - 1))
                divider.setVisibility(View.GONE);

            binding.transactionContainer.addView(currentRow);

            onGoldRowAdded();
        }

    }

    private void read(StatementofAccountSummaryOutput output, String currencyCode) {
        summaryLoaded = true;
        // Each amount is formatDecimal output, a space, then the currency code; for example
        // "150,00" with "TRY" becomes "150,00 TRY".
        binding.repository.outstandingBalanceText.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(output.getOutstandingBalance())).append(" ").append(currencyCode).toString());
        styleSummaryItem(binding.repository.outstandingBalanceText, binding.repository.outstandingBalanceLabel);

        binding.repository.totalDueText.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(output.getTotalDueAmount())).append(" ").append(currencyCode).toString());
        styleSummaryItem(binding.repository.totalDueText, binding.repository.totalDueLabel);

        binding.repository.minimumDueText.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(output.getMinimumDueAmount())).append(" ").append(currencyCode).toString());
        styleSummaryItem(binding.repository.minimumDueText, binding.repository.minimumDueLabel);

        write(output, currencyCode);

        binding.repository.totalSpentText.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(output.getTotalSpentAmount())).append(" ").append(currencyCode).toString());
        styleSummaryItem(binding.repository.totalSpentText, binding.repository.totalSpentText);

        binding.repository.totalTransactionText.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(output.getTotalTransactionAmount())).append(" ").append(currencyCode).toString());
        styleSummaryItem(binding.repository.totalTransactionText, binding.repository.totalTransactionLabel);

        // Rates get a leading percent sign instead of a currency suffix, so a rate of 2.5 shows as
        // "%2.5".
        binding.repository.shoppingInterestText.setText(new StringBuilder().append("%").append(output.getShoppingInterestRate()).toString());
        styleSummaryItem(binding.repository.shoppingInterestText, binding.repository.shoppingInterestLabel);

        binding.repository.cashInterestText.setText(new StringBuilder().append("%").append(output.getCashInterestRate()).toString());
        styleSummaryItem(binding.repository.cashInterestText, binding.repository.cashInterestLabel);

        binding.repository.interestFeeText.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(output.getTotalInterestFeeAmount())).append(" ").append(currencyCode).toString());
        styleSummaryItem(binding.repository.interestFeeText, binding.repository.interestFeeLabel);

        // Dates go through NotifDisplayActivity.formatDate, and every '.' in the result is
        // replaced with '/'.
        binding.repository.cutoffDateText.setText(NotifDisplayActivity.formatDate(output.getCutoffDate()).replace('.', '/'));
        styleSummaryItem(binding.repository.cutoffDateText, binding.repository.cutoffDateLabel);

        binding.repository.paymentDeadlineText.setText(NotifDisplayActivity.formatDate(output.getPaymentDeadline()).replace('.', '/'));
        styleSummaryItem(binding.repository.paymentDeadlineText, binding.repository.paymentDeadlineLabel);

    }
}
