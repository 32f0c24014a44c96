/*
 * Shows the debit transactions of a statement held in a shared view model as a table grouped by
 * card, and opens a digital slip screen when a row is tapped. loadTransactions reads the statement
 * and card from the activity-scoped VMCardDetailsMain and asks CardService for a product relation
 * list. It then removes the views it added before, builds one vertical container per card key with
 * a header, and loads a sector parameter list once per transaction to fill each row. The observer
 * reruns loadTransactions when the statement field gets a non-null value while the fragment is
 * resumed, and onPause unregisters it. Tapping a row stores transaction and card values in
 * ParamStore and sends a slip request, and DigitalSlipCallback starts DigitalSlipActivity with the
 * returned slip format.
 */
package app;

import o.ErrorOutputHolder;
import common.CardService;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.DigitalSlipActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailInput;
import com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput;
import com.solrotro.bonusapp.data.output.card.debit.DebitTransaction;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipDetailOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import o.CardRewardChecks;
import o.DisplayFormatUtils;
import o.VMMoreMenu;
import agent.Callback;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import misc.DisplayUtils;
import o.ParamStore;
import o.ParameterCache;
import androidx.lifecycle.ViewModelProvider;

public class TransactionTableFragment extends Fragment {
    /**
     * These row widget fields are reassigned every time a row is inflated and are read within that
     * same row callback, so once building ends they point at the last row built.
     */
    View separatorLine;
    GBTextView sectorText;
    GBTextView dateText;
    GBTextView cityText;
    GBTextView rewardText;
    GBTextView explanationText;
    private GBTextView cardNameText;
    /**
     * Scratch reference to the most recently inflated header or row; both the header loop and
     * every row callback overwrite it, so it is only read right after its own inflate call.
     */
    private View itemView;
    private GBTextView maskedNumberText;
    FragmentDebitTermTxnTableBinding viewHolder;
    VMCardDetailsMain viewModel;
    LinearLayout transactionValueLayout;
    GBTextView valueText;
    GBTextView installmentText;
    ImageView iconImage;
    LinearLayout buttonLayout;
    GBTextView buttonTypeText;
    GBTextView buttonValueText;
    RelativeLayout itemLayout;
    /**
     * Set on each tap from the view model's card item just before the slip request;
     * DigitalSlipCallback.onReceived reads it, so it always holds the card of the latest tap.
     */
    private CardItem selectedCard;
    /**
     * Holds exactly the per-card containers this fragment added to layoutDebitTransactionTable, so
     * a reload removes only those and leaves the rest of the layout as inflated.
     */
    private final List<View> tableViews = new ArrayList<>();
    /**
     * These strings are ParamStore keys set when a row is tapped; changing a value changes the key
     * the data is stored under.
     */
    private static final String CARD_DETAIL_SELECTED_CAROUSEL_CARD_MASKED_NUMBER = "CARD_DETAIL_SELECTED_CAROUSEL_CARD_MASKED_NUMBER";
    private static final String CARD_DETAIL_SELECTED_CAROUSEL_CARD_REFERENCE_NUMBER = "CARD_DETAIL_SELECTED_CAROUSEL_CARD_REFERENCE_NUMBER";
    private static final String CARD_DETAIL_SELECTED_CARD_INSTANCE_ID = "CARD_DETAIL_SELECTED_CARD_INSTANCE_ID";
    private static final String CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER = "CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER";
    private static final String CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER = "CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER";
    private static final String CARD_DETAIL_SELECTED_CARD_TRANSACTION_ITEM = "CARD_DETAIL_SELECTED_CARD_TRANSACTION_ITEM";
    private static final String CARD_DETAIL_SELECTED_CARD_TYPE = "CARD_DETAIL_SELECTED_CARD_TYPE";
    private static final String CARD_DETAIL_TRANSACTION_CODE = "CARD_DETAIL_TRANSACTION_CODE";
    private static final String WHERE_TRX_DETAIL_START_FROM = "WHERE_TRX_DETAIL_START_FROM";
    /**
     * Registered only on the debit statement field; a change to null leaves the current table as
     * it is, and any non-null value rebuilds it.
     */
    Observable.OnPropertyChangedCallback observer = new Observable.OnPropertyChangedCallback() {
        @Override
        public final void onPropertyChanged(Observable executor, int i) {
            if (((ObservableField) executor).write != null) {
                TransactionTableFragment.this.loadTransactions();
            }
        }
    };

