/*
 * Lets the user pay several card debts at once by picking cards, a currency with its summed
 * balances, a debiting account and an amount, then starts BulkCardPaymentConfirmActivity. The
 * first visible call of setUserVisibleHint loads the card list and keeps the eligible cards in
 * cardTasks. CardDetailCallback then fetches each card's detail one request at a time and drops
 * cards whose outstanding total balance is zero everywhere. Card selection, through
 * SelectAllClickListener or CardSelectionListener, fills selectedDetails, and
 * buildAccountSelections turns that into one payment type entry per currency.
 * PaymentTypeComboListener then lists the customer's accounts in that currency, and
 * ContinueClickListener checks every choice before handing on the matching card details. The
 * loading, initialized and loadedCount fields keep the detail chain from starting twice, and they
 * let a failed load start again on a later visible call.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.BulkCardPaymentConfirmActivity;
import com.solrotro.bonusapp.activity.payments.PaymentsActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import core.ServiceClient;
import agent.Callback;
import o.FontUtils;
import o.DisplayFormatUtils;
import o.AccountItemBinder;
import o.CampaignListItemBinder;
import o.CardDetailListener;
import o.OpportunityListAdapter;
import o.ParamStore;
import o.SoftKeyboardHider;
import o.ParameterCache;
import o.VMMoreMenu;
import common.VisilabsBridge;
import common.ComboItem;
import common.ComboItemData;

/**
 * All state lives on the fragment itself. The inner listener and callback classes are non-static,
 * so they read and write these fields directly instead of passing values around.
 */
public class BulkCardPaymentFragment extends Fragment {
    /**
     * Layout inflated in onCreateView. setUserVisibleHint looks up every view in it without a null
     * check, so the setup there needs onCreateView to have run first.
     */
    private View rootView;
    /**
     * Kept from onCreateView so that setUserVisibleHint can inflate the list header and footer
     * later, outside the normal view creation call.
     */
    private LayoutInflater inflater;
    /**
     * Currency entry chosen in the payment type combo. Its data.id is a currency code, as built by
     * buildAccountSelections. It is cleared whenever the card selection changes, and
     * ContinueClickListener refuses to go on while it is null.
     */
    ComboItem selectedPaymentType;
    /**
     * Account chosen in the account combo. Its data.id is the account number set in loadAccounts.
     * It is reset together with selectedPaymentType.
     */
    ComboItem selectedAccount;
    BulkCardPaymentViews views;
    /**
     * Amount kind that ContinueClickListener compares, ignoring case, against "total" and "min"
     * when it picks which selected cards to pass on. Any other value matches no card.
     */
    String paymentAmountType;
    /**
     * Customer account list passed to newInstance and kept across state saves. The setup in
     * setUserVisibleHint runs only when it is non-null, and loadAccounts filters it by currency.
     */
    private CustomerAccountListWithHeaderOutput accountListOutput;
    /**
     * Becomes true only when the detail chain ends with at least one card left, which stops
     * setUserVisibleHint from building the screen again.
     */
    private boolean initialized;
    /**
     * Tracks whether the last bulk action selected every card. SelectAllClickListener flips it,
     * and CardSelectionListener sets it when the selection becomes full or empty.
     */
    private boolean allSelected;
    /**
     * Number of cards that passed the type filter. It bounds the detail request chain and is not
     * reduced when zero-balance cards are pruned afterwards.
     */
    private int cardCount;
    /**
     * Index of the next card whose detail is requested. Only the request chain advances it, and
     * a visibility change resets it to 0 while no load is running.
     */
    private AtomicInteger loadedCount = new AtomicInteger(0);
    /**
     * True from the first detail request until the chain ends, fails or is cancelled. While it is
     * set, setUserVisibleHint neither resets loadedCount nor runs setup, and a late card list
     * answer is ignored.
     */
    private boolean loading;
    /**
     * One entry per eligible card, in card list order, carrying the card, its detail once loaded,
     * and its selection flag. The card list adapter and the select-all handler both work on this
     * list.
     */
    List<CardEntry> cardTasks = new ArrayList<>();
    /**
     * Details of the currently selected cards. buildAccountSelections, buildProductUrns and
     * ContinueClickListener all read it.
     */
    private List<CardDetailOutput> selectedDetails = new ArrayList<>();
    /**
     * Scratch map from currency code to the per-header items of that currency.
     * buildAccountSelections clears and refills it on every call.
     */
    private Map<String, List<ComboItemData>> currencyGroups = new HashMap<>();

