/*
 * Builds the current-term transaction table on a card detail screen and opens the detail view for
 * a tapped transaction. The loop walks the debit transactions in order. Each time the resolved
 * card number changes, it adds a title row with the holder name and masked number, then starts a
 * new vertical list for that card's rows. Each row's views are stored in instance fields, so the
 * bind helpers below write into the row that was just inflated. After the loop it writes three
 * totals. openTransactionDetail sends an analytics event, stores the selection in ParamStore under
 * fixed keys, then shows the detail.
 */
package core;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput;
import com.solrotro.bonusapp.data.output.card.debit.DebitTransaction;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.util.HashMap;
import java.util.List;
import o.ParamStore;
import o.VMMoreMenu;
import common.VisilabsBridge;
import misc.DisplayUtils;

public class CardDetailsFragment extends BaseDetailFragment {
    // Flow counters shared by the members of this class
    static int flowCounter = 1;
    private static int flowSeed;
    static int flowIndex;
    CardDetailsHelper detailsHelper;
    Resources resources;
    private CardDetailBinding bridge;
    private BaseBonusActivity activity;
    private CardItem cardItem;
    private View row;
    private ImageView hceImage;
    private View divider;
    private RelativeLayout itemLayout;
    private LinearLayout valueLayout;
    private ProductListItem productItem;
    private GBTextView cityText;
    private GBTextView dateText;
    private GBTextView explanationText;
    private GBTextView maskedNumberText;
    private GBTextView installmentText;
    private GBTextView rewardText;
    private GBTextView sectorText;
    private GBTextView nameText;
    private VMCardDetailsMain viewModel;
    private GBTextView valueText;
    private AlertDialog dialog;
    /**
     * Card number of the transaction before the current one; it starts as null so the first
     * transaction always opens a group.
     */
    private String previousCardNumber;
    private String currentCardNumber;
    /**
     * Number of card groups built in the current table.
     */
    private int rowCount;
    /**
     * Rows added to the open group, reset to 0 whenever a new group starts.
     */
    private int transactionIndex;
    private String infoText;
    private LinearLayout listLayout;
    private LinearLayout nameLayout;
    private ImageView arrowImage;
    private boolean hasRows;
    private boolean hasStatement;
    private List<ParameterOutput> parameters;
    private List<ParameterOutput> extraParameters;
    DataObserver.Callback cardDetailCallback;
    DataObserver.Callback summaryCallback;
    DataObserver.Callback statementCallback;
    DataObserver.Callback debitCallback;