    /**
     * Takes no arguments, since everything shown is read from the activity's view model.
     */
    public static TransactionTableFragment newInstance() {
        return new TransactionTableFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false, so the fragment manager attaches the returned view
        // itself.
        FragmentDebitTermTxnTableBinding binding = (FragmentDebitTermTxnTableBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_debit_term_txn_table, viewGroup, false);
        this.viewHolder = binding;
        // Scoped to the activity, so this fragment shares one VMCardDetailsMain instance with
        // anything else that gets it from the same activity.
        this.viewModel = new ViewModelProvider(getActivity()).get(VMCardDetailsMain.class);
        binding.setViewModel(this.viewModel);
        // Builds the table once at creation in case the statement is already there; later changes
        // arrive through the observer registered in onResume.
        loadTransactions();
        return this.viewHolder.read_3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so a statement change made while the fragment is
        // paused does not trigger a reload.
        this.viewModel.getDebitStatementOutput().addOnPropertyChangedCallback(this.observer);
    }

    @Override
    public void onPause() {
        super.onPause();
        ObservableField debitStatementOutput = this.viewModel.getDebitStatementOutput();
        Observable.OnPropertyChangedCallback callback = this.observer;
        PropertyChangeRegistry callbacks;
        // Unregister the observer added in onResume, if any callbacks are registered
        synchronized(debitStatementOutput)
        {
        	// The registry is read under the field's own lock; a null registry means no callback
        	// was ever added, so there is nothing to remove.
        	callbacks = debitStatementOutput.RemoteActionCompatParcelizer;
        	if(callbacks == null) {
        		return;
        	}
        }
        // Removal runs on the registry after the lock is released.
        callbacks.RemoteActionCompatParcelizer(callback);
    }