    /**
     * Stores the account list under "accountListOutput", the same key that onCreate reads and
     * onSaveInstanceState writes.
     */
    public static BulkCardPaymentFragment newInstance(CustomerAccountListWithHeaderOutput customerAccountListWithHeaderOutput) {
        BulkCardPaymentFragment fragment   = new BulkCardPaymentFragment();
        Bundle                  bundle = new Bundle();
        bundle.putSerializable("accountListOutput", customerAccountListWithHeaderOutput);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state takes precedence, so after re-creation the fragment uses the copy written
        // by onSaveInstanceState rather than the original arguments.
        if (savedInstanceState != null) {
            this.accountListOutput = (CustomerAccountListWithHeaderOutput) savedInstanceState.getSerializable("accountListOutput");
        } else {
            this.accountListOutput = (CustomerAccountListWithHeaderOutput) getArguments().getSerializable("accountListOutput");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the account list under the same key, so that onCreate can restore it after the
        // fragment is re-created.
        outState.putSerializable("accountListOutput", this.accountListOutput);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is stored because header and footer views are inflated later, in
        // setUserVisibleHint.
        this.inflater = inflater;
        this.rootView = inflater.inflate(R.layout.fragment_bulk_card_payment, container, false);
        return this.rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reset on visibility changes while no load is running, so a later load starts its request
        // chain from the first card.
        if (!this.loading) {
            this.loadedCount.set(0);
        }
        // This setup repeats on each visible call while no load is running, until initialized is
        // set. That happens only after every detail has arrived and at least one card still has a
        // balance.
        if (isVisibleToUser && !this.initialized && !this.loading && this.accountListOutput != null) {
            // Created lazily here. The same check repeats before the second batch of lookups, so
            // either spot may be the first to need the holder.
            if (this.views == null) {
                this.views = new BulkCardPaymentViews((byte) 0);
            }
            this.views.cardList = (ListView) this.rootView.findViewById(R.id.bulk_payments_card_list);
            // Header and footer are inflated on every setup pass but added only while none is
            // present. A repeated pass therefore does not stack extra rows, and the ListView wraps
            // its adapter in a HeaderViewListAdapter, which the select-all handler relies on.
            final View footerView = this.inflater.inflate(R.layout.fragment_bulk_card_payment_footer, null, false);
            final View headerView = this.inflater.inflate(R.layout.fragment_bulk_card_payment_header, null, false);
            if (this.views.cardList.getFooterViewsCount() == 0) {
                this.views.cardList.addFooterView(footerView);
            }
            if (this.views.cardList.getHeaderViewsCount() == 0) {
                this.views.cardList.addHeaderView(headerView);
            }
            PaymentsActivity paymentsActivity = (PaymentsActivity) getActivity();
            // Loads the card list through ParameterCache. The callback filters the cards, rebuilds
            // cardTasks and fires the first detail request of the chain.
            ParameterCache.load("cardList", "CBR1", new ParameterCache.BeanCallback() {
                // Activity captured when the callback is created. It is used for the progress and
                // message calls if the list turns out empty.
                BaseBonusActivity bonusActivity = (BaseBonusActivity) BulkCardPaymentFragment.this.getActivity();

                @Override
                public final void accept(BaseOutputBean baseOutputBean) {
                    // A card list answered while a detail chain runs starts no second chain.
                    if (BulkCardPaymentFragment.this.loading) {
                        return;
                    }
                    CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
                    List<CardItem> arrayList      = new ArrayList<>();
                    // debit and supplementary cards are left out of the bulk payment
                    for (CardItem cardItem : customerCardListWithHeaderOutput.getResponseData().getCardList()) {
                        if (!"D".equals(cardItem.getCardType()) && !"S".equals(cardItem.getMainSuppVirtualCode())) {
                            arrayList.add(cardItem);
                        }
                    }
                    // Recorded before any detail arrives. CardDetailCallback compares loadedCount
                    // with it to decide whether another request is due.
                    BulkCardPaymentFragment.this.cardCount = arrayList.size();
                    // Cleared first so that a repeated setup after a failed load rebuilds the list
                    // instead of appending to it.
                    BulkCardPaymentFragment.this.cardTasks.clear();
                    for (int i = 0; i < arrayList.size(); i++) {
                        CardEntry cardEntry = new CardEntry();
                        cardEntry.card = arrayList.get(i);
                        cardEntry.position = i;
                        cardEntry.selected = false;
                        BulkCardPaymentFragment.this.cardTasks.add(cardEntry);
                    }
                    // When no card survives the filter, the user sees a message and no chain
                    // starts, so loading stays false and initialized stays unset.
                    if (BulkCardPaymentFragment.this.cardTasks.isEmpty()) {
                        if (BulkCardPaymentFragment.this.isAdded() && this.bonusActivity != null) {
                            this.bonusActivity.hideProgress();
                            this.bonusActivity.showMessage(BulkCardPaymentFragment.this.getResources().getString(R.string.card_payment_card_not_exist));
                        }
                        return;
                    }
                    // Set before the first request goes out, so that a second visible call or a
                    // second card list answer cannot start a parallel chain.
                    BulkCardPaymentFragment.this.loading = true;
                    // loadedCount was reset to 0 while loading was false, so this returns 0 and
                    // leaves 1. The first request is therefore for cardTasks entry 0.
                    int andIncrement = BulkCardPaymentFragment.this.loadedCount.getAndIncrement();
                    ResponseSpec serviceInfo = ResponseSpecRegistry.getSpec(52);
                    PaymentsActivity requestPaymentsActivity = (PaymentsActivity) BulkCardPaymentFragment.this.getActivity();
                    // This request is built the same way in CardDetailCallback.onReceived. Both
                    // places must stay in step if the fields sent for a card change.
                    ServiceClient serviceRequest = new ServiceClient(serviceInfo, "CBR1");
                    final CardDetailWithHeaderInput cardDetailWithHeaderInput = new CardDetailWithHeaderInput();
                    CardDetailInput                 cardDetailInput          = new CardDetailInput();
                    cardDetailInput.setCardMaskedNumber(BulkCardPaymentFragment.this.cardTasks.get(andIncrement).card.getCardMaskedNumber());
                    cardDetailInput.setCardId(BulkCardPaymentFragment.this.cardTasks.get(andIncrement).card.getCardId());
                    cardDetailInput.setCardType("C");
                    cardDetailInput.setHeaderIndicator("Y");
                    cardDetailWithHeaderInput.setRequestData(cardDetailInput);
                    BaseBonusActivity requestActivity = (BaseBonusActivity) BulkCardPaymentFragment.this.getActivity();
                    // The callback carries the index of the card it asked for, so the answer is
                    // written back to that same cardTasks entry.
                    serviceRequest.listener = new CardDetailCallback(andIncrement, requestActivity);
                    serviceRequest.execute(cardDetailWithHeaderInput);
                }
            });
            // The view wiring below runs straight after the load call returns. It does not wait
            // for the card list.
            View view = this.rootView;
            if (this.views == null) {
                this.views = new BulkCardPaymentViews((byte) 0);
            }
            this.views.continueButton = (GBButton) view.findViewById(R.id.bulk_payments_continue_button);
            this.views.cardSelectionButton = (GBButton) view.findViewById(R.id.bulk_payments_card_selection_button);
            this.views.amountText = (GeneralAmountText) view.findViewById(R.id.payments_amount);
            this.views.amountText.getMajorInput().setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Bold.ttf"));
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is 14 density-independent pixels.
            // The same holds for the other setTextSize calls with unit 1.
            this.views.amountText.getMajorInput().setTextSize(1, 14.0f);
            this.views.amountText.setDisabled(true);
            this.views.cardsHeaderText = (GBTextView) view.findViewById(R.id.payments_bulk_cards_header);
            this.views.paymentTypeCombo = (ExpandableComboControl) view.findViewById(R.id.bulk_payments_payment_type);
            this.views.accountCombo = (ExpandableComboControl) view.findViewById(R.id.bulk_payments_account_list);
            this.views.accountCombo.setComboItemListener(new AccountComboListener((byte) 0));
            this.views.paymentTypeErrorText = (GBTextView) view.findViewById(R.id.bulk_payments_payment_type_error);
            this.views.accountErrorText = (GBTextView) view.findViewById(R.id.bulk_payments_account_list_error);
            this.views.paymentTypeLabel = (GBTextView) view.findViewById(R.id.labels_payments_payment_type);
            // Margins, fonts, texts and the payment type and radio listeners all need an attached
            // activity. Without one, those listeners are never set on this pass.
            if (getActivity() != null) {
                ((LinearLayout.LayoutParams) this.views.paymentTypeCombo.comboTitleTxt.getLayoutParams()).setMargins(VMMoreMenu.dpToPx(getActivity(), 16), 0, 0, 0);
                ((LinearLayout.LayoutParams) this.views.paymentTypeCombo.comboSubTitleTxt.getLayoutParams()).setMargins(VMMoreMenu.dpToPx(getActivity(), 16), 0, 0, 0);
                ((LinearLayout.LayoutParams) this.views.accountCombo.comboTitleTxt.getLayoutParams()).setMargins(VMMoreMenu.dpToPx(getActivity(), 16), 0, 0, 0);
                ((LinearLayout.LayoutParams) this.views.accountCombo.comboSubTitleTxt.getLayoutParams()).setMargins(VMMoreMenu.dpToPx(getActivity(), 16), 0, 0, 0);
                this.views.paymentTypeCombo.setComboItemListener(new PaymentTypeComboListener((byte) 0));
                this.views.totalRadio = (RadioButton) view.findViewById(R.id.radio_payment_type_total);
                this.views.remainingMinRadio = (RadioButton) view.findViewById(R.id.radio_payment_type_remaining_min);
                this.views.paymentTypeGroup = (RadioGroup) view.findViewById(R.id.radio_payment_type);
                float f = getResources().getDisplayMetrics().density;
                RadioButton radioButton  = this.views.remainingMinRadio;
                int         paddingLeft  = this.views.remainingMinRadio.getPaddingLeft();
                // Converts 10 dp to pixels and rounds to the nearest whole pixel. For example, at
                // density 1.5 this gives 15 + 0.5 = 15.5, which truncates to 15. The result is
                // added to the left padding to space the radio label.
                int         marginLeft   = (int) ((10.0f * f) + 0.5f);
                int         paddingRight = this.views.remainingMinRadio.getPaddingRight();
                int         paddingTop = this.views.remainingMinRadio.getPaddingTop();
                int         paddingBottom = this.views.remainingMinRadio.getPaddingBottom();
                radioButton.setPadding(paddingLeft + marginLeft, paddingTop, paddingRight, paddingBottom);
                this.views.cardSelectionButton.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
                this.views.cardsHeaderText.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Bold.ttf"));
                this.views.paymentTypeCombo.comboTitleTxt.setText(getResources().getString(R.string.payment_type));
                this.views.paymentTypeCombo.comboSubTitleTxt.setText(getResources().getString(R.string.please_select));
                this.views.accountCombo.comboTitleTxt.setText(getResources().getString(R.string.account));
                this.views.accountCombo.comboSubTitleTxt.setText(getResources().getString(R.string.please_select));
                this.views.paymentTypeCombo.comboTitleTxt.setTextSize(1, 14.0f);
                this.views.paymentTypeCombo.comboTitleTxt.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Bold.ttf"));
                this.views.paymentTypeCombo.comboTitleTxt.setTextColor(-11447983);
                this.views.accountCombo.comboTitleTxt.setTextSize(1, 14.0f);
                this.views.accountCombo.comboTitleTxt.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Bold.ttf"));
                this.views.accountCombo.comboTitleTxt.setTextColor(-11447983);
                this.views.paymentTypeCombo.comboSubTitleTxt.setTextSize(1, 13.0f);
                this.views.paymentTypeCombo.comboSubTitleTxt.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
                this.views.paymentTypeCombo.comboSubTitleTxt.setTextColor(-11447983);
                this.views.accountCombo.comboSubTitleTxt.setTextSize(1, 13.0f);
                this.views.accountCombo.comboSubTitleTxt.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
                this.views.accountCombo.comboSubTitleTxt.setTextColor(-11447983);
                this.views.accountCombo.expandCollapseButton.setBackgroundColor(-1710876);
                this.views.paymentTypeCombo.expandCollapseButton.setBackgroundColor(-1710876);
                this.views.paymentTypeLabel.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Bold.ttf"));
                this.views.remainingMinRadio.setTypeface(FontUtils.loadTypeface(getActivity().getApplicationContext(), "Roboto-Light.ttf"));
                this.views.totalRadio.setTypeface(FontUtils.loadTypeface(getActivity().getApplicationContext(), "Roboto-Light.ttf"));
                this.views.remainingMinRadio.setText(getString(R.string.card_debt_payment_amount_type_first));
                // Uses the same 10 dp rounding as the first radio, so both labels sit the same
                // distance from their buttons.
                this.views.totalRadio.setPadding(this.views.totalRadio.getPaddingLeft() + ((int) ((10.0f * f) + 0.5f)), this.views.totalRadio.getPaddingTop(), this.views.totalRadio.getPaddingRight(), this.views.totalRadio.getPaddingBottom());
                this.views.totalRadio.setText(getString(R.string.card_debt_payment_amount_type_second));
                // The checked-change listener gets both the fragment and the root view, so it can
                // reach fragment state and views.
                this.views.paymentTypeGroup.setOnCheckedChangeListener(new PaymentTypeCheckedListener(this, view));
                // Starts with an empty currency label. PaymentTypeComboListener fills it once a
                // currency is chosen.
                this.views.amountText.setCurrencyText("");
            }
            if (getActivity() != null) {
                this.views.amountText.setMajorInputLength(9);
            }
            // The button and amount listeners are set even when there is no activity. Only the
            // block above is skipped in that case.
            this.views.cardSelectionButton.setOnClickListener(new SelectAllClickListener((byte) 0));
            this.views.continueButton.setOnClickListener(new ContinueClickListener((byte) 0));
            this.views.amountText.getMajorInput().setOnEditorActionListener(new SoftKeyboardHider(this));
        }
        // The on-load event goes out on every visible call, whether or not setup ran. Any
        // exception from it is swallowed so that it cannot break the page.
        if (isVisibleToUser) {
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                VisilabsBridge.getInstance((BaseBonusActivity) getActivity()).sendOnLoad("mobile_toplu_odeme", hashMap);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Joins the product number of each selected detail as URN_<number>, separated by "|". For
     * example, product numbers 12 and 34 give "URN_12|URN_34", and an empty selection gives "".
     */
    final String buildProductUrns() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.selectedDetails.size(); i++) {
            CardDetailOutput detail = this.selectedDetails.get(i);
            if (sb.length() == 0) {
                sb.append("URN_");
                sb.append(detail.getProductNumber().toString());
            } else {
                sb.append("|");
                sb.append("URN_");
                sb.append(detail.getProductNumber().toString());
            }
        }
        return sb.toString();
    }

    /**
     * Turns the selected details into the payment type combo entries, one per currency. Each entry
     * carries the summed total and minimum balances and the number of grouped headers.
     */
    private List<ComboItem> buildAccountSelections(List<CardDetailOutput> list) {
        List<ComboItem> arrayList = new ArrayList<>();
        this.currencyGroups.clear();
        for (int i = 0; i < list.size(); i++) {
            List<CardDetailHeader> headerList = list.get(i).getHeaderList();
            for (int i2 = 0; i2 < headerList.size(); i2++) {
                // intValue() truncates, so a header counts here only if either amount has a whole
                // part other than zero. For example, total 0.75 with minimum 0 is skipped.
                if (headerList.get(i2).getOutstandingTotalBalanceAmount().intValue() != 0 || headerList.get(i2).getOutstandingMinimumBalanceAmount().intValue() != 0) {
                    List<ComboItemData> list2 = this.currencyGroups.get(headerList.get(i2).getCurrencyCode());
                    if (list2 == null) {
                        list2 = new ArrayList<>();
                        this.currencyGroups.put(headerList.get(i2).getCurrencyCode(), list2);
                    }
                    ComboItemData accountListItem = new ComboItemData();
                    accountListItem.id = headerList.get(i2).getCurrencyCode();
                    // The display text comes from a string resource named "currency." plus the
                    // code. getIdentifier returns 0 when no such resource exists, and getString
                    // then throws, so every currency that can appear needs that resource.
                    accountListItem.text = getResources().getString(getResources().getIdentifier("currency." + headerList.get(i2).getCurrencyCode(), "string", GBApplication.getInstance().getApplicationContext().getPackageName()));
                    accountListItem.title = getResources().getString(R.string.payment_type);
                    accountListItem.checked = false;
                    accountListItem.minimumAmount = headerList.get(i2).getOutstandingMinimumBalanceAmount();
                    accountListItem.totalAmount = headerList.get(i2).getOutstandingTotalBalanceAmount();
                    list2.add(accountListItem);
                }
            }
        }
        // one entry per currency, summing the balances of all cards in that currency
        for (Map.Entry<String, List<ComboItemData>> next : this.currencyGroups.entrySet()) {
            next.getKey();
            next.getValue();
            // Example: TRY headers of total 100 with minimum 20, and total 50 with minimum 10,
            // give one TRY entry with total 150, minimum 30 and cardCount 2.
            ComboItemData accountListItem2 = new ComboItemData();
            accountListItem2.id = next.getKey();
            accountListItem2.text = getResources().getString(getResources().getIdentifier("currency." + next.getKey(), "string", GBApplication.getInstance().getApplicationContext().getPackageName()));
            accountListItem2.title = getResources().getString(R.string.payment_type);
            accountListItem2.checked = false;
            accountListItem2.minimumAmount = BigDecimal.ZERO;
            accountListItem2.totalAmount = BigDecimal.ZERO;
            accountListItem2.cardCount = 0;
            for (ComboItemData accountListItem3 : next.getValue()) {
                accountListItem2.minimumAmount = accountListItem2.minimumAmount.add(accountListItem3.minimumAmount);
                accountListItem2.totalAmount = accountListItem2.totalAmount.add(accountListItem3.totalAmount);
                // Counts grouped headers. This equals the number of cards only when no card has
                // two headers in the same currency.
                accountListItem2.cardCount++;
            }
            arrayList.add(new ComboItem(accountListItem2));
        }
        return arrayList;
    }

    /**
     * Orders card entries by their card's ordering number, ascending, using that value's own
     * compareTo.
     */
    final class CardOrderComparator implements Comparator {
        CardOrderComparator(byte b) {
            this();
        }

        private CardOrderComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            CardEntry first = (CardEntry) obj;
            CardEntry second = (CardEntry) obj2;
            return first.card.getOrderingPreferedNumber().compareTo(second.card.getOrderingPreferedNumber());
        }
    }