    private void
    showCurrentTermTransactions(CardItem item, DebitStatementAndCurrentTermInfoOutput currentTermInfo) {
        // The currency is read from the existing currency view and added as a suffix to each of
        // the three totals at the end.
        String currencyType = bridge.currencyText.getText().toString();
        bridge.statementLayout.setVisibility(View.GONE);
        showNonDebitInfo(item);
        bridge.messageLayout.setVisibility(View.GONE);
        bridge.currentTermLayout.root.setVisibility(View.VISIBLE);
        // Resetting these lets a repeated call start a fresh grouping; with previousCardNumber
        // null, equals returns false on the first pass.
        rowCount = 0;
        previousCardNumber = null;

        // Groups are formed from adjacent transactions only, so the list must arrive ordered by
        // card. For example, cards A, A, B, A give three groups, with A's title shown twice.
        for (DebitTransaction transaction : currentTermInfo.getDebitTransactions()) {
            // A final copy, so the click listener below keeps this iteration's transaction.
            final DebitTransaction selectedTransaction = transaction;

            currentCardNumber = transaction.getCardMaskedNumber();
            currentCardNumber = resolveCardNumber(currentCardNumber, transaction, item);
            if (!currentCardNumber.equals(previousCardNumber)) {
                //add title
                rowCount++;
                prepareCardGroup();
                transactionIndex = 0;
                row = activity.getLayoutInflater().inflate(R.layout.item_current_information_trx_table_card_name_title, null);
                nameText = (GBTextView) row.findViewById(R.id.text_name);
                maskedNumberText = (GBTextView) row.findViewById(R.id.text_maskedNumber);
                // The product comes from the carousel item, not the transaction, so every group
                // title gets the same explanation suffix.
                productItem = OutputLookup.findProduct(item.getProductNumber(), (ProductRelationWithHeaderOutput) viewModel.getProductRelationOutput().data);
                // This local String shadows the explanationText view field inside the block, which
                // is why the field is only assigned further down.
                String explanationText = productItem.getExplanationText();
                nameText.setText(transaction.getCardHolderNameSurnameText());

                String cardNumber = resolveCardNumber(transaction.getCardMaskedNumber(), transaction, item);
                // The title shows the masked card number, a space, then the product explanation.
                String masked = VMMoreMenu.maskCard(cardNumber);
                masked += " " + explanationText;
                maskedNumberText.setText(masked);

                arrowImage = (ImageView) row.findViewById(R.id.image_titleArrow);
                arrowImage.setVisibility(View.VISIBLE);

                nameLayout = (LinearLayout) row.findViewById(R.id.layout_nameMaskedNumber);
                bridge.transactionContainer.addView(row);
                //create trx list
                listLayout = new LinearLayout(activity);
                listLayout.setOrientation(LinearLayout.VERTICAL);
                setUpCardGroupList();
            }

            //add trx
            row = activity.getLayoutInflater().inflate(R.layout.item_current_information_trx_table, null);
            itemLayout = (RelativeLayout) row.findViewById(R.id.layout_current_information_item);
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardDetailsFragment.onTransactionClicked(CardDetailsFragment.this, selectedTransaction, item, v);
                }
            });
            // These lookups must come before setCardNameWidths and the bind helpers, which all
            // read these fields.
            explanationText = (GBTextView) row.findViewById(R.id.text_explanation);
            sectorText = (GBTextView) row.findViewById(R.id.text_sector);
            dateText = (GBTextView) row.findViewById(R.id.text_date);
            installmentText = (GBTextView) row.findViewById(R.id.text_installmentCount);
            cityText = (GBTextView) row.findViewById(R.id.text_city);
            rewardText = (GBTextView) row.findViewById(R.id.text_rewardVelue);
            valueLayout = (LinearLayout) row.findViewById(R.id.layout_transactionValue);
            valueText = (GBTextView) row.findViewById(R.id.text_transactionValue);
            hceImage = (ImageView) row.findViewById(R.id.image_hce);
            divider = row.findViewById(R.id.hLine2);

            //setTextViewWidth
            setCardNameWidths();

            //setText
            explanationText.setText(selectedTransaction.getMerchantName());

            String sectorName = OutputLookup.findSectorName(selectedTransaction.getSectorId(), (MerchantParameterListWithHeaderOutput) viewModel.getMerchantParameterList().data);
            // A null or blank sector name falls back to the "other" string resource.
            if (sectorName == null || sectorName.trim().length() <= 0)
                sectorName = resources.getString(R.string.other);
            setSectorText(sectorName);
            dateText.setText(HceMenuActivity.formatDate(getActivity(), selectedTransaction.getTransactionDate()));

            // These helpers act on the current row's fields, so they must stay inside the loop
            // after the lookups.
            bindCityName(selectedTransaction);
            bindTransactionDetails(selectedTransaction);
            bindRewardValue(selectedTransaction);

            valueLayout.setVisibility(View.VISIBLE);
            valueText.setText(selectedTransaction.getTransactionValue());
            // The code is prefixed with "#", so "FF0000" becomes "#FF0000". Color.parseColor
            // throws IllegalArgumentException if the result is not a valid color.
            valueText.setTextColor(Color.parseColor("#" + selectedTransaction.getRgbCode()));

            // the last row has no divider
            if (selectedTransaction == currentTermInfo.getDebitTransactions().get(currentTermInfo.getDebitTransactions().size() - 1))
                divider.setVisibility(View.GONE);

            listLayout.addView(row);
            transactionIndex++;
            // Remembered so the next iteration can tell whether it belongs to the same card.
            previousCardNumber = currentCardNumber;
        }

        // Adds the list of the group still open when the loop ends. Inside the loop, only title
        // rows are added here directly.
        bridge.transactionContainer.addView(listLayout);
        // The toggle listener goes on the title of the last group built. Its first argument is
        // true only when exactly one group exists, and it also gets that group's row count, list
        // and arrow.
        if (rowCount == 1)
            nameLayout.setOnClickListener(new CardDetailsFragment.ToggleClickListener(true, transactionIndex, listLayout, arrowImage));
        else
            nameLayout.setOnClickListener(new CardDetailsFragment.ToggleClickListener(false, transactionIndex, listLayout, arrowImage));

        hasRows = true;

        // Each total is formatted with VMMoreMenu.formatDecimal, given the currency suffix, then
        // passed with its label to updateAmountView.
        bridge.currentTermLayout.totalRewardText.setText(VMMoreMenu.formatDecimal(currentTermInfo.getTotalRewardAmount()) + " " + currencyType);
        updateAmountView(bridge.currentTermLayout.totalRewardText, bridge.currentTermLayout.totalRewardLabel);
        bridge.currentTermLayout.usableRewardText.setText(VMMoreMenu.formatDecimal(currentTermInfo.getUsableRewardAmount()) + " " + currencyType);
        updateAmountView(bridge.currentTermLayout.usableRewardText, bridge.currentTermLayout.usableRewardLabel);
        bridge.currentTermLayout.termAmountText.setText(VMMoreMenu.formatDecimal(currentTermInfo.getTermNoPiastreAmount()) + " " + currencyType);
        updateAmountView(bridge.currentTermLayout.termAmountText, bridge.currentTermLayout.termAmountLabel);
    }


    /**
     * Fires the analytics event first, then fills ParamStore, which the detail screen can read.
     * The catch block rethrows the same exception unchanged.
     */
    private void openTransactionDetail(DebitTransaction selectedTransaction, CardItem item) {
        HashMap<String, String> actionMap = new HashMap<String, String>();
        try {
            // Fixed key and value sent with the "mobile_kart_detay" event.
            actionMap.put("OM.ButtonAction", "KartBilgilerimIslemDetay");
            VisilabsBridge.getInstance((BaseBonusActivity) getActivity()).sendEvent("mobile_kart_detay", actionMap);

            ParamStore.put("CARD_DETAIL_SELECTED_CARD_TRANSACTION_ITEM", selectedTransaction);
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_TYPE", item.getCardType());
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", selectedTransaction.getCardMaskedNumber());
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", selectedTransaction.getCardId());
            ParamStore.put("CARD_DETAIL_SELECTED_CAROUSEL_CARD_MASKED_NUMBER", item.getCardMaskedNumber());
            ParamStore.put("CARD_DETAIL_SELECTED_CAROUSEL_CARD_REFERENCE_NUMBER", item.getCardId());
            // The start-point marker is set to 1 and the transaction code to an empty string on
            // this path.
            ParamStore.put("WHERE_TRX_DETAIL_START_FROM", Integer.valueOf(1));
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_INSTANCE_ID", selectedTransaction.getProvTst());
            ParamStore.put("CARD_DETAIL_TRANSACTION_CODE", "");
            // Kept in the field before showTransactionDetail runs, so the selected card is on hand
            // once the detail is shown.
            cardItem = item;
            showTransactionDetail(selectedTransaction);
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Reads the views of the current row, so it only works after the row's lookups in the loop.
     */
    private void setCardNameWidths() {
        // narrow screens get fixed column widths
        if ((DisplayUtils.getScreenSizeDp(activity)[0] <= 320f))
        {
            ViewGroup.LayoutParams paramsSectorText = sectorText.getLayoutParams();
            paramsSectorText.width = DisplayUtils.dpToPx(60);
            sectorText.setLayoutParams(paramsSectorText);
            ViewGroup.LayoutParams paramsDate = dateText.getLayoutParams();
            paramsDate.width = DisplayUtils.dpToPx(60);
            dateText.setLayoutParams(paramsDate);
            ViewGroup.LayoutParams paramsInstallment = installmentText.getLayoutParams();
            paramsInstallment.width = DisplayUtils.dpToPx(60);
            installmentText.setLayoutParams(paramsInstallment);
            ViewGroup.LayoutParams paramsCity = cityText.getLayoutParams();
            paramsCity.width = DisplayUtils.dpToPx(60);
            cityText.setLayoutParams(paramsCity);
            ViewGroup.LayoutParams paramsReward = rewardText.getLayoutParams();
            paramsReward.width = DisplayUtils.dpToPx(60);
            rewardText.setLayoutParams(paramsReward);
        }
    }


    private void showNonDebitInfo(CardItem cardItem) {
        // Any card type other than "D" shows the credit info layout. This method never hides it.
        if (!cardItem.getCardType().equals("D")) {
            bridge.creditInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindRewardValue(DebitTransaction selectedTransaction) {
        // The reward is hidden when it is null, blank or fails isValidAmount. Each row is freshly
        // inflated, so hiding affects only this row.
        if (selectedTransaction.getRewardValue() == null || selectedTransaction.getRewardValue().trim().length() <= 0 || !isValidAmount(selectedTransaction.getRewardValue()))
            rewardText.setVisibility(View.GONE);
        else rewardText.setText(selectedTransaction.getRewardValue());
    }

    private void bindCityName(DebitTransaction selectedTransaction) {
        // Keeps the first character and lowercases the rest, so "ISTANBUL" becomes "Istanbul".
        // Names of length 0 or 1 are shown as they are.
        if (selectedTransaction.getCityName().length() > 1) {
            String text = selectedTransaction.getCityName().charAt(0) + selectedTransaction.getCityName().substring(1).toLowerCase();
            cityText.setText(text);
        } else
            cityText.setText(selectedTransaction.getCityName());
    }

}
