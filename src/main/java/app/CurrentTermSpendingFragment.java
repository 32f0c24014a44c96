/*
 * Lists one card's current-term transactions, fetched page by page from the card service in one
 * chosen currency and grouped by card and currency. onActivityCreated takes the currency from the
 * activity's currency cache, defaulting to 949, and calls loadTransactions, which replays a cached
 * response or requests the first page; both paths end in showTransactions. That method merges rows
 * into transactions, regroups them and refills displayedTransactions, the list TransactionAdapter
 * holds, and writes responses, paging flags and grouped rows to static caches on
 * CardDetailsMainActivity. A currency pick stores the code, clears the rows and reloads; a row tap
 * opens its digital slip.
 */
package app;

import common.ScrollEndListener;
import common.DialogItemClickListener;
import o.DisplayFormatUtils;
import o.ParameterCache;
import o.CardRewardChecks;
import o.ErrorOutputHolder;
import common.CardService;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.carddetails.DigitalSlipActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailInput;
import com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.gold.GoldTxnInput;
import com.solrotro.bonusapp.data.input.card.gold.GoldTxnWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.trx.CurrentAndFuturePeriodTrxInput;
import com.solrotro.bonusapp.data.input.card.trx.CurrentAndFuturePeriodTrxWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipDetailOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.gold.GoldTransaction;
import com.solrotro.bonusapp.data.output.card.gold.GoldTxnWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTransactionItem;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTrxOutput;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTrxWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.trx.ReleatedPcmOffer;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import o.ParamStore;
import o.VMMoreMenu;
import common.DecoderState;
import common.VisilabsBridge;
import misc.DisplayUtils;
import agent.Callback;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.ContextCompat;

/**
 * Guncel donem ekstre fragmenti.
 */


public class CurrentTermSpendingFragment extends Fragment {

    /**
     * References to the inflated widgets, filled in onCreateView and read by TransactionAdapter to
     * show or hide the gold list; the holder object itself is kept when the view is recreated, and
     * only its references are looked up again.
     */
    Views views;
    /**
     * Paging flag from the last response, compared against "Y" (more pages) and "N" (none left).
     * It becomes null after restoreFromCache when the more-exists cache has no entry, and the
     * adapter footer treats null as "hide the progress bar".
     */
    public String moreExistsInd;
    /**
     * Set by TransactionAdapter.applyCurrency just before a reload so that appendTransactions adds
     * the next response's rows exactly once, even when that response comes from cache;
     * appendTransactions clears it again.
     */
    private boolean pendingAppend;
    /**
     * Nothing in this class assigns these three, so trackTransactionPage sends them with the
     * values they are declared with.
     */
    private static String urunUygunlukFlag = "";
    private static String urunFirsat = "";
    private static String urunTeklif = "";
    /**
     * Paging cursor sent as listContinueReferenceId. loadTransactions fills it from each response,
     * and both currency pickers reset it to "" before reloading the first page.
     */
    String continueReferenceId;
    /**
     * Created lazily by refreshTransactionList on the first non-empty result, so it is null until
     * then; the empty branch of showTransactions checks for that before notifying it.
     */
    private TransactionAdapter transactionAdapter;
    /**
     * Raw rows gathered across pages for the current currency, before grouping; both currency
     * pickers clear it before reloading.
     */
    private List<CurrentAndFuturePeriodTransactionItem> transactions;
    /**
     * Backs the initial goldAdapter. The footer binding in TransactionAdapter later replaces
     * goldAdapter with one over the cached gold list, so this list stays as created here.
     */
    private List<GoldTransaction> goldTransactionList = new ArrayList<>();
    /**
     * The list instance handed to TransactionAdapter. showTransactions clears and refills it
     * instead of assigning a new list, so the adapter sees the new rows after
     * notifyDataSetChanged.
     */
    private List<CurrentAndFuturePeriodTransactionItem> displayedTransactions = new ArrayList<>();
    GoldTransactionAdapter goldAdapter = new GoldTransactionAdapter(goldTransactionList);
    /**
     * Numeric ISO 4217 code of the rows being shown (949, 840, 978 or 826). It is part of every
     * transaction cache key, so changing it switches to a different cached response.
     */
    public String currencyCode;
    CardItem cardItem;
    /**
     * Its header list drives the currency pickers: one picker entry per header, and the picker
     * arrow appears only with more than one header.
     */
    CardDetailOutput cardDetailOutput;
    /**
     * Obtained with the activity as owner in onCreate, so it is shared with anything else scoped
     * to that activity; the adapter reads product relations and merchant parameters from it.
     */
    public VMCardDetailsMain viewModel;
    public boolean isActive;
    private View rootView;
    /**
     * Registered on the activity's NestedScrollView in onCreateView and unregistered in
     * onDestroyView; it is built with this fragment as an argument.
     */
    private ScrollEndListener scrollEndListener;

    /**
     * Stores both objects in the arguments bundle under the same keys that onCreate and
     * onSaveInstanceState use, so either source restores the same fields.
     */
    public static CurrentTermSpendingFragment newInstance(CardItem cardItem, CardDetailOutput cardDetailOutput) {
        CurrentTermSpendingFragment fragment = new CurrentTermSpendingFragment();
        Bundle args = new Bundle();
        args.putSerializable("selectedCardItem", cardItem);
        args.putSerializable("cardDetailOutput", cardDetailOutput);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts with an empty paging cursor, "N" for more pages, no pending append and the 949
     * currency; onActivityCreated may replace the currency from the cache before the first
     * request.
     */
    public CurrentTermSpendingFragment() {
        this.continueReferenceId = "";
        this.moreExistsInd = "N";
        this.pendingAppend = false;
        this.transactions = new ArrayList<CurrentAndFuturePeriodTransactionItem>();
        this.currencyCode = "949";
        this.isActive = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent; the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_current_term_spending, null);

        // The Views holder outlives onDestroyView, so it is created once and only its references
        // are refreshed below.
        if (views == null) {
            views = new Views();
        }

        views.txnTable = rootView.findViewById(R.id.layout_txnTable);
        views.noTrxText = rootView.findViewById(R.id.text_noTrxFound);
        views.currencySpendingLayout = rootView.findViewById(R.id.layout_currentTermSpendingFragment);
        views.extraLayout = rootView.findViewById(R.id.layout_extra);
        views.transactionList = rootView.findViewById(R.id.rv_current_term_spending);
        views.goldList = rootView.findViewById(R.id.rv_current_term_spending_gold_txn);
        views.loading = rootView.findViewById(R.id.rv_loading);
        views.currencyLayout = rootView.findViewById(R.id.layout_currency);
        views.currencyCodeText = rootView.findViewById(R.id.text_currencyCode);
        views.currencyArrow = rootView.findViewById(R.id.image_currencyCodeArrow);

        // Marked active whenever a view is created. onResume re-marks it only while more pages
        // exist, and onPause clears it.
        isActive = true;

        // Scrolling happens in the host activity's NestedScrollView, not in this fragment, so the
        // host must be a CardDetailsMainActivity or this cast throws ClassCastException.
        NestedScrollView nestedScrollView = ((CardDetailsMainActivity) requireActivity()).binding.nestedScrollView;


        scrollEndListener = new ScrollEndListener(this, nestedScrollView);
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollEndListener);

        // Resets the activity-wide loading-more flag as the new view starts.
        CardDetailsMainActivity.setLoadingMore(false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The listener must come off the activity's tree observer here. The activity and its
        // scroll view outlive this fragment's view and would otherwise keep calling a listener
        // tied to it.
        NestedScrollView nestedScrollView = ((CardDetailsMainActivity) requireActivity()).binding.nestedScrollView;
        nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollEndListener);
        scrollEndListener = null;
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over arguments. Otherwise the arguments set by newInstance
        // are read, so the fragment must be created through newInstance: with the bare constructor
        // getArguments() is null and this line throws.
        if(savedInstanceState != null) {
            cardItem = (CardItem) savedInstanceState.getSerializable("selectedCardItem");
            cardDetailOutput = (CardDetailOutput) savedInstanceState.getSerializable("cardDetailOutput");
        } else {
            cardItem = (CardItem) getArguments().getSerializable("selectedCardItem");
            cardDetailOutput = (CardDetailOutput) getArguments().getSerializable("cardDetailOutput");
        }

        viewModel = new ViewModelProvider(getActivity()).get(VMCardDetailsMain.class);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A logged-out session loads nothing: no request is sent and the list stays empty.
        if(!BonusApplication.isLoggedIn()) {
            return;
        }