    /**
     * Handles one card detail answer. On success it stores the detail and starts the next request,
     * or it finishes the chain after the last card.
     */
    final class CardDetailCallback implements ServiceClient.Listener {
        final BulkCardPaymentFragment fragment = BulkCardPaymentFragment.this;
        BaseBonusActivity activity;
        /**
         * Position in cardTasks of the card this request was for. It is fixed when the request is
         * made.
         */
        private int index;

        public CardDetailCallback(int i, BaseBonusActivity baseBonusActivity) {
            this.index = i;
            this.activity = baseBonusActivity;
        }

        /**
         * An error ends the chain with loading false and initialized unset. The next visible call
         * therefore resets loadedCount to 0 and runs the whole setup again from the card list.
         */
        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            BulkCardPaymentFragment.this.loading = false;
            if (BulkCardPaymentFragment.this.isAdded() && this.activity != null) {
                this.activity.showError(errorOutput, true);
                this.activity.hideProgress();
            }
        }

        @Override
        public final void onCanceled() {
            // Cancelling also clears loading, so a later visible call can start over.
            BulkCardPaymentFragment.this.loading = false;
            this.activity.hideProgress();
        }

        @Override
        public final void onStarted() {
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            // If the fragment is no longer added, or no activity was captured, the answer is
            // dropped and no further request is made.
            if (BulkCardPaymentFragment.this.isAdded() && this.activity != null) {
                if (BulkCardPaymentFragment.this.cardTasks != null && !BulkCardPaymentFragment.this.cardTasks.isEmpty()) {
                    List<CardEntry> arrayList       = new ArrayList<>();
                    CardDetailWithHeaderOutput cardDetailWithHeaderOutput = (CardDetailWithHeaderOutput) baseOutputBean;
                    // The detail is written to the entry this request was for, which was taken
                    // from loadedCount when the request was sent.
                    BulkCardPaymentFragment.this.cardTasks.get(this.index).detail = cardDetailWithHeaderOutput.getResponseData();
                    // Example with 3 cards: the answer for card 0 sees 1 < 3 and asks for card 1.
                    // The answer for card 1 sees 2 < 3 and asks for card 2. The answer for card 2
                    // sees 3 < 3 fail and finishes the chain.
                    if (BulkCardPaymentFragment.this.loadedCount.get() < BulkCardPaymentFragment.this.cardCount) {
                        int andIncrement = BulkCardPaymentFragment.this.loadedCount.getAndIncrement();
                        ResponseSpec serviceInfo = ResponseSpecRegistry.getSpec(52);
                        PaymentsActivity requestPaymentsActivity = (PaymentsActivity) BulkCardPaymentFragment.this.getActivity();
                        ServiceClient serviceRequest = new ServiceClient(serviceInfo, "CBR1");
                        final CardDetailWithHeaderInput cardDetailWithHeaderInput = new CardDetailWithHeaderInput();
                        CardDetailInput                 cardDetailInput          = new CardDetailInput();
                        cardDetailInput.setCardMaskedNumber(BulkCardPaymentFragment.this.cardTasks.get(andIncrement).card.getCardMaskedNumber());
                        cardDetailInput.setCardId(BulkCardPaymentFragment.this.cardTasks.get(andIncrement).card.getCardId());
                        cardDetailInput.setCardType("C");
                        cardDetailInput.setHeaderIndicator("Y");
                        cardDetailWithHeaderInput.setRequestData(cardDetailInput);
                        BaseBonusActivity requestActivity = (BaseBonusActivity) BulkCardPaymentFragment.this.getActivity();
                        serviceRequest.listener = new CardDetailCallback(andIncrement, requestActivity);
                        serviceRequest.execute(cardDetailWithHeaderInput);
                        return;
                    }
                    // Cleared only after the last answer arrives, so the whole chain counts as one
                    // load.
                    BulkCardPaymentFragment.this.loading = false;
                    // cards without any outstanding total balance are dropped
                    for (CardEntry next : BulkCardPaymentFragment.this.cardTasks) {
                        if (next.detail != null) {
                            // An entry with a null detail is kept. An entry whose header list is
                            // empty ends up without a balance and is dropped.
                            boolean hasBalance = false;
                            Iterator<CardDetailHeader> it = next.detail.getHeaderList().iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    CardDetailHeader header = it.next();
                                    // compareTo ignores scale, so an amount of 0.00 counts as zero
                                    // here, the same as 0.
                                    if (BigDecimal.ZERO.compareTo(header.getOutstandingTotalBalanceAmount()) != 0) {
                                        hasBalance = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (!hasBalance) {
                                arrayList.add(next);
                            }
                        }
                    }
                    // Removal happens in a second pass because removing from cardTasks while
                    // iterating it with for-each would throw ConcurrentModificationException.
                    for (CardEntry remove : arrayList) {
                        BulkCardPaymentFragment.this.cardTasks.remove(remove);
                    }
                    // If every card had a zero balance, a message is shown and initialized stays
                    // unset, so a later visible call tries again.
                    if (BulkCardPaymentFragment.this.cardTasks.isEmpty()) {
                        this.activity.hideProgress();
                        this.activity.showMessage(BulkCardPaymentFragment.this.getResources().getString(R.string.card_payment_card_not_exist));
                        return;
                    }
                    // This is the only place initialized becomes true. After this,
                    // setUserVisibleHint no longer rebuilds the screen.
                    BulkCardPaymentFragment.this.initialized = true;
                    PaymentsActivity paymentsActivity = (PaymentsActivity) BulkCardPaymentFragment.this.getActivity();
                    // Loads the branch list next and hands this callback to BranchListCallback,
                    // which continues from here.
                    ParameterCache.load("branchList", "CBR1", new BranchListCallback(this));
                }
            }
        }
    }