    /**
     * Rebuilds the whole table from the current statement: first a product relation request, then
     * inside its success callback one header per card key and one parameter load per transaction.
     */
    private void loadTransactions() {
    	// Both values are read once, when loadTransactions is called. Nothing is loaded until the
    	// statement is available.
    	final DebitStatementAndCurrentTermInfoOutput debitStatement = (DebitStatementAndCurrentTermInfoOutput) this.viewModel.getDebitStatementOutput().write;
        final CardItem card = (CardItem) this.viewModel.getCardItem().write;
        // With no statement the method returns before any request, so the table from an earlier
        // run stays on screen.
        if (debitStatement == null) {
            return;
        }
        // The success result is cast to ProductRelationWithHeaderOutput further down. onError is
        // empty, so a failed call leaves the current table unchanged and shows nothing.
        CardService.getInstance().call(null, getProductCode(), 3, new ErrorOutputHolder.ResultCallback() {
            @Override
            public final void onSuccess(BaseOutputBean baseOutput) {
                // The callback can run after the fragment is detached; the check keeps it from
                // touching views when there is no activity.
                if (TransactionTableFragment.this.getActivity() != null && TransactionTableFragment.this.isAdded()) {
                    // Old containers go before new ones are added, so a rerun replaces the table
                    // rather than appending a second copy.
                    for (View oldView : TransactionTableFragment.this.tableViews) {
                        TransactionTableFragment.this.viewHolder.layoutDebitTransactionTable.removeView(oldView);
                    }
                    TransactionTableFragment.this.tableViews.clear();
                    // An empty list goes to the else branch, which shows the empty view instead of
                    // any rows.
                    if (debitStatement.getDebitTransactions().size() != 0) {
                        TransactionTableFragment.this.viewHolder.emptyView.setVisibility(View.GONE);
                        TransactionTableFragment.this.viewHolder.textNoTrxFound.setVisibility(View.GONE);
                        // Group transactions by card; companion ("H") transactions are listed under the selected card
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        // The key joins the card id and masked number with "#", so id "A" and
                        // number "X" give "A#X". LinkedHashMap keeps keys in first-seen order, so
                        // card groups appear in statement order and rows keep statement order
                        // within each list.
                        for (DebitTransaction next : debitStatement.getDebitTransactions()) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(next.getCardId());
                            sb.append("#");
                            sb.append(next.getCardMaskedNumber());
                            String sb2 = sb.toString();
                            if ("H".equals(next.getCompanionMainCode())) {
                                StringBuilder sb3 = new StringBuilder();
                                sb3.append(card.getCardId());
                                sb3.append("#");
                                sb3.append(card.getCardMaskedNumber());
                                sb2 = sb3.toString();
                            }
                            // Get or create, then put back; putting an existing key again does not
                            // move it in the LinkedHashMap's order.
                            List list = (List) linkedHashMap.get(sb2);
                            if (list == null) {
                                list = new ArrayList();
                            }
                            list.add(next);
                            linkedHashMap.put(sb2, list);
                        }
                        // One header and one container per card key, built in the key order of the
                        // map.
                        for (String str : (Set<String>) linkedHashMap.keySet()) {
                            List list2 = (List) linkedHashMap.get(str);
                            // The first transaction only supplies the masked number; every
                            // transaction in the group shares the key, so any of them would give
                            // the same number.
                            DebitTransaction debitTransaction = (DebitTransaction) list2.get(0);
                            TransactionTableFragment.this.itemView = BonusApplication.getCurrentActivity().getLayoutInflater().inflate(R.layout.item_current_information_trx_table_card_name_title, null);
                            TransactionTableFragment transactionTableFragment = TransactionTableFragment.this;
                            transactionTableFragment.cardNameText = (GBTextView) transactionTableFragment.itemView.findViewById(R.id.text_name);
                            TransactionTableFragment transactionTableFragment2 = TransactionTableFragment.this;
                            transactionTableFragment2.maskedNumberText = (GBTextView) transactionTableFragment2.itemView.findViewById(R.id.text_maskedNumber);
                            // The explanation text comes from the selected card's product number,
                            // not from the group's transactions, so every header gets the same
                            // suffix.
                            String explanationText = ParameterCache.findProductListItem(card.getProductNumber(), (ProductRelationWithHeaderOutput) baseOutput).getExplanationText();
                            // The holder name also comes from the selected card, so every group
                            // header shows the same name.
                            TransactionTableFragment.this.cardNameText.setText(card.getCardHolderName());
                            // For "H" transactions the selected card's number is shown, which
                            // matches the key those transactions were grouped under.
                            String cardMaskedNumber = debitTransaction.getCardMaskedNumber();
                            if ("H".equals(debitTransaction.getCompanionMainCode())) {
                                cardMaskedNumber = card.getCardMaskedNumber();
                            }
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append(VMMoreMenu.maskCard(cardMaskedNumber));
                            sb4.append(" ");
                            sb4.append(explanationText);
                            TransactionTableFragment.this.maskedNumberText.setText(sb4.toString());
                            // The header is the first child of this container; the group's rows
                            // are appended to it later as their callbacks run.
                            final LinearLayout cardRows = new LinearLayout(TransactionTableFragment.this.getActivity());
                            cardRows.setOrientation(LinearLayout.VERTICAL);
                            cardRows.addView(TransactionTableFragment.this.itemView);
                            // Full width and content height, so the container grows as rows
                            // arrive.
                            TransactionTableFragment.this.viewHolder.layoutDebitTransactionTable.addView(cardRows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            // Tracked so the next run of loadTransactions can remove it.
                            TransactionTableFragment.this.tableViews.add(cardRows);
                            for (DebitTransaction transaction : (List<DebitTransaction>) list2) {
                                // Each row is built and added only when its own onLoaded runs, not
                                // in this loop. Rows go into this card's own container, after its
                                // header, so later headers never come between them.
                                ParameterCache.load("sectorList", TransactionTableFragment.getProductCode(), new ParameterCache.BeanCallback() {
                                    @Override
                                    public final void accept(BaseOutputBean baseOutput) {
                                        // Same detach check as above, repeated because each load
                                        // completes on its own.
                                        if (TransactionTableFragment.this.getActivity() != null && TransactionTableFragment.this.isAdded()) {
                                            TransactionTableFragment.this.itemView = BonusApplication.getCurrentActivity().getLayoutInflater().inflate(R.layout.item_current_information_trx_table, null);
                                            TransactionTableFragment.this.itemLayout = (RelativeLayout) TransactionTableFragment.this.itemView.findViewById(R.id.layout_current_information_item);
                                            // The listener captures this loop's transaction and
                                            // the card read at load time, so each row opens its
                                            // own transaction.
                                            TransactionTableFragment.this.itemLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View view) {
                                                	// Paired with the no-argument Callback.onClick in
                                                	// finally, so the pair runs on every path out,
                                                	// including the early returns.
                                                	Callback.onClick(view);
                                                    try {
                                                        // Returns when the fragment is detached or when no
                                                        // card was available at load time.
                                                        if (!(TransactionTableFragment.this.getActivity() == null || !TransactionTableFragment.this.isAdded())) {
                                                            if (card == null) {
                                                                return;
                                                            }
                                                        } else {
                                                            return;
                                                        }
                                                    
	                                                    // Nothing is stored or sent unless the activity's
	                                                    // isClickAllowed returns true.
	                                                    if (((BaseBonusActivity) TransactionTableFragment.this.getActivity()).isClickAllowed()) {
	                                                        ParamStore.put(TransactionTableFragment.CARD_DETAIL_SELECTED_CARD_TRANSACTION_ITEM, transaction);
	                                                        ParamStore.put(TransactionTableFragment.CARD_DETAIL_SELECTED_CARD_TYPE, card.getCardType());
	                                                        // Two number pairs are stored: the transaction's own
	                                                        // card and the selected carousel card. They can
	                                                        // differ for "H" transactions, which are grouped
	                                                        // under the selected card.
	                                                        ParamStore.put(TransactionTableFragment.CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER, transaction.getCardMaskedNumber());
	                                                        ParamStore.put(TransactionTableFragment.CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER, transaction.getCardId());
	                                                        ParamStore.put(TransactionTableFragment.CARD_DETAIL_SELECTED_CAROUSEL_CARD_MASKED_NUMBER, card.getCardMaskedNumber());
	                                                        ParamStore.put(TransactionTableFragment.CARD_DETAIL_SELECTED_CAROUSEL_CARD_REFERENCE_NUMBER, card.getCardId());
	                                                        // The Object cast stores the value as a boxed
	                                                        // Integer 0.
	                                                        ParamStore.put(TransactionTableFragment.WHERE_TRX_DETAIL_START_FROM, (Object) 0);
	                                                        ParamStore.put(TransactionTableFragment.CARD_DETAIL_SELECTED_CARD_INSTANCE_ID, transaction.getProvTst());
	                                                        ParamStore.put(TransactionTableFragment.CARD_DETAIL_TRANSACTION_CODE, "");
	                                                        // Read again at tap time rather than using the
	                                                        // captured card, and later read by
	                                                        // DigitalSlipCallback.onReceived.
	                                                        TransactionTableFragment.this.selectedCard = (CardItem) TransactionTableFragment.this.viewModel.getCardItem().write;
	                                                        DebitTransaction slipTransaction = transaction;
	                                                        // Uses the same code string that getProductCode
	                                                        // returns.
	                                                        ServiceClient disclaimer = new ServiceClient(ResponseSpecRegistry.getSpec(351), "CBL3");
	                                                        DigitalSlipDetailWithHeaderInput slipRequest = new DigitalSlipDetailWithHeaderInput();
	                                                        DigitalSlipDetailInput slipDetail;
	                                                        
	                                                        (slipDetail = new DigitalSlipDetailInput()).setRetRefNum(slipTransaction.getRetRefNumber());
	                                                        slipDetail.setCardID(slipTransaction.getTxnCardId());
	                                                        slipDetail.setCardHolderName(TransactionTableFragment.this.selectedCard.getCardHolderName());
	                                                        slipDetail.setDensity(DisplayUtils.getDensityLetter(BonusApplication.getCurrentActivity()));
	                                                        slipDetail.setMerchantId(slipTransaction.getMerchantNo());
	                                                        slipDetail.setAuthDate(slipTransaction.getTransactionDate());
	                                                        slipRequest.setRequestData(slipDetail);
	                                                        
	                                                        // The listener handles the loading indicator, errors
	                                                        // and navigation once the request is sent.
	                                                        disclaimer.listener = new DigitalSlipCallback();
	                                                        disclaimer.execute(slipRequest);	                                                      
	                                                    }
                                                    }finally {
                                                    	Callback.onClick();
                                                    }                                                   
                                                }
                                            });
                                            TransactionTableFragment.this.explanationText = (GBTextView) TransactionTableFragment.this.itemView.findViewById(R.id.text_explanation);
                                            TransactionTableFragment.this.sectorText = (GBTextView) TransactionTableFragment.this.itemView.findViewById(R.id.text_sector);
                                            TransactionTableFragment.this.dateText = (GBTextView) TransactionTableFragment.this.itemView.findViewById(R.id.text_date);
                                            TransactionTableFragment.this.installmentText = (GBTextView) TransactionTableFragment.this.itemView.findViewById(R.id.text_installmentCount);
                                            TransactionTableFragment.this.cityText = (GBTextView) TransactionTableFragment.this.itemView.findViewById(R.id.text_city);
                                            TransactionTableFragment.this.rewardText = (GBTextView) TransactionTableFragment.this.itemView.findViewById(R.id.text_rewardVelue);
                                            TransactionTableFragment.this.buttonLayout = (LinearLayout) TransactionTableFragment.this.itemView.findViewById(R.id.layout_transactionButton);
                                            TransactionTableFragment.this.buttonValueText = (GBTextView) TransactionTableFragment.this.itemView.findViewById(R.id.text_buttonTransactionValue);
                                            TransactionTableFragment.this.buttonTypeText = (GBTextView) TransactionTableFragment.this.itemView.findViewById(R.id.text_buttonTransactionType);
                                            TransactionTableFragment.this.transactionValueLayout = (LinearLayout) TransactionTableFragment.this.itemView.findViewById(R.id.layout_transactionValue);
                                            TransactionTableFragment.this.valueText = (GBTextView) TransactionTableFragment.this.itemView.findViewById(R.id.text_transactionValue);
                                            TransactionTableFragment.this.iconImage = (ImageView) TransactionTableFragment.this.itemView.findViewById(R.id.image_hce);
                                            TransactionTableFragment.this.separatorLine = TransactionTableFragment.this.itemView.findViewById(R.id.hLine2);
                                            // Narrow screens: shrink the columns
                                            if (DisplayUtils.getScreenSizeDp(BonusApplication.getCurrentActivity())[0] <= 320.0f) {
                                                ViewGroup.LayoutParams layoutParams = TransactionTableFragment.this.sectorText.getLayoutParams();
                                                layoutParams.width = DisplayUtils.dpToPx(60);
                                                TransactionTableFragment.this.sectorText.setLayoutParams(layoutParams);
                                                ViewGroup.LayoutParams layoutParams2 = TransactionTableFragment.this.dateText.getLayoutParams();
                                                layoutParams2.width = DisplayUtils.dpToPx(60);
                                                TransactionTableFragment.this.dateText.setLayoutParams(layoutParams2);
                                                ViewGroup.LayoutParams layoutParams3 = TransactionTableFragment.this.installmentText.getLayoutParams();
                                                layoutParams3.width = DisplayUtils.dpToPx(60);
                                                TransactionTableFragment.this.installmentText.setLayoutParams(layoutParams3);
                                                ViewGroup.LayoutParams layoutParams4 = TransactionTableFragment.this.cityText.getLayoutParams();
                                                layoutParams4.width = DisplayUtils.dpToPx(60);
                                                TransactionTableFragment.this.cityText.setLayoutParams(layoutParams4);
                                                ViewGroup.LayoutParams layoutParams5 = TransactionTableFragment.this.rewardText.getLayoutParams();
                                                layoutParams5.width = DisplayUtils.dpToPx(60);
                                                TransactionTableFragment.this.rewardText.setLayoutParams(layoutParams5);
                                            }
                                            // Each field below is read from the row's own
                                            // transaction, not from the group's first one.
                                            TransactionTableFragment.this.explanationText.setText(transaction.getMerchantName());
                                            String sectorName = ParameterCache.findParameterExpl(transaction.getSectorId(), (MerchantParameterListWithHeaderOutput) baseOutput);
                                            // Null, empty or whitespace-only names fall back to
                                            // R.string.other; for example, "  " trims to length 0
                                            // and becomes that string.
                                            boolean isBlank = !(sectorName != null && sectorName.trim().length() > 0);
                                            if (isBlank) {
                                                sectorName = BonusApplication.getCurrentActivity().getResources().getString(R.string.other);
                                            }
                                            TransactionTableFragment.this.transactionValueLayout.setVisibility(View.VISIBLE);
                                            TransactionTableFragment.this.valueText.setText(transaction.getTransactionValue());
                                            // The RGB code gets a "#" prefix, so it must be in a
                                            // form Color.parseColor accepts, such as six hex
                                            // digits; any other form makes parseColor throw
                                            // IllegalArgumentException.
                                            TransactionTableFragment.this.valueText.setTextColor(Color.parseColor("#" + transaction.getRgbCode()));
                                            // A one-character name is shown as is. Longer names
                                            // keep the first character and lower the rest, so
                                            // "FOOD" becomes "Food".
                                            if (sectorName.length() > 1) {
                                                if (!sectorName.contains("/")) {
                                                    TransactionTableFragment.this.sectorText.setText(sectorName.substring(0, 1) + sectorName.substring(1, sectorName.length()).toLowerCase());
                                                } else {
                                                    // Parts are split on " / ", each is recased and
                                                    // followed by " / ", and the last three characters are
                                                    // cut. For example, "FOOD / MARKET" becomes "Food /
                                                    // Market / " and then "Food / Market".
                                                    String[] split = sectorName.split(" / ");
                                                    String str = "";
                                                    // Each part must have at least one character, or
                                                    // substring(0, 1) throws
                                                    // StringIndexOutOfBoundsException.
                                                    for (int i = 0; i < split.length; i++) {
                                                        StringBuilder sb = new StringBuilder();
                                                        sb.append(str);
                                                        sb.append(split[i].substring(0, 1));
                                                        sb.append(split[i].substring(1, split[i].length()).toLowerCase());
                                                        sb.append(" / ");
                                                        str = sb.toString();
                                                    }
                                                    sectorName = str.substring(0, str.length() - 3);
                                                    TransactionTableFragment.this.sectorText.setText(sectorName);
                                                }
                                            } else {
                                                TransactionTableFragment.this.sectorText.setText(sectorName);
                                            }
                                            // The QR check comes first, so a QR transaction shows
                                            // the QR icon even when its companion code is "H".
                                            // equalsIgnoreCase means "y" matches too.
                                            if (transaction.getQrFlag().equalsIgnoreCase("Y")) {
                                                TransactionTableFragment.this.iconImage.setImageDrawable(TransactionTableFragment.this.getResources().getDrawable(R.drawable.qr_icon_small));
                                                TransactionTableFragment.this.iconImage.setVisibility(View.VISIBLE);
                                            } else if ("H".equals(transaction.getCompanionMainCode())) {
                                                TransactionTableFragment.this.iconImage.setImageDrawable(TransactionTableFragment.this.getResources().getDrawable(R.drawable.hce_icon));
                                                TransactionTableFragment.this.iconImage.setVisibility(View.VISIBLE);
                                            } else {
                                                TransactionTableFragment.this.iconImage.setVisibility(View.GONE);
                                            }
                                            TransactionTableFragment.this.dateText.setText(DisplayFormatUtils.formatDate(TransactionTableFragment.this.getActivity(), transaction.getTransactionDate()));
                                            // Same casing rule as the sector name: "ANKARA"
                                            // becomes "Ankara", and one-character names stay as
                                            // they are.
                                            if (transaction.getCityName().length() > 1) {
                                                TransactionTableFragment.this.cityText.setText(transaction.getCityName().substring(0, 1) + transaction.getCityName().substring(1, transaction.getCityName().length()).toLowerCase());
                                            } else {
                                                TransactionTableFragment.this.cityText.setText(transaction.getCityName());
                                            }
                                            // compareTo ignores scale, so 0.00 counts as zero and
                                            // the reward is hidden. Otherwise the text shown comes
                                            // from getRewardValue, not from the amount.
                                            if (transaction.getTransactionRewardAmount().compareTo(BigDecimal.ZERO) == 0) {
                                                TransactionTableFragment.this.rewardText.setVisibility(View.GONE);
                                            } else {
                                                TransactionTableFragment.this.rewardText.setText(transaction.getRewardValue());
                                            }
                                            // Reference comparison with the last element of the
                                            // whole statement, so only one row hides its
                                            // separator: the statement's final transaction, not
                                            // the last row of each card group.
                                            if (transaction == debitStatement.getDebitTransactions().get(debitStatement.getDebitTransactions().size() - 1)) {
                                                TransactionTableFragment.this.separatorLine.setVisibility(View.INVISIBLE);
                                            }
                                            // Appended to this card's container, after its header
                                            // and any rows whose callbacks ran earlier.
                                            cardRows.addView(TransactionTableFragment.this.itemView);
                                        }
                                    }
                                });
                            }
                        }
                        return;
                        
                    } else {
                        // Empty state: the empty view gets a fixed 300 dp height and a white
                        // background, and the no-transactions text is shown.
                        TransactionTableFragment.this.viewHolder.emptyView.setVisibility(View.VISIBLE);
	                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) TransactionTableFragment.this.viewHolder.emptyView.getLayoutParams();
	                    layoutParams.height = DisplayUtils.dpToPx(300);
	                    TransactionTableFragment.this.viewHolder.emptyView.setLayoutParams(layoutParams);
	                    TransactionTableFragment.this.viewHolder.emptyView.setBackgroundColor(Color.parseColor("#FFFFFF"));
	                    TransactionTableFragment.this.viewHolder.textNoTrxFound.setVisibility(View.VISIBLE);
                    }
                   
                }
            }

            @Override
            public final void onError(ErrorOutput errorOutput) {
            }
        });
    }

    /**
     * Every callback works on the current activity from BonusApplication, cast to
     * BaseBonusActivity, rather than on the fragment's own activity.
     */
    final class DigitalSlipCallback implements ServiceClient.Listener {
        private DigitalSlipCallback() {
        }

        @Override
        public final void onStarted() {
            ((BaseBonusActivity) BonusApplication.getCurrentActivity()).showLoading();
        }

        /**
         * Cancel and error both hide the indicator shown in onStarted, so each way the request can
         * end clears it.
         */
        @Override
        public final void onCanceled() {
            ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
            // Shows the generic error dialog; the ErrorOutput itself is not used.
            ErrorDialogs.getInstance().show(BonusApplication.getCurrentActivity(), null);
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
            // The result is cast to the with-header output type, and only its slip format is
            // passed on.
            DigitalSlipDetailOutput responseData = ((DigitalSlipDetailWithHeaderOutput) baseOutputBean).getResponseData();
            Intent intent = new Intent(BonusApplication.getCurrentActivity(), DigitalSlipActivity.class);
            // SF is checked before MS. When neither matches, the intent carries no
            // FAMILY_PARAMETER_CODE extra.
            if (CardRewardChecks.isTypeSf(TransactionTableFragment.this.selectedCard.getFamilyParameterCode())) {
                intent.putExtra("FAMILY_PARAMETER_CODE", "SF");
            } else if (CardRewardChecks.isTypeMs(TransactionTableFragment.this.selectedCard.getFamilyParameterCode())) {
                intent.putExtra("FAMILY_PARAMETER_CODE", "MS");
            }
            intent.putExtra("PRODUCT_TYPE", TransactionTableFragment.this.selectedCard.getCardType());
            intent.putExtra("DIGITAL_SLIP_DETAIL", responseData.getSlipFormat());
            // The activity is started from the current activity, using the intent built above.
            BonusApplication.getCurrentActivity().startActivity(intent);
        }
    }

    /**
     * The same code is used for the product relation call, every sector list load and the slip
     * request.
     */
    public static String getProductCode() {
        return "CBL3";
    }
}