        // Debit cards never load from here. The currency key is card id + masked number + "-CURR",
        // the same key both pickers write, so a previously chosen currency comes back; a missing
        // entry falls back to 949.
        if (!CardRewardChecks.isDebitCard(cardItem)) {
            currencyCode = CardDetailsMainActivity.getCurrencyCache().get(cardItem.getCardId() + cardItem.getCardMaskedNumber() + "-CURR");
            if (CardDetailsMainActivity.getCurrencyCache().get(cardItem.getCardId() + cardItem.getCardMaskedNumber() + "-CURR") == null) {
                currencyCode = "949";
            }

            CardDetailsMainActivity.setLoadingMore(false);
            loadTransactions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-activated only while more pages remain; with "N" or null the flag stays false after a
        // pause.
        if( Objects.equals(moreExistsInd, "Y")) {
            isActive = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        isActive = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Same keys as newInstance, read back by onCreate.
        outState.putSerializable("selectedCardItem", cardItem);
        outState.putSerializable("cardDetailOutput", cardDetailOutput);
    }

    /**
     * Sends a "mobile_kart_detay" analytics event for the transaction page, with the product
     * number prefixed "URN_". Any exception, such as a null product number or a current activity
     * that is not a BaseBonusActivity, is caught and ignored, so tracking cannot abort the loading
     * paths that call it.
     */
    public final void trackTransactionPage() {
        try {
            HashMap map = new HashMap<String, String>();
            map.put("OM.urun", "URN_" + cardItem.getProductNumber().toString());
            map.put("OM.urun_action", "GuncelIslemBakma");
            map.put("OM.Urun_teklif", urunTeklif);
            map.put("OM.Urun_firsat", urunFirsat);
            map.put("OM.Urun_uygunluk_flag", urunUygunlukFlag);
            VisilabsBridge.getInstance((BaseBonusActivity) BonusApplication.getCurrentActivity()).sendEvent("mobile_kart_detay", map);
        } catch (Exception e) {}
    }

    /**
     * Key is card id + masked number + "0" + BigDecimal.ZERO (printed "0") + currency. For
     * example, card id "C1", masked "M1" and currency "949" give "C1M100949". The onSuccess
     * callback in loadTransactions writes the response under this same string.
     */
    private Boolean hasCachedTransactions() {
        return (CardDetailsMainActivity.getTransactionResponseCache().get(this.cardItem.getCardId() + this.cardItem.getCardMaskedNumber()
                + "0" + BigDecimal.ZERO+ this.currencyCode) != null);
    }

    /**
     * Only the first page of term zero is requested or cached here. A cached response is reused
     * unless the activity has flagged that a refresh is required.
     */
    public final void loadTransactions() {
        if(hasCachedTransactions() && !CardDetailsMainActivity.isRefreshRequired()) {
            restoreFromCache();
            return;
        }

        if(hasCachedTransactions() && !CardDetailsMainActivity.isRefreshRequired()) {
            restoreFromCache();
            return;
        }

        CurrentAndFuturePeriodTrxWithHeaderInput requestInput = new CurrentAndFuturePeriodTrxWithHeaderInput();
        CurrentAndFuturePeriodTrxInput requestData = new CurrentAndFuturePeriodTrxInput();
        requestData.setCardMaskedNumber(this.cardItem.getCardMaskedNumber());
        requestData.setCardId(this.cardItem.getCardId());
        // The zero totals and term number are sent on every request from this method; only the
        // cursor and the currency change between calls.
        requestData.setRequestType("0");
        requestData.setListContinueIndicator("");
        requestData.setListContinueReferenceId(this.continueReferenceId);
        requestData.setHasPagination(true);
        requestData.setCurrCode(this.currencyCode);
        requestData.setContinueTotalAmountEUR(BigDecimal.ZERO);
        requestData.setContinueTotalAmountGBP(BigDecimal.ZERO);
        requestData.setContinueTotalAmountTL(BigDecimal.ZERO);
        requestData.setContinueTotalAmountUSD(BigDecimal.ZERO);
        requestData.setTermNumber(BigDecimal.ZERO);
        requestInput.setRequestData(requestData);

        // Both callbacks act on BonusApplication's current activity rather than on this fragment's
        // host; getServiceCode supplies "CBL3".
        CardService.getInstance().call(requestInput, getServiceCode(), 9,new ErrorOutputHolder.ResultCallback() {
            @Override
            public final void onSuccess(BaseOutputBean bean) {
                ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
                // The whole response is cached under the key hasCachedTransactions checks, so the
                // next loadTransactions for this card and currency skips the network unless a
                // refresh is required.
                CardDetailsMainActivity.getTransactionResponseCache().put(cardItem.getCardId() + cardItem.getCardMaskedNumber() + "0" + BigDecimal.ZERO + currencyCode, bean);
                // The response's continue-reference field becomes the cursor for the next page,
                // and its more-exists flag decides whether the footer keeps its progress bar.
                continueReferenceId = ((CurrentAndFuturePeriodTrxWithHeaderOutput)bean).getResponseData().getListContinueReferenceInd();
                moreExistsInd = ((CurrentAndFuturePeriodTrxWithHeaderOutput)bean).getResponseData().getMoreExistsInd();

                // fromCache FALSE lets appendTransactions add these rows even when earlier pages
                // are already accumulated.
                showTransactions(((CurrentAndFuturePeriodTrxWithHeaderOutput) bean).getResponseData(), Boolean.FALSE);
                trackTransactionPage();
            }

            @Override
            public final void onError(ErrorOutput errorOutput) {
                ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
                BaseBonusActivity activity = (BaseBonusActivity) BonusApplication.getCurrentActivity();
                activity.hideLoading();
                activity.showError(errorOutput, true);
            }
        });
    }

    /**
     * Replays a cached first-page response. showTransactions writes the more-exists and cursor
     * caches only for non-empty results, so for a cached empty response both fields become null
     * here.
     */
    private void restoreFromCache() {
        BaseOutputBean output = CardDetailsMainActivity.getTransactionResponseCache().get(this.cardItem.getCardId() + this.cardItem.getCardMaskedNumber()
                + "0" + BigDecimal.ZERO + this.currencyCode);
        this.moreExistsInd = CardDetailsMainActivity.getMoreExistsCache().get(this.cardItem.getCardId() + this.cardItem.getCardMaskedNumber()
                + "0" + BigDecimal.ZERO + this.currencyCode);

        this.continueReferenceId = CardDetailsMainActivity.getContinueReferenceCache().get(this.cardItem.getCardId() + this.cardItem.getCardMaskedNumber()
                + "0" + BigDecimal.ZERO + this.currencyCode);

        // fromCache TRUE makes appendTransactions skip the rows when some are already accumulated,
        // unless pendingAppend is set.
        showTransactions(((CurrentAndFuturePeriodTrxWithHeaderOutput) output).getResponseData(), Boolean.TRUE);
        trackTransactionPage();
    }

    private void appendTransactions(boolean fromCache, CurrentAndFuturePeriodTrxOutput responseData) {
        // Rows fetched from the network are appended to the accumulated list; cached responses are
        // used only while nothing has been accumulated yet.
        if((!fromCache || transactions.isEmpty()) && !pendingAppend) {
            transactions.addAll(responseData.getTransactionList());
        }

        // pendingAppend is excluded from the first branch so that a forced append adds the rows
        // once, not twice, and clearing it here limits the force to one response. For example,
        // after a currency change transactions is empty and pendingAppend is true, so only this
        // branch runs.
        if (pendingAppend) {
            this.pendingAppend = false;
            transactions.addAll(responseData.getTransactionList());
        }
    }


    private void showTransactions(CurrentAndFuturePeriodTrxOutput responseData, boolean fromCache) {
        // Grouped rows are cached under the same key with "--" before the currency. When present
        // and no refresh is required, they replace the response's rows, so a replayed response
        // shows the whole accumulated list rather than only its first page.
        List<CurrentAndFuturePeriodTransactionItem> cachedTrxList = CardDetailsMainActivity.getTransactionListCache().get(cardItem.getCardId() + cardItem.getCardMaskedNumber() + "0"+ BigDecimal.ZERO +"--" + this.currencyCode);

        if (cachedTrxList != null && !CardDetailsMainActivity.isRefreshRequired()) {
            responseData.setTransactionList(cachedTrxList);
        }

        // The activity's loading-more flag is cleared as soon as any response is handled, empty or
        // not.
        CardDetailsMainActivity.setLoadingMore(false);

        try {
            if(responseData.getTransactionList().size() != 0) {
                views.currencyLayout.setVisibility(View.GONE);
                // new BigDecimal("0") prints as "0", like BigDecimal.ZERO, so these keys equal the
                // ones restoreFromCache reads.
                CardDetailsMainActivity.getContinueReferenceCache().put(cardItem.getCardId() + cardItem.getCardMaskedNumber() + "0" + new BigDecimal("0") + this.currencyCode, responseData.getListContinueReferenceInd());
                CardDetailsMainActivity.getMoreExistsCache().put(cardItem.getCardId() + cardItem.getCardMaskedNumber() + "0" + new BigDecimal("0") + this.currencyCode, responseData.getMoreExistsInd());

                views.extraLayout.setVisibility(GONE);
                views.noTrxText.setVisibility(GONE);

                appendTransactions(fromCache, responseData);

                // Grouping runs over all accumulated rows, not only this response, so rows from a
                // later page join their card and currency group instead of landing at the end.
                List<CurrentAndFuturePeriodTransactionItem> filteredTrxList = this.groupTransactions(transactions);

                // From here on, companion rows marked "H" carry the fragment card's masked number.
                // This matches the key groupTransactions filed them under, so bindGroupHeader does
                // not open a new card header at each of them.
                for (CurrentAndFuturePeriodTransactionItem trx : filteredTrxList) {
                    if ("H".equals(trx.getCompanionMainCode())) {
                        trx.setCardMaskedNumber(cardItem.getCardMaskedNumber());
                    }
                }
                displayedTransactions.clear();
                displayedTransactions.addAll(filteredTrxList);
                // Written on every page, so the cached grouped list grows with the accumulated
                // rows; it is what showTransactions substitutes on a later replay.
                CardDetailsMainActivity.getTransactionListCache().put(cardItem.getCardId() + cardItem.getCardMaskedNumber() + "0"+ BigDecimal.ZERO +"--" + this.currencyCode, filteredTrxList);

                // With "N" the view's loading indicator is hidden; with "Y" it is left as it was.
                if(Objects.equals(moreExistsInd, "N")) {
                    views.loading.setVisibility(GONE);
                }

                refreshTransactionList();
            } else {
                // An empty result clears the shown rows, and notifying an existing adapter leaves
                // only its footer row.
                displayedTransactions.clear();
                views.noTrxText.setVisibility(VISIBLE);
                views.extraLayout.setVisibility(View.VISIBLE);

                if(transactionAdapter != null) {
                    transactionAdapter.notifyDataSetChanged();
                }

                // Shown first, then updateCurrencyVisibility and updateCurrencyLabel each set it
                // again from the header count, so with card detail output and one header or fewer
                // it ends up hidden.
                views.currencyLayout.setVisibility(View.VISIBLE);
                updateCurrencyVisibility();
                updateCurrencyLabel();

                // A fresh picker is built on each tap, listing labels in header order.
                views.currencyLayout.setOnClickListener(view -> {

                    AlertDialog dialog;
                    Callback.onClick(view);

                    try {
                        AlertDialog.Builder alertdialogbuilder;
                        View vue;
                        vue = LayoutInflater.from(BonusApplication.getCurrentActivity()).inflate(R.layout.picker_currency_code, null);
                        alertdialogbuilder = new AlertDialog.Builder(BonusApplication.getCurrentActivity());
                        alertdialogbuilder.setCustomTitle(vue);
                        alertdialogbuilder.setCancelable(true);
                        dialog = alertdialogbuilder.create();
                        // One slot per header, or 3 slots when there is no card detail output; in
                        // that case the loop below is skipped and every slot stays null. A header
                        // code outside the four cases also leaves its slot null, because
                        // currencyCount advances either way.
                        String[] currencyArray = new String[cardDetailOutput != null ? cardDetailOutput.getHeaderList().size() : 3];
                        int currencyCount = 0;

                        if (cardDetailOutput != null) {
                            for (CardDetailHeader cardDetailHeader : this.cardDetailOutput.getHeaderList()) {
                                String currencyCodeOfOutput = cardDetailHeader.getCurrencyCode();
                                switch (currencyCodeOfOutput) {
                                    case "826":
                                        currencyArray[currencyCount] = this.getResources().getString(R.string.currency_826);
                                        break;
                                    case "840":
                                        currencyArray[currencyCount] = this.getResources().getString(R.string.currency_840);
                                        break;
                                    case "949":
                                        currencyArray[currencyCount] = this.getResources().getString(R.string.currency_949);
                                        break;
                                    case "978":
                                        currencyArray[currencyCount] = this.getResources().getString(R.string.currency_978);
                                        break;
                                }
                                currencyCount++;
                            }
                        }

                        ListView listView = vue.findViewById(R.id.listview_pickerCurrencyCode);
                        PickerAdapter currencyAdapter = new PickerAdapter(BonusApplication.getCurrentActivity(), currencyArray);
                        listView.setAdapter(currencyAdapter);

                        // The listener gets this fragment, the dialog and the same label array, so
                        // a clicked position indexes straight into currencyArray.
                        listView.setOnItemClickListener(new DialogItemClickListener(this, dialog, currencyArray));
                        dialog.show();
                    } finally {
                        Callback.onClick();
                    }
                });
            }

            // Reached after either branch; an exception above skips it, because the catch below
            // ignores it.
            BaseBonusActivity baseBonusActivity = (BaseBonusActivity)BonusApplication.getCurrentActivity();
            baseBonusActivity.hideLoading();
        } catch (Exception e) {}

    }

    /**
     * Requires cardDetailOutput to be non-null. The label follows currencyCode, and any code other
     * than 826, 840 and 978 shows the 949 label.
     */
    private void updateCurrencyLabel() {
        if (cardDetailOutput.getHeaderList().size() > 1) {
            views.currencyLayout.setVisibility(View.VISIBLE);
        } else {
            views.currencyLayout.setVisibility(GONE);
        }

        switch (this.currencyCode) {
            case "826":
                views.currencyCodeText.setText(this.getResources().getString(R.string.currency_826));
                break;
            case "840":
                views.currencyCodeText.setText(this.getResources().getString(R.string.currency_840));
                break;
            case "978":
                views.currencyCodeText.setText(this.getResources().getString(R.string.currency_978));
                break;
            case "949":
            default:
                views.currencyCodeText.setText(this.getResources().getString(R.string.currency_949));
                break;
        }
    }

    /**
     * Each call builds a new adapter over displayedTransactions and a new layout manager, dropping
     * the old adapter's view holders.
     */
    private void setupTransactionList() {
        transactionAdapter = new TransactionAdapter(this.displayedTransactions, cardItem, viewModel, this, cardDetailOutput);
        LinearLayoutManager transactionLayoutManager = new LinearLayoutManager(requireActivity());
        views.transactionList.setLayoutManager(transactionLayoutManager);
        views.transactionList.setAdapter(transactionAdapter);
    }

    /**
     * The activity's adapter-reset flag forces one rebuild and is then cleared, so later refreshes
     * go back to notifyDataSetChanged.
     */
    private void refreshTransactionList() {
        if (transactionAdapter == null) {
            setupTransactionList();
        } else {
            if (CardDetailsMainActivity.isAdapterResetRequired()) {
                setupTransactionList();
                CardDetailsMainActivity.setAdapterResetRequired(false);
            } else {
                transactionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Leaves both views unchanged when there is no card detail output.
     */
    private void updateCurrencyVisibility() {
        if (cardDetailOutput != null) {
            if (cardDetailOutput.getHeaderList().size() > 1) {
                views.currencyArrow.setVisibility(View.VISIBLE);
                views.currencyLayout.setVisibility(View.VISIBLE);
            } else {
                views.currencyArrow.setVisibility(View.GONE);
                views.currencyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Renders gold transactions in the same row layout as card transactions. Only the first row
     * shows a currency header, labelled with the gold currency string and without the picker
     * arrow, and every row hides the name line and the city/instalment block.
     */
    static final class GoldTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds the caller's list reference as given; the constructor does not copy it.
         */
        private List<GoldTransaction> transactions;

        public GoldTransactionAdapter(List<GoldTransaction> transactions) {
            this.transactions = transactions;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_current_term_spending, parent, false);
            return new GoldViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof GoldViewHolder) {
                GoldViewHolder viewHolder = (GoldViewHolder) holder;
                GoldTransaction transaction = transactions.get(position);
                viewHolder.cityAndInstallmentCountLayout.setVisibility(GONE);

                if (position == 0) {
                    viewHolder.nameMaskedNumberLayout.setVisibility(GONE);
                    viewHolder.currencyLayout.setVisibility(View.VISIBLE);
                    viewHolder.currencyArrow.setVisibility(GONE);
                    viewHolder.currencyCodeText.setText(BonusApplication.getCurrentActivity().getString(R.string.currency_GLD));
                } else {
                    viewHolder.nameMaskedNumberLayout.setVisibility(GONE);
                    viewHolder.currencyLayout.setVisibility(GONE);
                }

                viewHolder.explanationText.setText(BonusApplication.getCurrentActivity().getString(R.string.gold_transactions));
                viewHolder.sectorText.setText(DisplayFormatUtils.formatDate(viewHolder.sectorText.getContext(), transaction.getTransactionDate()));
                viewHolder.trxExplanationText.setText(transaction.getTransactionExplanationText());
                viewHolder.transactionValueText.setText(VMMoreMenu.formatDecimal(transaction.getTransactionAmount()));
                // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB", so rgbCode must be six or
                // eight hex digits without the hash; any other input throws
                // IllegalArgumentException.
                viewHolder.transactionValueText.setTextColor(Color.parseColor("#" + transaction.getRgbCode()));
                viewHolder.installmentCountText.setVisibility(GONE);
            }
        }

        @Override
        public int getItemCount() {
            return transactions.size();
        }

        /**
         * Looks up the same ids as TransactionViewHolder in the shared item layout, plus the
         * city/instalment container.
         */
        public final class GoldViewHolder extends RecyclerView.ViewHolder {
            GBTextView explanationText;
            GBTextView sectorText;
            GBTextView dateText;
            GBTextView trxExplanationText;
            GBTextView cityText;
            GBTextView installmentCountText;
            GBTextView rewardValueText;
            GBTextView buttonTransactionValueText;
            GBTextView buttonTransactionTypeText;
            GBTextView transactionValueText;

            LinearLayout transactionButtonLayout;

            ImageView hceImage;
            View divider;
            LinearLayout nameMaskedNumberLayout;
            LinearLayout currencyLayout;
            ImageView currencyArrow;
            RelativeLayout informationItemLayout;
            GBTextView currencyCodeText;
            GBTextView nameText;
            GBTextView maskedNumberText;
            LinearLayout cityAndInstallmentCountLayout;

            public GoldViewHolder(View view) {
                super(view);

                explanationText = view.findViewById(R.id.text_explanation);
                sectorText = view.findViewById(R.id.text_sector);
                dateText = view.findViewById(R.id.text_date);
                trxExplanationText = view.findViewById(R.id.text_trxExplanation);
                cityText = view.findViewById(R.id.text_city);
                installmentCountText = view.findViewById(R.id.text_installmentCount);
                rewardValueText = view.findViewById(R.id.text_rewardVelue);
                buttonTransactionValueText = view.findViewById(R.id.text_buttonTransactionValue);
                buttonTransactionTypeText = view.findViewById(R.id.text_buttonTransactionType);
                transactionValueText = view.findViewById(R.id.text_transactionValue);
                transactionButtonLayout = view.findViewById(R.id.layout_transactionButton);
                hceImage = view.findViewById(R.id.image_hce);
                divider = view.findViewById(R.id.hLine2);
                nameMaskedNumberLayout = view.findViewById(R.id.layout_nameMaskedNumber);
                currencyLayout = view.findViewById(R.id.layout_currency);
                currencyArrow = view.findViewById(R.id.image_currencyCodeArrow);
                informationItemLayout = view.findViewById(R.id.layout_current_information_item);
                currencyCodeText = view.findViewById(R.id.text_currencyCode);
                nameText = view.findViewById(R.id.text_name);
                maskedNumberText = view.findViewById(R.id.text_maskedNumber);
                cityAndInstallmentCountLayout = view.findViewById(R.id.layout_cityAndInstallmentCount);
            }
        }
    }

    /**
     * Shows displayedTransactions plus one footer row. Each item row may carry a card header
     * (holder name and masked number) and a currency header, depending on its neighbours. The
     * footer shows a progress bar while pages remain and brings in the gold list once they end.
     */
    static final class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // Key parts for the string decoding in decode()
        public static char key0 = '\ud249';
        /**
         * Four 16-bit key parts mixed into decode's rounds: key0 and key1 into the first char of
         * each pair, key2 and key3 into the second.
         */
        public static char key3 = '\ub2ce';
        public static char key1 = '\uaa8b';
        public static char key2 = '\u7bea';

        /**
         * The fragment's displayedTransactions instance, so refills made there become visible
         * after notifyDataSetChanged.
         */
        private final List<CurrentAndFuturePeriodTransactionItem> items;
        private final CardItem cardItem;
        private final VMCardDetailsMain viewModel;
        private final CurrentTermSpendingFragment fragment;
        private final CardDetailOutput cardDetailOutput;

        public TransactionAdapter(List<CurrentAndFuturePeriodTransactionItem> items, CardItem cardItem, VMCardDetailsMain viewModel, CurrentTermSpendingFragment fragment, CardDetailOutput cardDetailOutput) {
            this.items = items;
            this.cardItem = cardItem;
            this.viewModel = viewModel;
            this.fragment = fragment;
            this.cardDetailOutput = cardDetailOutput;
        }

        /**
         * The footer takes the position just past the last item. With 3 items, positions 0 to 2
         * are type 0 and position 3 is type 1; with no items the only row is the footer.
         */
        @Override
        public int getItemViewType(int position) {
            return position == items.size() ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            int size = items.size();
            return size + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 1 gets the footer layout; any other type gets a transaction row.
            if (viewType != 1) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_current_term_spending, parent, false);
                return new TransactionViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.footer_progress_bar, parent, false);
                return new FooterViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerHolder = (FooterViewHolder) holder;

                if(position == items.size()) {
                    // Visible by default, then hidden for a null flag or "N"; with "Y" it stays
                    // visible while another page is expected.
                    footerHolder.pendingProgress.setVisibility(VISIBLE);

                    if(fragment.moreExistsInd == null) {
                        footerHolder.pendingProgress.setVisibility(View.GONE);
                        return;
                    }

                    // Once the last page is loaded the footer shows the gold transactions instead of the progress
                    if (fragment.moreExistsInd.equals("N")) {
                        footerHolder.pendingProgress.setVisibility(GONE);

                        // Gold rows load only once no pages remain and the card detail's gold
                        // indicator allows it; any value other than "N" counts as having gold.
                        if (fragment.cardDetailOutput.getGoldProductIndicator().equals("N")) {
                            fragment.views.goldList.setVisibility(GONE);
                        } else {
                            fragment.views.goldList.setVisibility(VISIBLE);

                            // The gold cache key is card id + masked number + "0", with no
                            // currency, so one gold list serves every currency of the card.
                            // Without an entry, a request for statement period 0 is sent, with
                            // GoldTransactionsListener given the fragment.
                            if(CardDetailsMainActivity.getGoldTransactionCache().get(fragment.cardItem.getCardId() + fragment.cardItem.getCardMaskedNumber()
                                    + "0") == null) {
                                GoldTxnWithHeaderInput requestInput = new GoldTxnWithHeaderInput();
                                GoldTxnInput requestData = new GoldTxnInput();
                                requestData.setCardMaskedNumber(fragment.cardItem.getCardMaskedNumber());
                                requestData.setCardId(fragment.cardItem.getCardId());
                                requestData.setStatementPeriodNumber(new BigDecimal("0"));

                                requestInput.setRequestData(requestData);

                                CardService.getInstance().call(requestInput, getServiceCode(), 12, new GoldTransactionsListener(fragment));


                            } else {
                                // With a cached entry, a new GoldTransactionAdapter and layout
                                // manager are installed and the page event is sent again; this
                                // repeats every time the footer is rebound.
                                BaseOutputBean output = CardDetailsMainActivity.getGoldTransactionCache().get(fragment.cardItem.getCardId() + fragment.cardItem.getCardMaskedNumber()
                                        + "0");
                                List<GoldTransaction> goldTransactionList = ((GoldTxnWithHeaderOutput) output).getResponseData().getGoldTransactions();

                                fragment.goldAdapter = new GoldTransactionAdapter(goldTransactionList);
                                fragment.views.goldList.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
                                fragment.views.goldList.setVisibility(VISIBLE);
                                fragment.views.goldList.setAdapter(fragment.goldAdapter);
                                fragment.trackTransactionPage();
                            }
                        }
                    }
                }
            } else if (holder instanceof TransactionViewHolder) {
                // Delegates to the private overload, which binds item rows only.
                onBindViewHolder((TransactionViewHolder) holder, position);
            }
        }

        private void onBindViewHolder(TransactionViewHolder holder, int position) {
            CurrentAndFuturePeriodTransactionItem trx = items.get(position);

            // The last item hides its divider, since the footer follows it.
            if (position != items.size() - 1) {
                holder.divider.setVisibility(android.view.View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }

            holder.explanationText.setText(trx.getExplanationText());
            // Listeners are reassigned on every bind because holders are recycled and the lambdas
            // capture this row's trx and holder.
            holder.informationItemLayout.setOnClickListener(view -> openDetailWithTracking(this, trx, view));
            holder.currencyLayout.setOnClickListener(view -> openCurrencyPicker(this, holder, view));

            bindCurrencyVisibility(holder);
            bindGroupHeader(holder, position, trx);
        }

        /**
         * Fills the card line of a full header: the holder name, with a card type suffix for two
         * main/supp/virtual codes, then the masked number followed by the product relation text
         * from the view model's product list.
         */
        private void bindCardLine(TransactionViewHolder holder, CurrentAndFuturePeriodTransactionItem trx) {
            String relationSymbol = ParameterCache.findProductListItem(cardItem.getProductNumber(),
                    viewModel.getProductRelationOutput().get()).getExplanationText();
            String mainSuppVirtualCode = fragment.cardDetailOutput.getMainSuppVirtualCode();
            char[] encoded = {'\ud550', '\u7912'};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] decoded = new Object[1];
            // The comparison text comes from decode on a two-char array. Its length argument
            // follows the sign of the zoom controls timeout: -1 when negative, 0 when zero, 1 when
            // positive.
            decode(encoded, zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1, decoded);
            String cardType;

            // A match picks the cardtype_E string and "S" picks the cardtype_S string; any other
            // code gives no suffix.
            if (mainSuppVirtualCode.equals(((String) decoded[0]).intern())) {
                cardType = BonusApplication.getCurrentActivity().getString(R.string.cardtype_E);
            } else if (fragment.cardDetailOutput.getMainSuppVirtualCode().equals("S")) {
                cardType = BonusApplication.getCurrentActivity().getString(R.string.cardtype_S);
            } else {
                cardType = "";
            }

            // The null/blank check leaves the plain holder name when no type matched or the
            // resource text is blank.
            if (cardType == null || cardType.trim().isEmpty()) {
                holder.nameText.setText(cardItem.getCardHolderName());
            } else {
                holder.nameText.setText(cardItem.getCardHolderName() + " (" + cardType + ")");
            }

            holder.maskedNumberText.setText(VMMoreMenu.maskCard(trx.getCardMaskedNumber())
                    + " " + relationSymbol);
        }

        /**
         * These header rules rely on groupTransactions having made each card's rows, and each
         * currency's rows within a card, contiguous. For example, rows A/949, A/949, A/840, B/949
         * give a full header at 0, none at 1, a currency-only header at 2 and a full header at 3.
         * If anything throws, the row stays partly bound, since the catch ignores it.
         */
        private void bindGroupHeader(TransactionViewHolder holder, int position, CurrentAndFuturePeriodTransactionItem trx) {
            try {
                // A new card starts a full header, a new currency within the same card only the currency row
                if (position == 0
                        || !trx.getCardMaskedNumber().equals(items.get(position - 1).getCardMaskedNumber())) {
                    setVisibilities(holder, VISIBLE, VISIBLE);
                    bindCurrencyLabel(holder, trx);
                    bindCardLine(holder, trx);
                } else if (!trx.getTransactionCurrencyCode().equals(items.get(position - 1).getTransactionCurrencyCode())) {
                    setVisibilities(holder, VISIBLE, GONE);
                    bindCurrencyLabel(holder, trx);
                } else {
                    setVisibilities(holder, GONE, GONE);
                }
                bindTransactionCommon(holder, trx);
            } catch (Exception e) {}
        }

        /**
         * The offer check decides which of the button and the plain value layout is visible; the
         * other binders each set their own separate views.
         */
        private void bindTransactionCommon(TransactionViewHolder holder, CurrentAndFuturePeriodTransactionItem trx) {
            bindTransactionCommonTail(holder, trx);
            bindRewardVisibility(holder, trx);
            bindInstalments(holder, trx);
            bindCity(holder, trx);
            bindDate(holder, trx);
            bindSector(holder, trx);
            bindHce(holder, trx);
        }

        /**
         * compareTo ignores scale, so a reward of 0.00 counts as zero and hides the reward text,
         * where BigDecimal.equals would not.
         */
        private static void bindRewardVisibility(TransactionViewHolder holder, CurrentAndFuturePeriodTransactionItem trx) {
            final boolean rewardIsZero = trx.getRewardAmount().compareTo(BigDecimal.ZERO) == 0;

            if (rewardIsZero) {
                holder.rewardValueText.setVisibility(GONE);
            } else {
                holder.rewardValueText.setVisibility(VISIBLE);
                holder.rewardValueText.setText(trx.getRewardValue());
            }
        }

        /**
         * Shows "-" when the current instalment is 0 or the total is at most 1. Otherwise it shows
         * current/total plus the installment string, so instalment 2 of 6 gives "2/6 " followed by
         * that string.
         */
        private static void bindInstalments(TransactionViewHolder holder, CurrentAndFuturePeriodTransactionItem trx) {
            boolean singleInstallment = trx.getTransactionInstalmentCount().compareTo(BigDecimal.ZERO) == 0
                    || trx.getTotalInstalmentCount().compareTo(BigDecimal.ONE) <= 0;

            if (singleInstallment) {
                holder.installmentCountText.setText("-");
            } else {
                String instalmentText = trx.getTransactionInstalmentCount().toString() + "/"
                        + trx.getTotalInstalmentCount() + " "
                        + BonusApplication.getCurrentActivity().getString(R.string.installment);
                holder.installmentCountText.setText(instalmentText);
            }
        }

        /**
         * Keeps the first character and lowercases the rest with the device locale, so "ANKARA"
         * becomes "Ankara"; under a Turkish locale "I" lowercases to dotless "ı". A name of one
         * character, or an empty one, is shown unchanged.
         */
        private static void bindCity(TransactionViewHolder holder, CurrentAndFuturePeriodTransactionItem trx) {
            if (trx.getCityName().length() > 1) {
                holder.cityText.setText(trx.getCityName().substring(0, 1)
                        + trx.getCityName().substring(1, trx.getCityName().length()).toLowerCase(Locale.getDefault()));
            } else {
                holder.cityText.setText(trx.getCityName());
            }
        }

        /**
         * The row's date shown here is the due date.
         */
        private static void bindDate(TransactionViewHolder holder, CurrentAndFuturePeriodTransactionItem trx) {
            holder.dateText.setText(DisplayFormatUtils.formatDate(holder.dateText.getContext(), trx.getDueDate()));
        }

        /**
         * The sector id is resolved through the view model's merchant parameter list, and a
         * missing or blank explanation falls back to the "other" string. Each part then keeps its
         * first letter and has the rest lowercased, as in bindCity.
         */
        private void bindSector(TransactionViewHolder holder, CurrentAndFuturePeriodTransactionItem trx) {
            String list = ParameterCache.findParameterExpl(trx.getSectorId(),
                    viewModel.getMerchantParameterList().get());

            if (list == null || list.trim().isEmpty()) {
                list = BonusApplication.getCurrentActivity().getString(R.string.other);
            }

            if (list.length() > 1) {
                // contains() matches any "/", but the split needs " / " with spaces, so "A/B"
                // stays one part and becomes "A/b".
                if (list.contains("/")) {
                    // Each part separated by " / " gets the same first-letter casing. "GIDA /
                    // MARKET" becomes "Gida / Market" once the final separator is cut.
                    String[] sectorList = list.split(" / ");
                    StringBuilder newItemList = new StringBuilder();

                    for (String sector : sectorList) {
                        newItemList.append(sector.substring(0, 1));
                        newItemList.append(sector.substring(1, sector.length()).toLowerCase(Locale.getDefault()));
                        newItemList.append(" / ");
                    }

                    newItemList.delete(newItemList.length() - 3, newItemList.length());
                    holder.sectorText.setText(newItemList.toString());
                } else {
                    holder.sectorText.setText(list.substring(0, 1)
                            + list.substring(1, list.length()).toLowerCase(Locale.getDefault()));
                }
            } else {
                holder.sectorText.setText(list);
            }
        }

        /**
         * Icon priority: a QR flag of "Y" in any case shows the QR icon; otherwise an "H"
         * companion code shows the HCE icon; otherwise no icon. The drawable is set in each
         * visible case because holders are recycled.
         */
        private static void bindHce(TransactionViewHolder holder, CurrentAndFuturePeriodTransactionItem trx) {
            boolean notHce = !"Y".equalsIgnoreCase(trx.getQrFlag());

            if (notHce) {
                if (!"H".equals(trx.getCompanionMainCode())) {
                    holder.hceImage.setVisibility(GONE);
                } else {
                    holder.hceImage.setImageDrawable(ContextCompat.getDrawable(holder.hceImage.getContext(),
                            R.drawable.hce_icon));
                    holder.hceImage.setVisibility(VISIBLE);
                }
            } else {
                holder.hceImage.setImageDrawable(ContextCompat.getDrawable(holder.hceImage.getContext(),
                        R.drawable.qr_icon_small));
                holder.hceImage.setVisibility(VISIBLE);
            }
        }

        /**
         * Looks up the first offer of each of the three types; any one found turns the amount into
         * an action button.
         */
        private void bindTransactionCommonTail(TransactionViewHolder holder, CurrentAndFuturePeriodTransactionItem trx) {
            ReleatedPcmOffer releatedOfferPTT = findOffer("PTT", trx.getTxnOfferList());
            ReleatedPcmOffer releatedOfferPPA = findOffer("PPA", trx.getTxnOfferList());
            ReleatedPcmOffer releatedOfferPPT = findOffer("PPT", trx.getTxnOfferList());

            if (releatedOfferPTT != null || releatedOfferPPA != null || releatedOfferPPT != null) {
                bindTransactionWithOffer(holder, trx, releatedOfferPTT, releatedOfferPPT, releatedOfferPPA);
            } else {
                bindTransactionWithoutOffer(holder, trx);
            }
        }

        private static void setVisibilities(TransactionViewHolder holder, int currencyVisibility, int nameVisibility) {
            holder.currencyLayout.setVisibility(currencyVisibility);
            holder.nameMaskedNumberLayout.setVisibility(nameVisibility);
        }

        /**
         * Only 949, 840 and 978 set a label; any other code leaves the text unchanged.
         */
        private static void bindCurrencyLabel(TransactionViewHolder holder, CurrentAndFuturePeriodTransactionItem trx) {
            if (trx.getTransactionCurrencyCode().equals("949")) {
                holder.currencyCodeText.setText(BonusApplication.getCurrentActivity().getString(R.string.currency_949));
            } else if (trx.getTransactionCurrencyCode().equals("840")) {
                holder.currencyCodeText.setText(BonusApplication.getCurrentActivity().getString(R.string.currency_840));
            } else if (trx.getTransactionCurrencyCode().equals("978")) {
                holder.currencyCodeText.setText(BonusApplication.getCurrentActivity().getString(R.string.currency_978));
            }
        }

        /**
         * Replaces the plain amount with a button showing the amount and an offer-dependent label.
         * On tap, a PTT offer starts the additional-instalment flow; otherwise
         * startTransactionOperation handles PPT/PPA. The tracked page name follows the same
         * precedence, and PPA's name wins when both PPT and PPA exist.
         */
        private void bindTransactionWithOffer(TransactionViewHolder holder, CurrentAndFuturePeriodTransactionItem trx, ReleatedPcmOffer ptt, ReleatedPcmOffer ppt, ReleatedPcmOffer ppa) {
            holder.transactionButtonLayout.setVisibility(View.VISIBLE);
            holder.transactionValueLayout.setVisibility(GONE);

            holder.buttonTransactionValueText.setText(trx.getTransactionValue());
            holder.transactionButtonLayout.setOnClickListener(view -> {
                Callback.onClick(view);

                String page = "";
                String offerId = "";

                try {
                    if (ptt != null) {
                        page = "KartBilgilerimEkTaksit";
                        offerId = ptt.getOfferId();
                        new AdditionalInstallmentStarter((BaseBonusActivity) BonusApplication.getCurrentActivity()).start("PTT", offerId, cardItem.getCardId(), cardItem.getCardMaskedNumber(), trx.getRetReferenceNumber(), trx.getAuthorisationNumber());
                    } else {
                        if (ppt != null) {
                            page = "KartBilgilerimIslemTaksitlendir";
                        }

                        if (ppa != null) {
                            page = "KartBilgilerimIslemAtlat";
                        }

                        startTransactionOperation(ppt, ppa, trx);
                    }

                    // The analytics event is sent after the flow starts, carrying the page name
                    // set above.
                    HashMap map = new HashMap<String, String>();
                    map.put("OM.ButtonAction", page);
                    VisilabsBridge.getInstance((BaseBonusActivity) BonusApplication.getCurrentActivity()).sendEvent("mobile_kart_detay", map);
                } finally {
                    Callback.onClick();
                }
            });

            setButtonLabel(holder, ptt, ppt, ppa);
        }

        /**
         * Picks the offer to start in this order: a PPT with a non-empty id, then a PPA with a
         * non-empty id, then any PPT, then any PPA. For example, a PPT with id "" and a PPA with
         * id "77" select PPA with "77". Both presence flags are passed on, whichever offer is
         * chosen.
         */
        private void startTransactionOperation(ReleatedPcmOffer ppt, ReleatedPcmOffer ppa, CurrentAndFuturePeriodTransactionItem trx) {
            String page;
            String offerId;
            boolean offerPPT = ppt != null;
            boolean offerPPA = ppa != null;

             if (offerPPT && !"".equals(ppt.getOfferId())) {
                offerId = ppt.getOfferId();
                page = "PPT";
            } else if (offerPPA && !"".equals(ppa.getOfferId())) {
                page = "PPA";
                offerId = ppa.getOfferId();
            } else if (offerPPT) {
                page = "PPT";
                offerId = ppt.getOfferId();
            } else if (offerPPA) {
                page = "PPA";
                offerId = ppa.getOfferId();
            } else {
                page = "";
                offerId = null;
            }

            new InstallmentPostponeStarter((BaseBonusActivity)BonusApplication.getCurrentActivity()).start(page, offerId, cardItem.getCardId(), cardItem.getCardMaskedNumber(), trx.getRetReferenceNumber(), trx.getAuthorisationNumber(), offerPPA, offerPPT);
        }

        /**
         * PTT takes precedence. Otherwise PPT alone and PPA alone each get their own label, and
         * the last label covers PPT and PPA together.
         */
        private static void setButtonLabel(TransactionViewHolder holder, ReleatedPcmOffer ptt, ReleatedPcmOffer ppt, ReleatedPcmOffer ppa) {
            if (ptt != null) {
                holder.buttonTransactionTypeText.setText(BonusApplication.getCurrentActivity().getString(R.string.trx_additional));
            } else if (ppt != null && ppa == null) {
                holder.buttonTransactionTypeText.setText(BonusApplication.getCurrentActivity().getString(R.string.transaction_operation_statement_button));
            } else if (ppt == null && ppa != null) {
                holder.buttonTransactionTypeText.setText(BonusApplication.getCurrentActivity().getString(R.string.transaction_operation_postpone_button));
            } else {
                holder.buttonTransactionTypeText.setText(BonusApplication.getCurrentActivity().getString(R.string.transaction_operation_button));
            }
        }
        /**
         * The amount is drawn in the transaction's colour, and rgbCode must parse after a leading
         * "#", as in the gold adapter.
         */
        private static void bindTransactionWithoutOffer(TransactionViewHolder holder, CurrentAndFuturePeriodTransactionItem trx) {
            holder.transactionButtonLayout.setVisibility(GONE);
            holder.transactionValueLayout.setVisibility(View.VISIBLE);

            holder.transactionValueText.setText(trx.getTransactionValue());
            holder.transactionValueText.setTextColor(Color.parseColor("#" + trx.getRgbCode()));
        }

        // Decodes an obfuscated char array block-wise (TEA-style rounds) and stores the result in subList[0]
        private static void decode(char[] record, int j, Object[] subList) {
            String string;
            // The lock guards DecoderState.index, which is static and shared by all callers.
            synchronized (DecoderState.lock) {
                char[] orig = new char[record.length];
                // The shared index is reset at the start of every call, inside the lock.
                DecoderState.index = 0;
                char[] chsub = new char[2];
                // Works on pairs. Each pass reads two chars, runs sixteen rounds that subtract
                // key-mixed shifts of one char from the other while the round constant drops by a
                // fixed step, and writes the pair back. char arithmetic wraps modulo 65536, and
                // record needs an even length because two chars are read per pass.
                while (DecoderState.index < record.length) {
                    chsub[0] = record[DecoderState.index];
                    chsub[1] = record[DecoderState.index + 1];
                    int q = 58224;
                    for (int cnt = 0; cnt < 16; cnt++) {
                        chsub[1] -= chsub[0] + q ^ (chsub[0] << 4) + key2 ^ (chsub[0] >>> 5) + key3;
                        chsub[0] -= chsub[1] + q ^ (chsub[1] << 4) + key0 ^ (chsub[1] >>> 5) + key1;
                        q -= 40503;
                    }
                    orig[DecoderState.index] = chsub[0];
                    orig[DecoderState.index + 1] = chsub[1];
                    DecoderState.index += 2;
                }
                // Only the first j decoded chars form the result.
                string = new String(orig, 0, j);
            }
            subList[0] = string;
        }

        /**
         * Returns the first offer whose type matches, or null when none does.
         */
        private static ReleatedPcmOffer findOffer(String type, List<ReleatedPcmOffer> offers) {
            for (ReleatedPcmOffer relatedPcmOffer : offers) {
                if (type.equals(relatedPcmOffer.getOfferType())) {
                    return relatedPcmOffer;
                }
            }
            return null;
        }

        /**
         * The paired Callback.onClick calls bracket the handler, and finally makes the closing
         * call even when openDetail throws.
         */
        private static void openDetailWithTracking(TransactionAdapter adapter, CurrentAndFuturePeriodTransactionItem trx, View view) {
            Callback.onClick(view);

            try {
                adapter.openDetail(trx);
            } finally {
                Callback.onClick();
            }
        }

        /**
         * Sends the detail-button event and stores the selected transaction and card fields in
         * ParamStore. It then saves the current scroll position through the activity's static
         * setter and asks the fragment to fetch the digital slip.
         */
        private void openDetail(CurrentAndFuturePeriodTransactionItem trx) {
            HashMap<String, String> params = new HashMap<>();
            params.put("OM.ButtonAction", "KartBilgilerimIslemDetay");

            VisilabsBridge.getInstance((BaseBonusActivity) fragment.getActivity()).sendEvent("mobile_kart_detay", params);

            ParamStore.put("CARD_DETAIL_SELECTED_CARD_TRANSACTION_ITEM", trx);
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_TYPE", cardItem.getCardType());
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", cardItem.getCardMaskedNumber());
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", cardItem.getCardId());
            ParamStore.put("CARD_DETAIL_SELECTED_CAROUSEL_CARD_MASKED_NUMBER", cardItem.getCardMaskedNumber());
            ParamStore.put("CARD_DETAIL_SELECTED_CAROUSEL_CARD_REFERENCE_NUMBER", cardItem.getCardId());
            ParamStore.put("WHERE_TRX_DETAIL_START_FROM", 0);
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_INSTANCE_ID", trx.getInstanceId());
            ParamStore.put("CARD_DETAIL_TRANSACTION_CODE", trx.getTransactionCode());

            View scrollView = ((CardDetailsMainActivity) fragment.requireActivity()).binding.nestedScrollView;
            int y = scrollView.getScrollY();
            CardDetailsMainActivity.setSavedScrollY(y);
            scrollView.getScrollY();

            fragment.openDigitalSlip(trx);
        }

        /**
         * Same bracketing as openDetailWithTracking, around the row's currency picker.
         */
        private static void openCurrencyPicker(TransactionAdapter adapter, TransactionViewHolder holder, View view) {
            Callback.onClick(view);

            try {
                adapter.showCurrencyPicker(holder);
            } finally {
                Callback.onClick();
            }
        }

        /**
         * Builds the per-row currency picker. Unlike the fragment's empty-state picker, unknown
         * header codes get the 949 label here, so no slot is null when detail output exists; with
         * no detail output, three null slots are passed.
         */
        private void showCurrencyPicker(TransactionViewHolder holder) {
            View view = LayoutInflater.from(BonusApplication.getCurrentActivity())
                    .inflate(R.layout.picker_currency_code, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(BonusApplication.getCurrentActivity());
            builder.setCustomTitle(view);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();

            String[] currencyLabels = new String[cardDetailOutput != null ? cardDetailOutput.getHeaderList().size() : 3];

            if (cardDetailOutput != null) {
                int index = 0;
                for (CardDetailHeader header : cardDetailOutput.getHeaderList()) {
                    switch (header.getCurrencyCode()) {
                        case "840":
                            currencyLabels[index] = BonusApplication.getCurrentActivity().getString(R.string.currency_840);
                            break;
                        case "826":
                            currencyLabels[index] = BonusApplication.getCurrentActivity().getString(R.string.currency_826);
                            break;
                        case "978":
                            currencyLabels[index] = BonusApplication.getCurrentActivity().getString(R.string.currency_978);
                            break;
                        default:
                            currencyLabels[index] = BonusApplication.getCurrentActivity().getString(R.string.currency_949);
                            break;
                    }
                    index++;
                }
            }

            ListView listView = view.findViewById(R.id.listview_pickerCurrencyCode);
            PickerAdapter adapter = new PickerAdapter(BonusApplication.getCurrentActivity(), currencyLabels);
            listView.setAdapter(adapter);
            // SelectionItemClickListener receives this adapter, the dialog, the holder and the
            // labels, so a click's position indexes into currencyLabels.
            listView.setOnItemClickListener(new SelectionItemClickListener(this, dialog, holder, currencyLabels));
            dialog.show();
        }

        /**
         * The dialog is dismissed before the new currency is applied and the reload starts.
         */
        private void onCurrencyItemPicked(AlertDialog dialog, TransactionViewHolder holder, String[] currencies, int position) {
            dialog.dismiss();
            applyCurrency(holder, position, currencies);
        }

        /**
         * Choosing the label already shown does nothing. A new label is mapped back to its code by
         * comparing it with the string resources, and an unmatched label keeps the old code. The
         * code is saved under the "-CURR" key that onActivityCreated reads; then rows and cursor
         * are cleared and pendingAppend is set, so the reloaded page is added even when it comes
         * from cache.
         */
        private void applyCurrency(TransactionViewHolder holder, int position, String[] currencies) {
            if (!holder.currencyCodeText.getText().toString().equals(currencies[position])) {
                holder.currencyCodeText.setText(currencies[position]);

                if (currencies[position].equals(BonusApplication.getCurrentActivity().getString(R.string.currency_949))) {
                    fragment.currencyCode = "949";
                } else if (currencies[position].equals(BonusApplication.getCurrentActivity().getString(R.string.currency_840))) {
                    fragment.currencyCode = "840";
                } else if (currencies[position].equals(BonusApplication.getCurrentActivity().getString(R.string.currency_826))) {
                    fragment.currencyCode = "826";
                } else if (currencies[position].equals(BonusApplication.getCurrentActivity().getString(R.string.currency_978))) {
                    fragment.currencyCode = "978";
                }

                CardDetailsMainActivity.getCurrencyCache().put(cardItem.getCardId() + cardItem.getCardMaskedNumber() + "-CURR", fragment.currencyCode);
                fragment.transactions.clear();
                fragment.continueReferenceId = "";
                fragment.pendingAppend = true;
                fragment.loadTransactions();
            }
        }

        /**
         * Brackets the pick with the Callback.onItemClick pair, and finally closes it even if the
         * pick throws.
         */
        private static void onCurrencyItemClickTraced(TransactionAdapter adapter, AlertDialog dialog, TransactionViewHolder holder, String[] currencies, View view, int position) {
            Callback.onItemClick(view);

            try {
                adapter.onCurrencyItemPicked(dialog, holder, currencies, position);
            } finally {
                Callback.onItemClick();
            }
        }

        /**
         * Public static entry point that only forwards to the traced handler.
         */
        public static void onCurrencyItemClick(TransactionAdapter adapter, AlertDialog dialog, TransactionViewHolder holder, String[] currencies, View view, int position) {
            onCurrencyItemClickTraced(adapter, dialog, holder, currencies, view, position);
        }

        /**
         * The arrow appears only when more than one header, and so more than one currency, exists.
         */
        private void bindCurrencyVisibility(TransactionViewHolder holder) {
            if (cardDetailOutput != null && cardDetailOutput.getHeaderList().size() > 1) {
                holder.currencyArrow.setVisibility(View.VISIBLE);
            } else {
                holder.currencyArrow.setVisibility(View.GONE);
            }
        }
            /**
             * View references for one transaction row, looked up once per holder so that binding
             * needs no findViewById.
             */
            final class TransactionViewHolder extends RecyclerView.ViewHolder {
                GBTextView explanationText;
                GBTextView sectorText;
                GBTextView dateText;
                GBTextView trxExplanationText;
                GBTextView cityText;
                GBTextView installmentCountText;
                GBTextView rewardValueText;
                GBTextView buttonTransactionValueText;
                GBTextView buttonTransactionTypeText;
                GBTextView transactionValueText;
                LinearLayout transactionButtonLayout;
                LinearLayout transactionValueLayout;
                ImageView hceImage;
                View divider;
                LinearLayout nameMaskedNumberLayout;
                LinearLayout currencyLayout;
                RelativeLayout informationItemLayout;
                GBTextView currencyCodeText;
                GBTextView nameText;
                GBTextView maskedNumberText;
                ImageView currencyArrow;

                public TransactionViewHolder(View view) {
                    super(view);

                    explanationText = view.findViewById(R.id.text_explanation);
                    sectorText = view.findViewById(R.id.text_sector);
                    dateText = view.findViewById(R.id.text_date);
                    trxExplanationText = view.findViewById(R.id.text_trxExplanation);
                    cityText = view.findViewById(R.id.text_city);
                    installmentCountText = view.findViewById(R.id.text_installmentCount);
                    rewardValueText = view.findViewById(R.id.text_rewardVelue);
                    buttonTransactionValueText = view.findViewById(R.id.text_buttonTransactionValue);
                    buttonTransactionTypeText = view.findViewById(R.id.text_buttonTransactionType);
                    transactionValueText = view.findViewById(R.id.text_transactionValue);
                    transactionButtonLayout = view.findViewById(R.id.layout_transactionButton);
                    transactionValueLayout = view.findViewById(R.id.layout_transactionValue);
                    hceImage = view.findViewById(R.id.image_hce);
                    divider = view.findViewById(R.id.hLine2);
                    nameMaskedNumberLayout = view.findViewById(R.id.layout_nameMaskedNumber);
                    currencyLayout = view.findViewById(R.id.layout_currency);
                    informationItemLayout = view.findViewById(R.id.layout_current_information_item);
                    currencyCodeText = view.findViewById(R.id.text_currencyCode);
                    nameText = view.findViewById(R.id.text_name);
                    maskedNumberText = view.findViewById(R.id.text_maskedNumber);
                    currencyArrow = view.findViewById(R.id.image_currencyCodeArrow);
                }
        }

        /**
         * Holds the footer's progress bar; the nested recycler is also looked up here.
         */
        final class FooterViewHolder extends RecyclerView.ViewHolder {
            ProgressBar pendingProgress;
            RecyclerView footerRecycler;

            FooterViewHolder(@NonNull View view) {
                super(view);
                pendingProgress = view.findViewById(R.id.progress_bar);
                footerRecycler = view.findViewById(R.id.recycler_view);
            }
        }
    }

    /**
     * "CBL3" is passed as the service code on the transaction, gold and digital slip requests in
     * this file.
     */
    public static String getServiceCode() {
        return "CBL3";
    }

    /**
     * Mutable key reused across loop iterations; only its two strings, concatenated, serve as the
     * map key.
     */
    final class GroupKey {
        String maskedNumber = "";
        String cardId = "";

        public GroupKey() {}
    }

    // Groups transactions by card, then orders each card's transactions by currency: TL, USD, EUR, GBP
    private List<CurrentAndFuturePeriodTransactionItem> groupTransactions(List<CurrentAndFuturePeriodTransactionItem> unmodifiedTransactionList) {
        // Groups by masked number + card id in a HashMap, while cardNumberList keeps the
        // first-seen card order, which a HashMap does not.
        Map<String, List<CurrentAndFuturePeriodTransactionItem>> trxsByMaskedNumber = new HashMap<String, List<CurrentAndFuturePeriodTransactionItem>>();
        ArrayList<String> cardNumberList = new ArrayList<String>();
        GroupKey groupKey = new GroupKey();

        for (CurrentAndFuturePeriodTransactionItem trx : unmodifiedTransactionList) {
            // "H" rows are filed under the fragment's own card, whatever card fields they carry.
            if ("H".equals(trx.getCompanionMainCode())) {
                groupKey.maskedNumber = this.cardItem.getCardMaskedNumber();
                groupKey.cardId = this.cardItem.getCardId();
            } else {
                groupKey.maskedNumber = trx.getCardMaskedNumber();
                groupKey.cardId = trx.getCardId();
            }

            if (trxsByMaskedNumber.get(groupKey.maskedNumber + groupKey.cardId) == null) {
                cardNumberList.add(groupKey.maskedNumber + groupKey.cardId);
                trxsByMaskedNumber.put(groupKey.maskedNumber + groupKey.cardId, new ArrayList<>());
            }
            trxsByMaskedNumber.get(groupKey.maskedNumber + groupKey.cardId).add(trx);
        }

        Map<String, Map<String, List<CurrentAndFuturePeriodTransactionItem>>> trxsByMaskedNumberByCurrency = new HashMap<String, Map<String, List<CurrentAndFuturePeriodTransactionItem>>>();

        for (String maskedNumber: cardNumberList) {
            if (trxsByMaskedNumberByCurrency.get(maskedNumber) == null) {
                trxsByMaskedNumberByCurrency.put(maskedNumber, new HashMap<>());
            }

            for (CurrentAndFuturePeriodTransactionItem trxByNumber : trxsByMaskedNumber.get(maskedNumber)) {
                final String currencyCode = trxByNumber.getTransactionCurrencyCode();

                if (trxsByMaskedNumberByCurrency.get(maskedNumber).get(currencyCode) == null) {
                    trxsByMaskedNumberByCurrency.get(maskedNumber).put(currencyCode, new ArrayList<>());
                }
                trxsByMaskedNumberByCurrency.get(maskedNumber).get(currencyCode).add(trxByNumber);
            }
        }

        // Example: rows B/840, A/949, B/949 give cards B then A, and the result B/949, B/840,
        // A/949. Within a currency, rows keep their input order, and rows in any currency other
        // than the four are not included.
        List<CurrentAndFuturePeriodTransactionItem> filteredTrxList = new ArrayList<CurrentAndFuturePeriodTransactionItem>();

        for (String maskedNumber: cardNumberList) {
            if (trxsByMaskedNumberByCurrency.get(maskedNumber).get("949") != null) {
                filteredTrxList.addAll(trxsByMaskedNumberByCurrency.get(maskedNumber).get("949"));
            }

            if (trxsByMaskedNumberByCurrency.get(maskedNumber).get("840") != null) {
                filteredTrxList.addAll(trxsByMaskedNumberByCurrency.get(maskedNumber).get("840"));
            }

            if (trxsByMaskedNumberByCurrency.get(maskedNumber).get("978") != null) {
                filteredTrxList.addAll(trxsByMaskedNumberByCurrency.get(maskedNumber).get("978"));
            }

            if (trxsByMaskedNumberByCurrency.get(maskedNumber).get("826") != null) {
                filteredTrxList.addAll(trxsByMaskedNumberByCurrency.get(maskedNumber).get("826"));
            }
        }

        ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();

        return filteredTrxList;
    }


    /**
     * Widget references of the fragment's layout; the private constructor means only the fragment
     * creates the holder.
     */
    static final class Views {
        ProgressBar loading;
        ImageView currencyArrow;
        LinearLayout txnTable;
        LinearLayout extraLayout;
        GBTextView noTrxText;
        GBTextView currencyCodeText;
        RecyclerView goldList;
        RecyclerView transactionList;
        LinearLayout currencySpendingLayout;
        LinearLayout currencyLayout;

        private Views() {}
    }

    /**
     * Handles a pick in the fragment's empty-state picker with the same no-op check, code mapping
     * and "-CURR" cache write as applyCurrency, but without pendingAppend; the cleared list makes
     * appendTransactions add the next rows anyway.
     */
    public static void onCurrencySelected(CurrentTermSpendingFragment fragment, AlertDialog dialog, String[] currencyArray, View v, int position) {
        Callback.onItemClick(v);

        try {
            dialog.dismiss();

            if (!fragment.views.currencyCodeText.getText().toString().equals(currencyArray[position])) {
                fragment.views.currencyCodeText.setText(currencyArray[position]);

                if (currencyArray[position].equals(fragment.getResources().getString(R.string.currency_949))) {
                    fragment.currencyCode = "949";
                } else if (currencyArray[position].equals(fragment.getResources().getString(R.string.currency_840))) {
                    fragment.currencyCode = "840";
                } else if (currencyArray[position].equals(fragment.getResources().getString(R.string.currency_826))) {
                    fragment.currencyCode = "826";
                } else if (currencyArray[position].equals(fragment.getResources().getString(R.string.currency_978))) {
                    fragment.currencyCode = "978";
                }

                CardDetailsMainActivity.getCurrencyCache().put(fragment.cardItem.getCardId() + fragment.cardItem.getCardMaskedNumber() + "-CURR", fragment.currencyCode);
                fragment.transactions.clear();
                fragment.continueReferenceId = "";
                fragment.loadTransactions();
            }
        } finally {
            Callback.onItemClick();
        }
    }

    /**
     * Drives the loading indicator around the digital slip request: shown on start, hidden on
     * cancel, error or success. On success it opens DigitalSlipActivity with the slip format and
     * card type, plus the family code when it is SF or MS.
     */
    final class DigitalSlipCallback implements ServiceClient.Listener {
        private DigitalSlipCallback() {
        }

        @Override
        public final void onStarted() {
            ((BaseBonusActivity) BonusApplication.getCurrentActivity()).showLoading();
        }

        @Override
        public final void onCanceled() {
            ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            ((BaseBonusActivity)BonusApplication.getCurrentActivity()).hideLoading();
            ((BaseBonusActivity) BonusApplication.getCurrentActivity()).showError(errorOutput, false);
        }

        @Override
        public final void onReceived(BaseOutputBean bean) {
            ((BaseBonusActivity)BonusApplication.getCurrentActivity()).hideLoading();

            DigitalSlipDetailOutput output = ((DigitalSlipDetailWithHeaderOutput)bean).getResponseData();
            Intent intent = new Intent(BonusApplication.getCurrentActivity(), DigitalSlipActivity.class);

            if (CardRewardChecks.isTypeSf(cardItem.getFamilyParameterCode())) {
                intent.putExtra("FAMILY_PARAMETER_CODE", "SF");
            } else if (CardRewardChecks.isTypeMs(cardItem.getFamilyParameterCode())) {
                intent.putExtra("FAMILY_PARAMETER_CODE", "MS");
            }

            intent.putExtra("PRODUCT_TYPE", cardItem.getCardType());
            intent.putExtra("DIGITAL_SLIP_DETAIL", output.getSlipFormat());
            BonusApplication.getCurrentActivity().startActivity(intent);
        }
    }

    /**
     * Requests the slip with the transaction's ret reference number, card id and merchant number,
     * together with the fragment card's holder name and the screen density letter. The listener is
     * set before execute so that its start callback can show loading.
     */
    public final void openDigitalSlip(CurrentAndFuturePeriodTransactionItem trx) {
        ServiceClient task = new ServiceClient(ResponseSpecRegistry.getSpec(351), getServiceCode());
        DigitalSlipDetailWithHeaderInput requestInput = new DigitalSlipDetailWithHeaderInput();
        DigitalSlipDetailInput requestData = new DigitalSlipDetailInput();

        requestData.setRetRefNum(trx.getRetReferenceNumber());
        requestData.setCardID(trx.getCardId());
        requestData.setCardHolderName(this.cardItem.getCardHolderName());
        requestData.setDensity(DisplayUtils.getDensityLetter(BonusApplication.getCurrentActivity()));
        requestData.setMerchantId(trx.getMerchantNo());

        requestInput.setRequestData(requestData);

        task.listener = new DigitalSlipCallback();
        task.execute(requestInput);
    }







}