    /**
     * Toggles between selecting every card and none. It then resets every choice that depends on
     * the selection and rebuilds the payment type entries.
     */
    final class SelectAllClickListener implements View.OnClickListener {
        SelectAllClickListener(byte b) {
            this();
        }

        private SelectAllClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // The paired Callback calls bracket the handler, and the finally block makes sure the
            // closing call runs even when the body throws.
            Callback.onClick(view);
            try {
                // Cleared up front, so that deselecting leaves it empty and selecting refills it
                // in cardTasks order.
                BulkCardPaymentFragment.this.selectedDetails.clear();
                if (BulkCardPaymentFragment.this.allSelected) {
                    for (int i = 0; i < BulkCardPaymentFragment.this.cardTasks.size(); i++) {
                        BulkCardPaymentFragment.this.cardTasks.get(i).selected = false;
                    }
                } else {
                    for (int i2 = 0; i2 < BulkCardPaymentFragment.this.cardTasks.size(); i2++) {
                        BulkCardPaymentFragment.this.cardTasks.get(i2).selected = true;
                        // Selecting all adds every entry's detail. Once the chain has finished,
                        // each remaining entry holds one.
                        BulkCardPaymentFragment.this.selectedDetails.add(BulkCardPaymentFragment.this.cardTasks.get(i2).detail);
                    }
                }
                // Sent after selectedDetails is rebuilt, so deselecting all sends an empty product
                // string.
                try {
                    String buildProductUrns = BulkCardPaymentFragment.this.buildProductUrns();
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.urunarray", buildProductUrns);
                    hashMap.put("OM.urun_action", "  TopluBorcOdemeKaruseldenKartSecimi");
                    VisilabsBridge.getInstance((BaseBonusActivity) BulkCardPaymentFragment.this.getActivity()).sendEvent("mobile_toplu_odeme", hashMap);
                } catch (Exception e) {
                    e.getMessage();
                }
                // Payment type, account, radios and amount all depend on the selection, so each
                // one is reset when it changes.
                BulkCardPaymentFragment.this.selectedAccount = null;
                BulkCardPaymentFragment.this.selectedPaymentType = null;
                BulkCardPaymentFragment.this.views.paymentTypeCombo.comboTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.payment_type));
                BulkCardPaymentFragment.this.views.paymentTypeCombo.comboSubTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.please_select));
                BulkCardPaymentFragment.this.views.accountCombo.comboTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.account));
                BulkCardPaymentFragment.this.views.accountCombo.comboSubTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.please_select));
                BulkCardPaymentFragment.this.views.remainingMinRadio.setChecked(false);
                BulkCardPaymentFragment.this.views.totalRadio.setChecked(false);
                BulkCardPaymentFragment.this.views.amountText.setAmount(BigDecimal.ZERO);
                OpportunityListAdapter selectionAdapter = BulkCardPaymentFragment.this.views.paymentTypeCombo.comboBaseAdapter;
                OpportunityListAdapter selectionAdapter2 = BulkCardPaymentFragment.this.views.accountCombo.comboBaseAdapter;
                // The account list depends on the chosen currency, so it is emptied until a new
                // payment type is picked.
                if (selectionAdapter2 != null) {
                    selectionAdapter2.items.clear();
                    selectionAdapter2.notifyDataSetChanged();
                }
                // On first use the adapter is built with the new entries. The code below clears
                // and refills it anyway, so both paths end with the same items.
                if (selectionAdapter == null) {
                    OpportunityListAdapter selectionAdapter3 = new OpportunityListAdapter(BulkCardPaymentFragment.this.getActivity(), R.layout.item_payment_type, BulkCardPaymentFragment.this.buildAccountSelections(BulkCardPaymentFragment.this.selectedDetails), new CampaignListItemBinder(true));
                    BulkCardPaymentFragment.this.views.paymentTypeCombo.setComboBaseAdapter(selectionAdapter3);
                    BulkCardPaymentFragment.this.views.paymentTypeCombo.setOmitSelected(false);
                    selectionAdapter = selectionAdapter3;
                }
                List<ComboItem> list = selectionAdapter.items;
                list.clear();
                list.addAll(BulkCardPaymentFragment.this.buildAccountSelections(BulkCardPaymentFragment.this.selectedDetails));
                BulkCardPaymentFragment.this.views.paymentTypeCombo.setComboBaseAdapter(selectionAdapter);
                selectionAdapter.notifyDataSetChanged();
                // In PaymentTypeComboListener, collapseDown is set to true together with hiding
                // the list, so collapseOrExpand is called here only while the list is showing.
                if (!BulkCardPaymentFragment.this.views.paymentTypeCombo.collapseDown) {
                    BulkCardPaymentFragment.this.views.paymentTypeCombo.collapseOrExpand(true);
                }
                ((BulkCardListAdapter) ((HeaderViewListAdapter) BulkCardPaymentFragment.this.views.cardList.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
                // The flag is flipped only after the work above is done, so the branch at the top
                // always reflects the state before this click.
                BulkCardPaymentFragment.this.allSelected = !BulkCardPaymentFragment.this.allSelected;
                if (BulkCardPaymentFragment.this.allSelected) {
                    BulkCardPaymentFragment.this.views.cardSelectionButton.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.remove_all));
                } else {
                    BulkCardPaymentFragment.this.views.cardSelectionButton.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.select_all));
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Holds the views found in setUserVisibleHint so that the listeners can reach them without
     * looking them up again.
     */
    static final class BulkCardPaymentViews {
        GBTextView accountErrorText;
        ExpandableComboControl
                accountCombo;
        GeneralAmountText
                amountText;
        ListView cardList;
        GBButton continueButton;
        GBTextView cardsHeaderText;
        GBButton cardSelectionButton;
        RadioButton
                remainingMinRadio;
        RadioButton
                totalRadio;
        ExpandableComboControl
                paymentTypeCombo;
        GBTextView paymentTypeErrorText;
        GBTextView paymentTypeLabel;
        RadioGroup
                paymentTypeGroup;

        BulkCardPaymentViews(byte b) {
            this();
        }

        private BulkCardPaymentViews() {
        }
    }

    /**
     * Checks the choices in a fixed order and shows only the first problem found. When every check
     * passes, it starts the confirmation screen with the matching cards.
     */
    final class ContinueClickListener implements View.OnClickListener {
        ContinueClickListener(byte b) {
            this();
        }

        private ContinueClickListener() {
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.ButtonAction", "KrediKartiBorcOdemeTopluBorcOdemeTabDevam");
                VisilabsBridge.getInstance((BaseBonusActivity) BulkCardPaymentFragment.this.getActivity()).sendEvent("mobile_toplu_odeme", hashMap);
                // Order of checks: payment type first, then account, then amount. A missing
                // payment type hides any account or amount problem until it is fixed.
                if (BulkCardPaymentFragment.this.selectedPaymentType == null) {
                    BulkCardPaymentFragment.this.views.paymentTypeCombo.setError(true);
                    BulkCardPaymentFragment.this.views.paymentTypeErrorText.setVisibility(View.VISIBLE);
                } else if (BulkCardPaymentFragment.this.selectedAccount == null) {
                    BulkCardPaymentFragment.this.views.accountCombo.setError(true);
                    BulkCardPaymentFragment.this.views.accountErrorText.setVisibility(View.VISIBLE);
                } else if (BulkCardPaymentFragment.this.views.amountText.getAmount().intValue() == 0) {
                    BulkCardPaymentFragment.this.views.amountText.showError(BulkCardPaymentFragment.this.getResources().getString(R.string.payment_amount_required_info));
                    BulkCardPaymentFragment.this.views.amountText.setErroneous(true);
                } else {
                    Intent intent = new Intent(BulkCardPaymentFragment.this.getActivity(), BulkCardPaymentConfirmActivity.class);
                    // Account, payment type and amount go in as intent extras. The card list goes
                    // through ParamStore below instead.
                    intent.putExtra("payments_account_number", BulkCardPaymentFragment.this.selectedAccount.data);
                    intent.putExtra("payments_payment_type", BulkCardPaymentFragment.this.selectedPaymentType.data);
                    intent.putExtra("payments_payment_amount", BulkCardPaymentFragment.this.views.amountText.getAmount());
                    List list = new ArrayList();
                    // only cards with an outstanding balance for the selected currency and amount type are passed on
                    for (int i = 0; i < BulkCardPaymentFragment.this.selectedDetails.size(); i++) {
                        CardDetailOutput detail = BulkCardPaymentFragment.this.selectedDetails.get(i);
                        boolean          matches      = false;
                        String selectedCurrency = BulkCardPaymentFragment.this.selectedPaymentType.data.id;
                        Iterator<CardDetailHeader> it   = detail.getHeaderList().iterator();
                        // The loop stops at the first header that matches, so each detail is added
                        // at most once.
                        while (it.hasNext() && !matches) {
                            CardDetailHeader next  = it.next();
                            String           currencyCode = next.getCurrencyCode();
                            BigDecimal       totalBalance = next.getOutstandingTotalBalanceAmount();
                            BigDecimal minBalance = next.getOutstandingMinimumBalanceAmount();
                            // Example: if TRY is selected with "min", a card with a TRY header of
                            // total 100 and minimum 0 is left out, while a card with a TRY minimum
                            // of 25 is kept.
                            if (currencyCode.equalsIgnoreCase(selectedCurrency) && BulkCardPaymentFragment.this.paymentAmountType.equalsIgnoreCase("total") && totalBalance.compareTo(BigDecimal.ZERO) > 0) {
                                matches = true;
                            }
                            if (currencyCode.equalsIgnoreCase(selectedCurrency) && BulkCardPaymentFragment.this.paymentAmountType.equalsIgnoreCase("min") && minBalance.compareTo(BigDecimal.ZERO) > 0) {
                                matches = true;
                            }
                        }
                        if (matches) {
                            list.add(detail);
                        }
                    }
                    // The filtered detail list is stored under "payments_selected_card_detail" for
                    // the next screen to read, rather than being put in the intent.
                    ParamStore.put("payments_selected_card_detail", list);
                    intent.putExtra("payments_payment_type_val", BulkCardPaymentFragment.this.paymentAmountType);
                    BulkCardPaymentFragment.this.startActivity(intent);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Handles selecting or deselecting a single card. It keeps selectedDetails and allSelected in
     * line, then resets the choices that depend on the selection, the same way the select-all
     * handler does.
     */
    final class CardSelectionListener implements CardDetailListener {
        CardSelectionListener(byte b) {
            this();
        }

        private CardSelectionListener() {
        }

        @Override
        public final void onCardDetailSuccess(CardDetailOutput cardDetailOutput) {
            // The detail is added once per success call. A second call for the same card would add
            // a duplicate, which would also count twice towards the size check below.
            BulkCardPaymentFragment.this.selectedDetails.add(cardDetailOutput);
            // When every card in cardTasks is now selected, the bulk button switches to its
            // remove-all text. A partial selection leaves allSelected as it was.
            if (BulkCardPaymentFragment.this.selectedDetails.size() == BulkCardPaymentFragment.this.cardTasks.size()) {
                BulkCardPaymentFragment.this.allSelected = true;
                BulkCardPaymentFragment.this.views.cardSelectionButton.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.remove_all));
            } else if (BulkCardPaymentFragment.this.selectedDetails.isEmpty()) {
                BulkCardPaymentFragment.this.allSelected = false;
                BulkCardPaymentFragment.this.views.cardSelectionButton.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.select_all));
            }
            // Any earlier payment type, account and amount no longer fit the new selection, so
            // they are all cleared.
            BulkCardPaymentFragment.this.selectedAccount = null;
            BulkCardPaymentFragment.this.selectedPaymentType = null;
            BulkCardPaymentFragment.this.views.paymentTypeCombo.comboTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.payment_type));
            BulkCardPaymentFragment.this.views.paymentTypeCombo.comboSubTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.please_select));
            BulkCardPaymentFragment.this.views.accountCombo.comboTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.account));
            BulkCardPaymentFragment.this.views.accountCombo.comboSubTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.please_select));
            BulkCardPaymentFragment.this.views.remainingMinRadio.setChecked(false);
            BulkCardPaymentFragment.this.views.totalRadio.setChecked(false);
            BulkCardPaymentFragment.this.views.amountText.setAmount(BigDecimal.ZERO);
            OpportunityListAdapter selectionAdapter = BulkCardPaymentFragment.this.views.paymentTypeCombo.comboBaseAdapter;
            OpportunityListAdapter selectionAdapter2 = BulkCardPaymentFragment.this.views.accountCombo.comboBaseAdapter;
            // The account combo is emptied because its entries depend on the payment type that was
            // just cleared.
            if (selectionAdapter2 != null) {
                selectionAdapter2.items.clear();
                selectionAdapter2.notifyDataSetChanged();
            }
            if (selectionAdapter == null) {
                selectionAdapter = new OpportunityListAdapter(BulkCardPaymentFragment.this.getActivity(), R.layout.item_payment_type, BulkCardPaymentFragment.this.buildAccountSelections(BulkCardPaymentFragment.this.selectedDetails), new CampaignListItemBinder(true));
                BulkCardPaymentFragment.this.views.paymentTypeCombo.setComboBaseAdapter(selectionAdapter);
                BulkCardPaymentFragment.this.views.paymentTypeCombo.setOmitSelected(false);
            }
            // The payment type entries are rebuilt from the updated selection, so the currency
            // sums include the card just added.
            List<ComboItem> list = selectionAdapter.items;
            list.clear();
            list.addAll(BulkCardPaymentFragment.this.buildAccountSelections(BulkCardPaymentFragment.this.selectedDetails));
            BulkCardPaymentFragment.this.views.paymentTypeCombo.setComboBaseAdapter(selectionAdapter);
            selectionAdapter.notifyDataSetChanged();
            if (!BulkCardPaymentFragment.this.views.paymentTypeCombo.collapseDown) {
                BulkCardPaymentFragment.this.views.paymentTypeCombo.collapseOrExpand(true);
            }
            // Sent after the selection update, so the product string already includes the new
            // card.
            try {
                String buildProductUrns = BulkCardPaymentFragment.this.buildProductUrns();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.urunarray", buildProductUrns);
                hashMap.put("OM.urun_action", "  TopluBorcOdemeKaruseldenKartSecimi");
                VisilabsBridge.getInstance((BaseBonusActivity) BulkCardPaymentFragment.this.getActivity()).sendEvent("mobile_toplu_odeme", hashMap);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        @Override
        public final void onCardDetailFailure(CardDetailOutput cardDetailOutput) {
            // remove(Object) drops the first equal element. The reset that follows is the same as
            // in onCardDetailSuccess.
            BulkCardPaymentFragment.this.selectedDetails.remove(cardDetailOutput);
            // After a removal the list can be full only if it held a duplicate. When it becomes
            // empty, the button returns to select-all. Any other size leaves allSelected
            // unchanged, so the next bulk press follows that flag.
            if (BulkCardPaymentFragment.this.selectedDetails.size() == BulkCardPaymentFragment.this.cardTasks.size()) {
                BulkCardPaymentFragment.this.allSelected = true;
                BulkCardPaymentFragment.this.views.cardSelectionButton.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.remove_all));
            } else if (BulkCardPaymentFragment.this.selectedDetails.isEmpty()) {
                BulkCardPaymentFragment.this.allSelected = false;
                BulkCardPaymentFragment.this.views.cardSelectionButton.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.select_all));
            }
            BulkCardPaymentFragment.this.selectedAccount = null;
            BulkCardPaymentFragment.this.selectedPaymentType = null;
            BulkCardPaymentFragment.this.views.paymentTypeCombo.comboTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.payment_type));
            BulkCardPaymentFragment.this.views.paymentTypeCombo.comboSubTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.please_select));
            BulkCardPaymentFragment.this.views.accountCombo.comboTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.account));
            BulkCardPaymentFragment.this.views.accountCombo.comboSubTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.please_select));
            BulkCardPaymentFragment.this.views.remainingMinRadio.setChecked(false);
            BulkCardPaymentFragment.this.views.totalRadio.setChecked(false);
            BulkCardPaymentFragment.this.views.amountText.setAmount(BigDecimal.ZERO);
            OpportunityListAdapter selectionAdapter = BulkCardPaymentFragment.this.views.paymentTypeCombo.comboBaseAdapter;
            OpportunityListAdapter selectionAdapter2 = BulkCardPaymentFragment.this.views.accountCombo.comboBaseAdapter;
            if (selectionAdapter2 != null) {
                selectionAdapter2.items.clear();
                selectionAdapter2.notifyDataSetChanged();
            }
            if (selectionAdapter == null) {
                selectionAdapter = new OpportunityListAdapter(BulkCardPaymentFragment.this.getActivity(), R.layout.item_payment_type, BulkCardPaymentFragment.this.buildAccountSelections(BulkCardPaymentFragment.this.selectedDetails), new CampaignListItemBinder(true));
                BulkCardPaymentFragment.this.views.paymentTypeCombo.setComboBaseAdapter(selectionAdapter);
                BulkCardPaymentFragment.this.views.paymentTypeCombo.setOmitSelected(false);
            }
            List<ComboItem> list = selectionAdapter.items;
            list.clear();
            list.addAll(BulkCardPaymentFragment.this.buildAccountSelections(BulkCardPaymentFragment.this.selectedDetails));
            BulkCardPaymentFragment.this.views.paymentTypeCombo.setComboBaseAdapter(selectionAdapter);
            selectionAdapter.notifyDataSetChanged();
            if (!BulkCardPaymentFragment.this.views.paymentTypeCombo.collapseDown) {
                BulkCardPaymentFragment.this.views.paymentTypeCombo.collapseOrExpand(true);
            }
            try {
                String buildProductUrns = BulkCardPaymentFragment.this.buildProductUrns();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.urunarray", buildProductUrns);
                hashMap.put("OM.urun_action", "  TopluBorcOdemeKaruseldenKartSecimi");
                VisilabsBridge.getInstance((BaseBonusActivity) BulkCardPaymentFragment.this.getActivity()).sendEvent("mobile_toplu_odeme", hashMap);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Records the chosen account and shows it in the combo subtitle.
     */
    final class AccountComboListener implements ExpandableComboControl.ComboItemListener {
        AccountComboListener(byte b) {
            this();
        }

        private AccountComboListener() {
        }

        @Override
        public final void onItemSelected(ComboItem item) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "KrediKartiBorcOdemeTopluBorcOdemeTabHesap");
            VisilabsBridge.getInstance((BaseBonusActivity) BulkCardPaymentFragment.this.getActivity()).sendEvent("mobile_toplu_odeme", hashMap);
            // A null item flags the payment type combo, not the account combo, and keeps the
            // account chosen before.
            if (item == null) {
                BulkCardPaymentFragment.this.views.paymentTypeCombo.setError(true);
                BulkCardPaymentFragment.this.views.paymentTypeErrorText.setVisibility(View.VISIBLE);
                return;
            }
            BulkCardPaymentFragment.this.selectedAccount = item;
            ComboItemData account = item.data;
            BulkCardPaymentFragment.this.views.accountCombo.comboTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.account));
            // Example: branch code "120", id "4567" and unit name "Center" show as "120 - 4567
            // Center". Here the id is the account number set in loadAccounts.
            BulkCardPaymentFragment.this.views.accountCombo.comboSubTitleTxt.setText(account.branchCode + " - " + account.id + " " + account.unitName);
            BulkCardPaymentFragment.this.views.accountCombo.setError(false);
            BulkCardPaymentFragment.this.views.accountErrorText.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a chosen currency entry, then offers the accounts in that currency. If there are
     * none, it undoes the choice.
     */
    final class PaymentTypeComboListener implements ExpandableComboControl.ComboItemListener {
        PaymentTypeComboListener(byte b) {
            this();
        }

        private PaymentTypeComboListener() {
        }

        @Override
        public final void onItemSelected(ComboItem item) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "KrediKartiBorcOdemeTopluBorcOdemeTabOdemeTipi");
            VisilabsBridge.getInstance((BaseBonusActivity) BulkCardPaymentFragment.this.getActivity()).sendEvent("mobile_toplu_odeme", hashMap);
            // Stored before the null check, so a null item clears the choice without touching the
            // views.
            BulkCardPaymentFragment.this.selectedPaymentType = item;
            if (BulkCardPaymentFragment.this.selectedPaymentType != null) {
                BulkCardPaymentFragment.this.views.amountText.setCurrencyText(DisplayFormatUtils.currencyName(BulkCardPaymentFragment.this.selectedPaymentType.data.id, BulkCardPaymentFragment.this.getResources()));
                BulkCardPaymentFragment.this.views.paymentTypeCombo.setError(false, R.color.payments_boxes_bg, R.color.payments_boxes_header);
                BulkCardPaymentFragment.this.views.paymentTypeErrorText.setVisibility(View.GONE);
                BulkCardPaymentFragment.this.views.paymentTypeCombo.comboTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.payment_type));
                // Appends " | " and the filled card count to whatever the subtitle already holds,
                // using the cardCount summed in buildAccountSelections.
                BulkCardPaymentFragment.this.views.paymentTypeCombo.comboSubTitleTxt.setText("" + BulkCardPaymentFragment.this.views.paymentTypeCombo.comboSubTitleTxt.getText().toString() + " | " + VMMoreMenu.fillPlaceholders(BulkCardPaymentFragment.this.getResources().getString(R.string.n_card), Integer.valueOf(BulkCardPaymentFragment.this.selectedPaymentType.data.cardCount)));
                BulkCardPaymentFragment.this.views.accountCombo.setOmitSelected(false);
                // loadAccounts runs once here for the emptiness check and once more below to fill
                // the adapter, so both calls must see the same selectedPaymentType.
                if (loadAccounts().isEmpty()) {
                    ((PaymentsActivity) BulkCardPaymentFragment.this.getActivity()).showMessage(BulkCardPaymentFragment.this.getResources().getString(R.string.selected_curreny_account_not_exist));
                    BaseAdapter adapter = BulkCardPaymentFragment.this.views.paymentTypeCombo.comboBaseAdapter;
                    // The entry is unmarked and the adapter is notified, so the combo no longer
                    // shows it as chosen before selectedPaymentType is cleared.
                    BulkCardPaymentFragment.this.selectedPaymentType.data.selected = false;
                    adapter.notifyDataSetChanged();
                    BulkCardPaymentFragment.this.selectedPaymentType = null;
                    BulkCardPaymentFragment.this.views.paymentTypeCombo.comboTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.payment_type));
                    BulkCardPaymentFragment.this.views.paymentTypeCombo.comboSubTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.please_select));
                    BulkCardPaymentFragment.this.views.amountText.setAmountText("", "", "");
                    ExpandableComboControl accountCombo = BulkCardPaymentFragment.this.views.accountCombo;
                    // Hides the account list and marks it collapsed by hand, then empties it, so
                    // no stale accounts remain visible.
                    accountCombo.collapsibleAreaUp.setVisibility(View.GONE);
                    accountCombo.collapseDown = true;
                    BulkCardPaymentFragment.this.views.accountCombo.clearItems();
                    BulkCardPaymentFragment.this.views.accountCombo.comboSubTitleTxt.setText(BulkCardPaymentFragment.this.getResources().getString(R.string.please_select));
                    return;
                }
                // The new adapter replaces any account list from an earlier currency.
                BulkCardPaymentFragment.this.views.accountCombo.setComboBaseAdapter(new OpportunityListAdapter(BulkCardPaymentFragment.this.getActivity(), R.layout.account_dropdown_item_layout, loadAccounts(), new AccountItemBinder()));
                if (!BulkCardPaymentFragment.this.views.accountCombo.collapseDown) {
                    BulkCardPaymentFragment.this.views.accountCombo.collapseOrExpand(true);
                }
                try {
                    String buildProductUrns = BulkCardPaymentFragment.this.buildProductUrns();
                    HashMap<String, String> hashMap2 = new HashMap<>();
                    hashMap2.put("OM.urunarray", buildProductUrns);
                    hashMap2.put("OM.urun_action", "TopluBorcOdemeOdemeTipiSecimi");
                    hashMap2.put("OM.urun_topluborcodeme_secilenodemetipi", BulkCardPaymentFragment.this.selectedPaymentType.data.text);
                    VisilabsBridge.getInstance((BaseBonusActivity) BulkCardPaymentFragment.this.getActivity()).sendEvent("mobile_toplu_odeme", hashMap2);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        /**
         * Builds account combo entries from the customer account list for the selected currency.
         * The id and accountNumber are both the account number, and branchCode is the unit number.
         */
        private List<ComboItem> loadAccounts() {
            List<ComboItem> arrayList = new ArrayList<>();
            for (CustomerAccountItem customerAccountItem : (List<CustomerAccountItem>) BulkCardPaymentFragment.this.accountListOutput.getResponseData().getCustomerAccountList()) {
                // Each account's currency code is compared with the resolved "currency.<code>"
                // string, not with the code itself, and the comparison is case-sensitive. Accounts
                // match only when their code equals that resource text.
                if (BulkCardPaymentFragment.this.getResources().getString(BulkCardPaymentFragment.this.getResources().getIdentifier("currency." + BulkCardPaymentFragment.this.selectedPaymentType.data.id, "string", GBApplication.getInstance().getApplicationContext().getPackageName())).equals(customerAccountItem.getCurrencyCode())) {
                    ComboItemData accountItem = new ComboItemData();
                    accountItem.totalBalance = customerAccountItem.getTotalBalanceAmount();
                    accountItem.unitName = customerAccountItem.getUnitName();
                    accountItem.accountNumber = customerAccountItem.getAccountNum().toString();
                    accountItem.availableBalance = customerAccountItem.getAvailableBalanceAmount();
                    accountItem.currencyCode = customerAccountItem.getCurrencyCode();
                    accountItem.id = customerAccountItem.getAccountNum().toString();
                    accountItem.branchCode = customerAccountItem.getUnitNum().toString();
                    arrayList.add(new ComboItem(accountItem));
                }
            }
            return arrayList;
        }
    }
}
