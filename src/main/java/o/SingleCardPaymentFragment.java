/*
 * Runs a single-card debt payment form, with a card carousel, per-currency debt figures, a payment
 * type (currency) combo, an account combo and min/total/postpone radio choices. Choosing a card
 * fetches its detail, or reuses a copy cached under cardKey, through PaymentCallback. That
 * callback fills the debt rows, dates and currency combo, and requests the offer list when a
 * header with code 949 is present. The user must then pick a payment type, then an account of the
 * same currency, then a radio option, and the listeners enforce this order through the shared
 * selectedPaymentType and selectedAccount fields. PayButtonListener validates the inputs and
 * either starts SingleCardPaymentConfirmActivity or sends a fee request for a changed postpone
 * amount.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.PaymentsActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailInput;
import com.solrotro.bonusapp.data.input.card.detail.CardDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.offerdemanddetail.OfferDemandDetailInput;
import com.solrotro.bonusapp.data.input.pcm.offerdemanddetail.OfferDemandDetailWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.offerlist.OfferListInput;
import com.solrotro.bonusapp.data.input.pcm.offerlist.OfferListWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterOutput;
import com.solrotro.bonusapp.data.output.pcm.offerdemanddetail.OfferDemandDetailOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBScrollView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.expandablecombo.ExpandableComboControl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import agent.Callback;
import core.ServiceClient;
import common.VisilabsBridge;
import common.CarouselCardItem;
import common.ComboItem;
import common.ComboItemData;
import common.KeyboardHidingEditorActionListener;
import common.PartialPaymentFocusListener;
import common.PaymentAmountFocusListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Keeps all form state in fields so that the non-static inner listener classes can read and change
 * the same selections, bounds and view references directly.
 */
public class SingleCardPaymentFragment extends Fragment {
    /**
     * Attached to amountInput so that typing an amount unchecks the min and total radios.
     * PaymentTypeCheckListener detaches it while it sets amounts itself and reattaches it
     * afterwards.
     */
    private GeneralAmountText.OnAmountChangeListener clearRadioListener;
    /**
     * Comes from the arguments or the saved state. It supplies the account combo items, and the
     * pay button treats a null or empty account list as having no account.
     */
    private CustomerAccountListWithHeaderOutput accountListOutput;
    /**
     * Response data of the selected card's detail, set by PaymentCallback and forwarded to the
     * confirm screen as an extra.
     */
    com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput cardDetail;
    /**
     * Restored in onCreate, from the saved state when there is one and from the arguments
     * otherwise.
     */
    String cardId;

    String cardNumMasked;
    /**
     * Card detail responses keyed by cardKey. It is recreated in onCreateView and in onResume, so
     * a cached detail survives only until the fragment resumes again.
     */
    Map<String, com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput> cardDetailCache;
    /**
     * Upper limit for the postpone payment amount. When it is null, both PaymentAmountListener and
     * the pay button skip the upper-limit check.
     */
    BigDecimal maxPaymentAmount;
    /**
     * Its offer amount is compared with the postpone input on pay, and the result decides between
     * going straight to confirmation and first requesting a fee calculation.
     */
    OfferDemandDetailOutput offerDemandDetail;
    private GeneralAmountText.OnAmountChangeListener postponeAmountListener;
    private GeneralAmountText.OnAmountChangeListener paymentAmountListener;

    /**
     * Reset to null on each card change and again when a new detail arrives. Only the first
     * element's offer id is ever sent, and the postpone radio is shown only when this list is
     * non-empty and the payment type code is 949.
     */
    ArrayList<OfferOutput> offers;
    /**
     * Chosen account item. Picking a new payment type clears it, and it must be non-null before a
     * radio choice or payment is accepted.
     */
    ComboItem selectedAccount;
    /**
     * Chosen currency item, whose data carries the minimumAmount and totalAmount copied from the
     * card detail header.
     */
    ComboItem selectedPaymentType;
    CardItem selectedCard;
    ArrayList<FinancialParameterOutput> financialParameters;
    /**
     * remainingDebt, minAmount and maxPostponeAmount bound the postpone inputs, and the accepted
     * postponed amount is the inclusive range from minAmount to maxPostponeAmount.
     */
    BigDecimal remainingDebt;
    BigDecimal minAmount;
    BigDecimal maxPostponeAmount;
    private PaymentTypeCheckListener paymentTypeCheckListener;

    /**
     * Holder for view references. It is reused across onCreateView calls, and each of its fields
     * is reassigned there.
     */
    Views views;
    com.solrotro.bonusapp.activity.base.BaseBonusActivity bonusActivity;
    FirebaseCrashlytics traceLogger = FirebaseCrashlytics.getInstance();


    /**
     * Restores the three values this fragment needs across recreation, namely the account list,
     * the card id and the masked card number.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments, so values written by onSaveInstanceState take
        // precedence after recreation.
        if (savedInstanceState != null) {
            accountListOutput = (CustomerAccountListWithHeaderOutput) savedInstanceState.getSerializable("accountListOutput");
            cardId = savedInstanceState.getString("cardId");
            cardNumMasked = savedInstanceState.getString("cardNumMasked");
        } else {
            // Expects the fragment to have been built through newInstance, since the arguments
            // bundle is read without a null check.
            accountListOutput = (CustomerAccountListWithHeaderOutput) getArguments().getSerializable("accountListOutput");
            cardId = getArguments().getString("cardId");
            cardNumMasked = getArguments().getString("cardNumMasked");
        }
    }


    /**
     * Packs the account list, card id and masked number under the same keys that onCreate reads
     * and onSaveInstanceState writes. A renamed key has to change in all three places.
     */
    public static SingleCardPaymentFragment newInstance(CustomerAccountListWithHeaderOutput paymentOutput, String cardId, String cardNumMasked) {
        Bundle args = new Bundle();
        args.putSerializable("accountListOutput", paymentOutput);
        args.putString("cardId", cardId);
        args.putString("cardNumMasked", cardNumMasked);

        SingleCardPaymentFragment fragment = new SingleCardPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes the current field values back under the argument keys, so onCreate can restore them
     * without the arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("accountListOutput", accountListOutput);
        outState.putString("cardId", cardId);
        outState.putString("cardNumMasked", cardNumMasked);
    }

    /**
     * Binds the views, wires the listeners, styles the text when an activity is present, and
     * starts loading the card list that feeds the carousel.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_single_card_payment, container, false);

        // The host activity must be a BaseBonusActivity, since the cast here and the later
        // PaymentsActivity casts fail otherwise.
        bonusActivity = (com.solrotro.bonusapp.activity.base.BaseBonusActivity) getActivity();
        // Starts an empty detail cache for this view, so every card selection on a fresh view goes
        // to the network first.
        cardDetailCache = new HashMap<String, com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput>();

        // Keeps an existing holder and only rebinds its fields, so listeners that read views.* see
        // the newly inflated widgets.
        if (views == null) {
            views = new Views();
        }
        views.dummyFocus = (LinearLayout) rootView.findViewById(R.id.dummy_focus);
        views.scrollView = (GBScrollView) rootView.findViewById(R.id.scroll_view_wrapper);
        views.paymentTypeCombo = (ExpandableComboControl) rootView.findViewById(R.id.payments_payment_type);
        views.accountCombo = (ExpandableComboControl) rootView.findViewById(R.id.payments_account_list);
        views.paymentTypeError = (GBTextView) rootView.findViewById(R.id.payments_payment_type_error);
        views.accountError = (GBTextView) rootView.findViewById(R.id.payments_account_list_error);
        views.cardCarousel = (CarouselComponent) rootView.findViewById(R.id.gbc_card_carousel);
        views.remainingDeptLabel = (GBTextView) rootView.findViewById(R.id.label_payments_remaining_dept);
        views.minRemainingDeptLabel = (GBTextView) rootView.findViewById(R.id.label_payments_min_remaining_dept);
        views.remainingDeptUsdLabel = (GBTextView) rootView.findViewById(R.id.label_payments_remaining_dept_usd);
        views.minRemainingDeptUsdLabel = (GBTextView) rootView.findViewById(R.id.label_payments_min_remaining_dept_usd);
        views.remainingDeptEurLabel = (GBTextView) rootView.findViewById(R.id.label_payments_remaining_dept_eur);
        views.minRemainingDeptEurLabel = (GBTextView) rootView.findViewById(R.id.label_payments_min_remaining_dept_eur);
        views.statementDueDateLabel = (GBTextView) rootView.findViewById(R.id.labels_payments_statement_duedate);
        views.paymentDueDateLabel = (GBTextView) rootView.findViewById(R.id.label_payments_payment_due_date);
        views.paymentTypeLabel = (GBTextView) rootView.findViewById(R.id.labels_payments_payment_type);
        views.remainingDept = (GBTextView) rootView.findViewById(R.id.payments_remaining_dept);
        views.minRemainingDept = (GBTextView) rootView.findViewById(R.id.payments_min_remaining_dept);
        views.remainingDeptEur = (GBTextView) rootView.findViewById(R.id.payments_remaining_dept_eur);
        views.minRemainingDeptEur = (GBTextView) rootView.findViewById(R.id.payments_min_remaining_dept_eur);
        views.remainingDeptUsd = (GBTextView) rootView.findViewById(R.id.payments_remaining_dept_usd);
        views.minRemainingDeptUsd = (GBTextView) rootView.findViewById(R.id.payments_min_remaining_dept_usd);
        views.paymentDueDate = (GBTextView) rootView.findViewById(R.id.payments_payment_due_date);
        views.statementDueDate = (GBTextView) rootView.findViewById(R.id.payments_statement_duedate);
        views.amountLayout = (LinearLayout) rootView.findViewById(R.id.payments_amount_layout);
        views.amountInput = (GeneralAmountText) rootView.findViewById(R.id.payments_amount);
        views.postponeAmountLayout = (LinearLayout) rootView.findViewById(R.id.payments_postpone_statement_amount_layout);
        views.postponeAmountInput = (GeneralAmountText) rootView.findViewById(R.id.payments_postpone_statement_postpone_amount);
        views.postponePaymentAmountInput = (GeneralAmountText) rootView.findViewById(R.id.payments_postpone_statement_payment_amount);
        views.totalRadio = (RadioButton) rootView.findViewById(R.id.radio_payment_type_total);
        views.minRadio = (RadioButton) rootView.findViewById(R.id.radio_payment_type_remaining_min);
        views.postponeRadio = (RadioButton) rootView.findViewById(R.id.radio_payment_type_statement_postpone);
        views.payButton = (GBButton) rootView.findViewById(R.id.payments_paybutton);
        views.eurRow1 = (TableRow) rootView.findViewById(R.id.tableRow_EUR_1);
        views.eurRow2 = (TableRow) rootView.findViewById(R.id.tableRow_EUR_2);
        views.tlRow1 = (TableRow) rootView.findViewById(R.id.tableRow_TL_1);
        views.tlRow2 = (TableRow) rootView.findViewById(R.id.tableRow_TL_2);
        views.usdRow1 = (TableRow) rootView.findViewById(R.id.tableRow_USD_1);
        views.usdRow2 = (TableRow) rootView.findViewById(R.id.tableRow_USD_2);
        views.paymentTypeRadio = (RadioGroup) rootView.findViewById(R.id.radio_payment_type);

        // A new set of listeners is built for each view creation. ClearRadioListener and
        // PaymentTypeCheckListener refer to each other's field instances when they detach and
        // reattach.
        paymentTypeCheckListener = new PaymentTypeCheckListener(rootView);

        paymentAmountListener = new PaymentAmountListener();

        clearRadioListener = new ClearRadioListener();

        postponeAmountListener = new PostponeAmountListener();
        // The wiring is radio group to payment type handling, the plain amount to radio clearing,
        // the postpone payment amount to recomputing the postponed amount, and the postpone amount
        // to its range check.
        views.paymentTypeRadio.setOnCheckedChangeListener(paymentTypeCheckListener);
        views.amountInput.setmOnAmountChange(clearRadioListener);
        views.postponePaymentAmountInput.setmOnAmountChange(paymentAmountListener);
        views.postponeAmountInput.setmOnAmountChange(postponeAmountListener);


        // Styling loads typefaces from the activity, so it runs only while one is attached.
        // Without an activity the widgets keep their layout defaults.
        if (getActivity() != null) {
            views.remainingDeptLabel.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
            views.minRemainingDeptLabel.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
            views.remainingDeptUsdLabel.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
            views.minRemainingDeptUsdLabel.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
            views.remainingDeptEurLabel.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
            views.minRemainingDeptEurLabel.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
            views.paymentDueDateLabel.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
            views.statementDueDateLabel.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
            views.remainingDept.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Regular.ttf"));
            views.minRemainingDept.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Regular.ttf"));
            views.remainingDeptUsd.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Regular.ttf"));
            views.minRemainingDeptUsd.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Regular.ttf"));
            views.remainingDeptEur.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Regular.ttf"));
            views.minRemainingDeptEur.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Regular.ttf"));
            views.paymentDueDate.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Regular.ttf"));
            views.statementDueDate.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Regular.ttf"));

            // Both combos get the same title and subtitle sizes, typefaces and text color, so the
            // payment type and account boxes look alike.
            views.paymentTypeCombo.comboTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            views.paymentTypeCombo.comboTitleTxt.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Bold.ttf"));
            views.paymentTypeCombo.comboTitleTxt.setTextColor(-11447983);

            views.accountCombo.comboTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            views.accountCombo.comboTitleTxt.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Bold.ttf"));
            views.accountCombo.comboTitleTxt.setTextColor(-11447983);

            views.paymentTypeCombo.comboSubTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            views.paymentTypeCombo.comboSubTitleTxt.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
            views.paymentTypeCombo.comboSubTitleTxt.setTextColor(-11447983);

            views.accountCombo.comboSubTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            views.accountCombo.comboSubTitleTxt.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Light.ttf"));
            views.accountCombo.comboSubTitleTxt.setTextColor(-11447983);


            views.accountCombo.expandCollapseButton.setBackgroundColor(-1710876);
            views.paymentTypeCombo.expandCollapseButton.setBackgroundColor(-1710876);
            views.paymentTypeLabel.setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Bold.ttf"));

            views.postponeRadio.setTypeface(FontUtils.loadTypeface(getActivity().getApplicationContext(), "Roboto-Light.ttf"));
            views.minRadio.setTypeface(FontUtils.loadTypeface(getActivity().getApplicationContext(), "Roboto-Light.ttf"));
            views.totalRadio.setTypeface(FontUtils.loadTypeface(getActivity().getApplicationContext(), "Roboto-Light.ttf"));

            ((LinearLayout.LayoutParams) views.paymentTypeCombo.comboTitleTxt.getLayoutParams()).setMargins(VMMoreMenu.dpToPx(getActivity(), 16), 0, 0, 0);
            ((LinearLayout.LayoutParams) views.paymentTypeCombo.comboSubTitleTxt.getLayoutParams()).setMargins(VMMoreMenu.dpToPx(getActivity(), 16), 0, 0, 0);

            ((LinearLayout.LayoutParams) views.accountCombo.comboTitleTxt.getLayoutParams()).setMargins(VMMoreMenu.dpToPx(getActivity(), 16), 0, 0, 0);
            ((LinearLayout.LayoutParams) views.accountCombo.comboSubTitleTxt.getLayoutParams()).setMargins(VMMoreMenu.dpToPx(getActivity(), 16), 0, 0, 0);

            // The three amount inputs share the same major-part styling and a major input length
            // of 9.
            views.amountInput.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            views.amountInput.getMajorInput().setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Bold.ttf"));
            views.amountInput.getMajorInput().setTextColor(-11447983);
            views.amountInput.setMajorInputLength(9);

            views.postponeAmountInput.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            views.postponeAmountInput.getMajorInput().setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Bold.ttf"));
            views.postponeAmountInput.getMajorInput().setTextColor(-11447983);
            views.postponeAmountInput.setMajorInputLength(9);

            views.postponePaymentAmountInput.getMajorInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            views.postponePaymentAmountInput.getMajorInput().setTypeface(FontUtils.loadTypeface(getActivity(), "Roboto-Bold.ttf"));
            views.postponePaymentAmountInput.getMajorInput().setTextColor(-11447983);
            views.postponePaymentAmountInput.setMajorInputLength(9);

            // Converts 10 dp to pixels, rounded by adding 0.5 and truncating. At density 2.0 this
            // gives 20.5, so 20 px extra left padding, and at density 1.5 it gives 15.5, so 15 px.
            float dpToPixel = getResources().getDisplayMetrics().density;
            views.minRadio.setPadding(views.minRadio.getPaddingLeft() + (int) (10 * dpToPixel + 0.5f), views.minRadio.getPaddingTop(), views.minRadio.getPaddingRight(), views.minRadio.getPaddingBottom());
            views.postponeRadio.setPadding(views.postponeRadio.getPaddingLeft() + (int) (10 * dpToPixel + 0.5f), views.postponeRadio.getPaddingTop(), views.postponeRadio.getPaddingRight(), views.postponeRadio.getPaddingBottom());
            views.totalRadio.setPadding(views.totalRadio.getPaddingLeft() + (int) (10 * dpToPixel + 0.5f), views.totalRadio.getPaddingTop(), views.totalRadio.getPaddingRight(), views.totalRadio.getPaddingBottom());

            views.totalRadio.setTextColor(-11447983);
            views.minRadio.setTextColor(-11447983);
            views.postponeRadio.setTextColor(-11447983);

            views.totalRadio.setText(getString(R.string.card_debt_payment_amount_type_second));
            views.minRadio.setText(getString(R.string.card_debt_payment_amount_type_first));
            views.postponeRadio.setText(getString(R.string.card_debt_payment_amount_type_third));
        }

        // Major inputs react to editor actions through KeyboardHidingEditorActionListener, and
        // each minor input gets its own focus listener that is handed this fragment.
        views.payButton.setOnClickListener(new PayButtonListener());
        views.amountInput.getMajorInput().setOnEditorActionListener(new KeyboardHidingEditorActionListener(this));
        views.amountInput.getMinorInput().setOnFocusChangeListener(new PartialPaymentFocusListener(this));
        views.postponeAmountInput.getMajorInput().setOnEditorActionListener(new KeyboardHidingEditorActionListener(this));
        views.postponeAmountInput.getMinorInput().setOnFocusChangeListener(new CreditCardDebtFocusListener(this));
        views.postponePaymentAmountInput.getMajorInput().setOnEditorActionListener(new KeyboardHidingEditorActionListener(this));
        views.postponePaymentAmountInput.getMinorInput().setOnFocusChangeListener(new PaymentAmountFocusListener(this));


        // Shows the placeholder titles until a payment type and an account are chosen.
        // PaymentCallback and onCardSelected put these texts back when the state resets.
        views.paymentTypeCombo.comboTitleTxt.setText(getResources().getString(R.string.payment_type));
        views.paymentTypeCombo.comboSubTitleTxt.setText(getResources().getString(R.string.please_select));
        views.accountCombo.comboTitleTxt.setText(getResources().getString(R.string.account));
        views.accountCombo.comboSubTitleTxt.setText(getResources().getString(R.string.please_select));
        views.paymentTypeCombo.setOmitSelected(false);

        // Payment type selection must come first, because PaymentTypeSelectionListener builds the
        // account combo items for the chosen currency.
        views.paymentTypeCombo.setComboItemListener(new PaymentTypeSelectionListener());
        views.accountCombo.setComboItemListener(new AccountSelectionListener());

        PaymentsActivity paymentsActivity = (PaymentsActivity) getActivity();
        // Requests the card list through ParameterCache with the keys "cardList" and "CBR1".
        // CardPaymentCardListCallback receives this fragment so it can act on its state.
        ParameterCache.load("cardList", "CBR1", new CardPaymentCardListCallback(this));

        return rootView;
    }


    /**
     * Sends a page-load tracking event each time the fragment becomes visible to the user. Any
     * exception is swallowed, so tracking cannot disturb the visibility change.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                HashMap<String, String> params = new HashMap<String, String>();

                VisilabsBridge tracker = VisilabsBridge.getInstance((com.solrotro.bonusapp.activity.base.BaseBonusActivity) getActivity());
                tracker.sendOnLoad("mobile_tek_borc_odeme", params);

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }


    /**
     * True for an Enter key event or for the IME done action. For example, a null event with
     * IME_ACTION_DONE returns true, and a null event with any other action returns false.
     */
    public static boolean isSubmitAction(KeyEvent event, int actionId) {
        return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE;
    }


    /**
     * Drops all cached card details on every resume, so details are fetched again after returning
     * from another screen such as the confirmation.
     */
    @Override
    public void onResume() {
        super.onResume();
        cardDetailCache = new HashMap<String, com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput>();
    }


    /**
     * Builds the cache key as masked number, "#", then card id. For example, "M" and "7" give
     * "M#7", and a null part appears as the text "null".
     */
    static String cardKey(String cardNum, String cardId) {
        return cardNum + "#" + cardId;
    }

    // Called when a card is chosen in the carousel; resets the form and loads the card detail (cached if available).
    static void onCardSelected(SingleCardPaymentFragment fragment, CarouselCardItem cardListItem) {
        // The form reset runs only while the fragment is attached. The selection, cache lookup,
        // request and tracking below run either way.
        if (fragment.isAdded() && fragment.getActivity() != null) {
            // Clears the choices and offers from the previous card so none of them carry over. The
            // postpone radio stays hidden until a payment type with matching offers is picked
            // again.
            fragment.selectedPaymentType = null;
            fragment.selectedAccount = null;
            fragment.offers = null;
            fragment.views.amountLayout.setVisibility(View.VISIBLE);
            fragment.views.postponeAmountLayout.setVisibility(View.GONE);
            fragment.views.postponeRadio.setVisibility(View.GONE);
            ExpandableComboControl accountCombo = fragment.views.accountCombo;
            // Collapses both combos by hiding their expanded areas and setting collapseDown, then
            // empties them before the new detail refills the payment type combo.
            accountCombo.collapsibleAreaUp.setVisibility(View.GONE);
            accountCombo.collapseDown = true;
            ExpandableComboControl paymentTypeCombo = fragment.views.paymentTypeCombo;
            paymentTypeCombo.collapsibleAreaUp.setVisibility(View.GONE);
            paymentTypeCombo.collapseDown = true;
            fragment.views.accountCombo.clearItems();
            fragment.views.paymentTypeCombo.clearItems();
            fragment.views.amountInput.setCurrencyText("");
            // Hides the soft keyboard using the dummy focus view's window token. A failure is
            // logged and recorded in Crashlytics rather than rethrown.
            try {
                ((InputMethodManager) fragment.getActivity().getSystemService("input_method"))
                        .hideSoftInputFromWindow(fragment.views.dummyFocus.getWindowToken(), 0);
            } catch (Exception e) {
                String message = "SCardPaymentFragment - CarouselChangeListener failed to close soft keyboard: " + e.getLocalizedMessage();
                FirebaseCrashlytics.getInstance().log(message);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // Has to be set before the callback is constructed, because PaymentCallback copies
        // selectedCard into requestedCard when it is created.
        fragment.selectedCard = (CardItem) cardListItem.data;
        String key = cardKey(fragment.selectedCard.getCardMaskedNumber(), fragment.selectedCard.getCardId());
        PaymentCallback callback = fragment.new PaymentCallback();
        com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput cached = fragment.cardDetailCache.get(key);
        // On a cache hit, onReceived runs synchronously, and fromCache keeps it from touching the
        // progress indicator that was never shown.
        if (cached != null) {
            callback.fromCache = true;
            callback.onReceived(cached);
        } else {
            // On a miss, a card detail request is sent with spec 52, card type "C" and header
            // indicator "Y", and PaymentCallback fills the form when it answers.
            callback.fromCache = false;
            ResponseSpec disclaimerText = ResponseSpecRegistry.getSpec(52);
            PaymentsActivity ownerActivity = (PaymentsActivity) fragment.getActivity();
            ServiceClient task = new ServiceClient(disclaimerText, "CBR1");
            CardDetailWithHeaderInput input = new CardDetailWithHeaderInput();
            CardDetailInput requestObj = new CardDetailInput();
            requestObj.setCardMaskedNumber(fragment.selectedCard.getCardMaskedNumber());
            requestObj.setCardId(fragment.selectedCard.getCardId());
            requestObj.setCardType("C");
            requestObj.setHeaderIndicator("Y");
            input.setRequestData(requestObj);
            task.listener = callback;
            task.execute(input);
        }
        // Runs after the synchronous cached path too. It again forces the plain amount layout
        // visible and the postpone layout gone, with all three amounts at zero.
        fragment.resetAmountFields();
        // Reports the card choice with the product number prefixed by "URN_". A failure, including
        // a null product number, is recorded in Crashlytics.
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("OM.urun", "URN_" + fragment.selectedCard.getProductNumber().toString());
            params.put("OM.urun_action", "BorcOdemeKaruseldenKartSecimi");
            VisilabsBridge.getInstance(fragment.bonusActivity).sendEvent("mobile_tek_borc_odeme", params);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Derives the postponed amount from the amount paid now. With remainingDebt 1000, minAmount
     * 100 and maxPostponeAmount 800, paying 150 gives 850, which is capped at 800, and paying 950
     * gives 50, which is raised to 100.
     */
    final class PaymentAmountListener implements GeneralAmountText.OnAmountChangeListener {
        @Override
        public void onAmountChanged(String plainText) {
            // Does nothing until remainingDebt and minAmount hold values.
            if (remainingDebt != null && minAmount != null) {
                // A payment below minAmount leaves the postponed amount as it was. For example,
                // with minAmount 100, entering 50 changes nothing.
                if (views.postponePaymentAmountInput.getAmount().compareTo(minAmount) >= 0) {
                    BigDecimal newVal = remainingDebt.subtract(views.postponePaymentAmountInput.getAmount());
                    if (newVal.compareTo(maxPostponeAmount) > 0) {
                        newVal = maxPostponeAmount;
                    } else if (newVal.compareTo(minAmount) < 0) {
                        newVal = minAmount;
                    }
                    views.postponeAmountInput.setAmount(newVal);

                    // After the postponed amount is updated, the payment itself is flagged when it
                    // exceeds maxPaymentAmount, and the flag is cleared otherwise.
                    if (maxPaymentAmount != null && views.postponePaymentAmountInput.getAmount().compareTo(maxPaymentAmount) > 0) {
                        views.postponePaymentAmountInput.showError(getResources().getString(R.string.card_postpone_pay_error_txt));
                        views.postponePaymentAmountInput.setErroneous(true);
                    } else {
                        views.postponePaymentAmountInput.hideError();
                        views.postponePaymentAmountInput.setErroneous(false);
                    }
                }
            }
        }
    }


    /**
     * Checks the postponed amount against the inclusive bounds. With minAmount 100 and
     * maxPostponeAmount 800, 100 and 800 pass, while 99.99 and 800.01 show the postpone error.
     */
    final class PostponeAmountListener implements GeneralAmountText.OnAmountChangeListener {
        @Override
        public void onAmountChanged(String plainText) {
            if (maxPostponeAmount != null && minAmount != null) {
                if (views.postponeAmountInput.getAmount().compareTo(maxPostponeAmount) <= 0
                        && views.postponeAmountInput.getAmount().compareTo(minAmount) >= 0) {
                    views.postponeAmountInput.hideError();
                    views.postponeAmountInput.setErroneous(false);
                } else {
                    views.postponeAmountInput.showError(getResources().getString(R.string.card_postpone_error_txt));
                    views.postponeAmountInput.setErroneous(true);
                }
            }
        }
    }

    /**
     * Typing a custom amount means it is no longer the minimum or total figure, so both radios are
     * unchecked. The group listener is detached meanwhile so the unchecking does not re-enter
     * PaymentTypeCheckListener. postponeRadio is left as it is.
     */
    final class ClearRadioListener implements GeneralAmountText.OnAmountChangeListener {
        @Override
        public void onAmountChanged(String plainText) {
            views.paymentTypeRadio.setOnCheckedChangeListener(null);
            views.minRadio.setChecked(false);
            views.totalRadio.setChecked(false);
            views.paymentTypeRadio.setOnCheckedChangeListener(paymentTypeCheckListener);
        }
    }

    /**
     * Validates the form in a fixed order and then either opens the confirmation screen or, for a
     * changed postpone amount, requests a fee calculation first.
     */
    final class PayButtonListener implements View.OnClickListener {
        /** The page, for the request callbacks that continue this step. */
        final SingleCardPaymentFragment presenter = SingleCardPaymentFragment.this;

        @Override
        public void onClick(View view) {
            // Callback.onClick(view) is paired with Callback.onClick() in the finally block, so
            // the closing call also runs on each early return and on exceptions.
            Callback.onClick(view);
            try {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("OM.ButtonAction", "KrediKartiBorcOdemeDevam");

                VisilabsBridge tracker = VisilabsBridge.getInstance((com.solrotro.bonusapp.activity.base.BaseBonusActivity) getActivity());
                tracker.sendEvent("mobile_tek_borc_odeme", params);

                // Each check that fails marks its own field and returns, so only the first problem
                // in the order payment type, account, amount, postpone inputs is shown per click.
                if (selectedPaymentType == null) {
                    views.paymentTypeCombo.setError(true);
                    views.paymentTypeError.setVisibility(View.VISIBLE);
                    return;
                } else if (selectedAccount == null) {
                    views.accountCombo.setError(true);
                    views.accountError.setVisibility(View.VISIBLE);
                    return;
                } else if (views.amountLayout.getVisibility() == View.VISIBLE && BigDecimal.ZERO.compareTo(views.amountInput.getAmount()) >= 0) {
                    views.amountInput.showError(getResources().getString(R.string.payment_amount_required_info));
                    views.amountInput.setErroneous(true);
                    return;
                } else if (views.postponeAmountLayout.getVisibility() == View.VISIBLE && minAmount != null && maxPostponeAmount != null) {
                    // The amount paid now is checked first, and it must be above zero and not
                    // above maxPaymentAmount when that limit exists.
                    if (views.postponePaymentAmountInput.getVisibility() == View.VISIBLE) {
                        boolean noPayAmount = views.postponePaymentAmountInput.getAmount().compareTo(BigDecimal.ZERO) <= 0;
                        if (noPayAmount) {
                            views.postponePaymentAmountInput.showError(getResources().getString(R.string.payment_amount_required_info));
                            views.postponePaymentAmountInput.setErroneous(true);
                            return;
                        } else {
                            boolean payTooMuch = maxPaymentAmount != null && views.postponePaymentAmountInput.getAmount().compareTo(maxPaymentAmount) > 0;
                            if (payTooMuch) {
                                views.postponePaymentAmountInput.showError(getResources().getString(R.string.card_postpone_pay_error_txt));
                                views.postponePaymentAmountInput.setErroneous(true);
                                return;
                            }
                        }
                    }
                    // The postponed amount must lie between minAmount and maxPostponeAmount
                    // inclusive, which is the same rule PostponeAmountListener shows while the
                    // user types.
                    boolean isOutOfRange = views.postponeAmountInput.getAmount().compareTo(maxPostponeAmount) > 0 || views.postponeAmountInput.getAmount().compareTo(minAmount) < 0;

                    if (isOutOfRange) {
                        views.postponeAmountInput.showError(getResources().getString(R.string.card_postpone_error_txt));
                        views.postponeAmountInput.setErroneous(true);
                        return;
                    }
                }

                // Runs only after the fields are valid. An absent or empty account list shows a
                // message and closes the activity.
                boolean noAccount = accountListOutput == null ||
                        accountListOutput.getResponseData().getCustomerAccountList() == null ||
                        accountListOutput.getResponseData().getCustomerAccountList().isEmpty();

                if (noAccount) {
                    bonusActivity.showMessage(getResources().getString(R.string.card_payment_account_not_exist));
                    bonusActivity.finish();
                    return;
                }


                // Which screen comes next depends on the postpone radio, not on which layout is
                // visible.
                if (views.postponeRadio.isChecked()) {
                    // The comparison uses compareTo, so scale is ignored and an offer amount of
                    // 100.0 matches an input of 100.00. offerDemandDetail has to be set before a
                    // postpone payment reaches this point.
                    boolean offerLimitNotChanged = offerDemandDetail.getOfferAmount().compareTo(views.postponeAmountInput.getAmount()) == 0;

                    if (offerLimitNotChanged) {
                        FragmentActivity activity = getActivity();
                        // With the offered amount unchanged, the confirmation screen gets the
                        // postpone flag and amount, the offer detail, the amount paid now, the
                        // card, the account, the currency item and the card detail.
                        Intent nextActivity = new Intent(activity, com.solrotro.bonusapp.activity.payments.SingleCardPaymentConfirmActivity.class);
                        if (offers != null && !offers.isEmpty()) {
                            nextActivity.putExtra("payments_postpone_offer_id", offers.get(0).getOfferId());
                        }
                        nextActivity.putExtra("payments_postpone_statement", true);
                        nextActivity.putExtra("payments_postpone_amount", views.postponeAmountInput.getAmount());
                        nextActivity.putExtra("payments_offer_detail_item", offerDemandDetail);
                        nextActivity.putExtra("payments_payment_amount", views.postponePaymentAmountInput.getAmount());
                        nextActivity.putExtra("payments_selected_card_item", selectedCard);
                        nextActivity.putExtra("payments_account_number", selectedAccount.data);
                        nextActivity.putExtra("payments_payment_type", selectedPaymentType.data);
                        nextActivity.putExtra("payments_selected_card_detail", cardDetail);

                        startActivity(nextActivity);
                    } else {
                        // A changed postponed amount first goes to a fee request with spec 27, one
                        // instalment, request type "U" and offer type "PEA". It carries the first
                        // offer's id when offers exist.
                        ResponseSpec disclaimerText = ResponseSpecRegistry.getSpec(27);
                        PaymentsActivity ownerActivity = (PaymentsActivity) getActivity();
                        ServiceClient task = new ServiceClient(disclaimerText, "CBR1");
                        PaymentPlanFeeAccountingWithHeaderInput input = new PaymentPlanFeeAccountingWithHeaderInput();
                        PaymentPlanFeeAccountingInput requestObj = new PaymentPlanFeeAccountingInput();
                        requestObj.setAmount(views.postponeAmountInput.getAmount());
                        requestObj.setInstalmentCount(BigDecimal.ONE);
                        requestObj.setAuthorisationNumber("");
                        requestObj.setCardMaskedNumber(selectedCard.getCardMaskedNumber());
                        requestObj.setCardId(selectedCard.getCardId());
                        if (!offers.isEmpty()) {
                            requestObj.setOfferId(offers.get(0).getOfferId());
                        }
                        requestObj.setOfferType("PEA");
                        requestObj.setRequestType("U");
                        requestObj.setRetReferenceNumber("");
                        input.setRequestData(requestObj);
                        // CardPostponeFragment$FeeCalculationTask$5 receives this listener, whose
                        // presenter field exposes the fragment for the next step.
                        task.listener = new CardPostponeFragment$FeeCalculationTask$5(this);
                        task.execute(input);
                    }
                } else {
                    // For a minimum, total or typed payment, the amount comes from the plain input
                    // and the postpone flag is false. The first offer's id is still attached when
                    // offers are loaded.
                    BigDecimal amount = views.amountInput.getAmount();
                    FragmentActivity activity = getActivity();
                    Intent nextActivity = new Intent(activity, com.solrotro.bonusapp.activity.payments.SingleCardPaymentConfirmActivity.class);
                    if (offers != null && !offers.isEmpty()) {
                        nextActivity.putExtra("payments_postpone_offer_id", offers.get(0).getOfferId());
                    }
                    nextActivity.putExtra("payments_postpone_statement", false);
                    nextActivity.putExtra("payments_payment_amount", amount);
                    nextActivity.putExtra("payments_selected_card_item", selectedCard);
                    nextActivity.putExtra("payments_account_number", selectedAccount.data);
                    nextActivity.putExtra("payments_payment_type", selectedPaymentType.data);
                    nextActivity.putExtra("payments_selected_card_detail", cardDetail);
                    startActivity(nextActivity);
                }
            } finally {
                // Closes the click bracket opened at the start of onClick, whichever way the
                // handler exits.
                Callback.onClick();
            }
        }
    }

    /**
     * Orders carousel cards by preferred ordering number, ascending. Both arguments must be
     * CarouselCardItem, and both ordering numbers must be non-null.
     */
    final class CardComparator implements Comparator {
        CardComparator() {
        }

        @Override
        final public int compare(Object object1, Object object2) {
            CarouselCardItem cardListItem1 = (CarouselCardItem) object1;
            CarouselCardItem cardListItem2 = (CarouselCardItem) object2;
            CardItem card1 = (CardItem) (cardListItem1.data);
            CardItem card2 = (CardItem) (cardListItem2.data);

            // Sorts ascending by the preferred ordering number, so a card with 1 comes before one
            // with 2, and equal numbers compare as 0.
            return card1.getOrderingPreferedNumber().compareTo(card2.getOrderingPreferedNumber());
        }
    }

    /**
     * Applies one card detail response to the form. The same path serves network answers and
     * synchronous cache hits.
     */
    final class PaymentCallback implements ServiceClient.Listener {
        /** The page, for the request callbacks that continue this step. */
        final SingleCardPaymentFragment presenter = SingleCardPaymentFragment.this;



        /**
         * Set by onCardSelected before delivery. When true, the progress indicator is neither
         * shown nor hidden, because a cache hit never started one.
         */
        boolean fromCache;

        /**
         * Captured when the callback is built. Progress and error calls go to the activity that
         * was attached at that moment.
         */
        com.solrotro.bonusapp.activity.base.BaseBonusActivity bonusActivity = (com.solrotro.bonusapp.activity.base.BaseBonusActivity) getActivity();

        /** The card this detail belongs to, captured when the callback is constructed. */
        CardItem requestedCard = selectedCard;


        /**
         * Shows progress only for real network requests.
         */
        @Override
        public void onStarted() {
            if (!fromCache) {
                bonusActivity.showProgress();
            }
        }

        @Override
        public void onReceived(BaseOutputBean output) {
            // A response that arrives after the fragment has detached is dropped entirely,
            // including the cache write.
            if (!isAdded() || getActivity() == null) {
                return;
            }
            com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput detailOutput = (com.solrotro.bonusapp.data.output.card.detail.CardDetailWithHeaderOutput) output;
            // The response is cached under the card it was requested for, even when that card is
            // no longer selected, so choosing it again later hits the cache.
            cardDetailCache.put(cardKey(requestedCard.getCardMaskedNumber(), requestedCard.getCardId()), detailOutput);
            // Identity check against the current selection. For example, if the user picks card A,
            // then card B, and A's response arrives, selectedCard is B, so A's detail is only
            // cached and the form is left for B.
            if (requestedCard != selectedCard) {
                if (!fromCache) {
                    bonusActivity.hideProgress();
                }
                return;
            }

            cardDetail = detailOutput.getResponseData();

            // Each currency header becomes a payment type item through buildComboItems, and the
            // combo is rebuilt on every delivered detail.
            views.paymentTypeCombo.setComboBaseAdapter(new OpportunityListAdapter(getActivity(), R.layout.item_payment_type,
                    buildComboItems((detailOutput.getResponseData().getHeaderList())), new CampaignListItemBinder(false)));

            // Indicator "N" selects the current due and cutoff dates, and any other value, null
            // included, selects the future ones. Dots in the formatted dates are turned into
            // slashes.
            if ("N".equals(detailOutput.getResponseData().getCurrentFutureDateUsageIndicator())) {
                views.paymentDueDate.setText(DateFormatter.toSlashSeparatedDate(detailOutput.getResponseData().getPaymentDueDate()).replace('.', '/'));
                views.statementDueDate.setText(DateFormatter.toSlashSeparatedDate(detailOutput.getResponseData().getStatementCutoffDate()).replace('.', '/'));
            } else {
                views.paymentDueDate.setText(DateFormatter.toSlashSeparatedDate(detailOutput.getResponseData().getFuturePaymentDueDate()).replace('.', '/'));
                views.statementDueDate.setText(DateFormatter.toSlashSeparatedDate(detailOutput.getResponseData().getFutureStatementCutoffDate()).replace('.', '/'));
            }

            // All currency rows are hidden first, and the loop below shows only the rows for
            // currencies present in the headers.
            views.eurRow1.setVisibility(View.GONE);
            views.eurRow2.setVisibility(View.GONE);
            views.usdRow1.setVisibility(View.GONE);
            views.usdRow2.setVisibility(View.GONE);
            views.tlRow1.setVisibility(View.GONE);
            views.tlRow2.setVisibility(View.GONE);

            // Clears both selections and their titles. The radio group is cleared with its
            // listener detached, because PaymentTypeCheckListener would otherwise see no payment
            // type and flag an error.
            selectedPaymentType = null;
            selectedAccount = null;

            views.paymentTypeCombo.comboTitleTxt.setText(getResources().getString(R.string.payment_type));
            views.paymentTypeCombo.comboSubTitleTxt.setText(getResources().getString(R.string.please_select));
            views.accountCombo.comboTitleTxt.setText(getResources().getString(R.string.account));
            views.accountCombo.comboSubTitleTxt.setText(getResources().getString(R.string.please_select));
            views.paymentTypeRadio.setOnCheckedChangeListener(null);
            views.paymentTypeRadio.clearCheck();
            views.paymentTypeRadio.setOnCheckedChangeListener(paymentTypeCheckListener);

            // Zeroes each amount and blanks its text fields, so no figure from the previous card
            // stays visible.
            views.amountInput.setAmount(BigDecimal.ZERO);
            views.amountInput.getMinorInput().setText("");
            views.amountInput.getMajorInput().setText("");

            views.postponeAmountInput.setAmount(BigDecimal.ZERO);
            views.postponeAmountInput.getMinorInput().setText("");
            views.postponeAmountInput.getMajorInput().setText("");

            views.postponePaymentAmountInput.setAmount(BigDecimal.ZERO);
            views.postponePaymentAmountInput.getMinorInput().setText("");
            views.postponePaymentAmountInput.getMajorInput().setText("");

            // Removes any error styling left from an earlier attempt, and the focus moves to the
            // dummy view, away from the inputs.
            views.accountCombo.setError(false, R.color.payments_boxes_bg, R.color.payments_boxes_header);
            views.paymentTypeCombo.setError(false, R.color.payments_boxes_bg, R.color.payments_boxes_header);
            views.paymentTypeError.setVisibility(View.GONE);
            views.accountError.setVisibility(View.GONE);
            views.dummyFocus.requestFocus();


            // Codes 949, 978 and 840 fill the rows named TL, EUR and USD. A header with any other
            // code still appears in the payment type combo but has no debt row.
            for (CardDetailHeader header : detailOutput.getResponseData().getHeaderList()) {
                if ("949".equals(header.getCurrencyCode())) {
                    views.remainingDept.setText(VMMoreMenu.formatAmount(header.getOutstandingTotalBalanceAmount(), getResources().getString(R.string.currency_949)));
                    views.minRemainingDept.setText(VMMoreMenu.formatAmount(header.getOutstandingMinimumBalanceAmount(), getResources().getString(R.string.currency_949)));
                    views.tlRow1.setVisibility(View.VISIBLE);
                    views.tlRow2.setVisibility(View.VISIBLE);
                } else if ("978".equals(header.getCurrencyCode())) {
                    views.remainingDeptEur.setText(VMMoreMenu.formatAmount(header.getOutstandingTotalBalanceAmount(), getResources().getString(R.string.currency_978)));
                    views.minRemainingDeptEur.setText(VMMoreMenu.formatAmount(header.getOutstandingMinimumBalanceAmount(), getResources().getString(R.string.currency_978)));
                    views.eurRow1.setVisibility(View.VISIBLE);
                    views.eurRow2.setVisibility(View.VISIBLE);
                } else if ("840".equals(header.getCurrencyCode())) {
                    views.remainingDeptUsd.setText(VMMoreMenu.formatAmount(header.getOutstandingTotalBalanceAmount(), getResources().getString(R.string.currency_840)));
                    views.minRemainingDeptUsd.setText(VMMoreMenu.formatAmount(header.getOutstandingMinimumBalanceAmount(), getResources().getString(R.string.currency_840)));
                    views.usdRow1.setVisibility(View.VISIBLE);
                    views.usdRow2.setVisibility(View.VISIBLE);
                }
            }

            // Hides progress once the form is filled, and before the optional offer request below
            // starts.
            if (!fromCache) {
                bonusActivity.hideProgress();
            }

            // Offers stay null until the offer list answers, so the postpone radio cannot appear
            // using the previous card's offers.
            offers = null;

            // The TL row is visible only when a header had code 949, and only then are offers of
            // type "PEA" requested with spec 19.
            if (views.tlRow1.getVisibility() == View.VISIBLE) {
                ResponseSpec disclaimerText = ResponseSpecRegistry.getSpec(19);
                PaymentsActivity ownerActivity = (PaymentsActivity) getActivity();
                ServiceClient task = new ServiceClient(disclaimerText, "CBR1");
                OfferListWithHeaderInput input = new OfferListWithHeaderInput();
                OfferListInput requestObj = new OfferListInput();
                requestObj.setCardMaskedNumber(selectedCard.getCardMaskedNumber());
                requestObj.setCardId(selectedCard.getCardId());
                requestObj.setOfferType("PEA");
                input.setRequestData(requestObj);

                task.listener = new CardPostponeFragment$OfferListLoader$2(this);
                task.execute(input);
            }
        }

        /**
         * Turns each detail header into a combo item keyed by its currency code, with display text
         * from the "currency.<code>" string. For example, code 978 gives id "978" and the text of
         * "currency.978".
         */
        private List<ComboItem> buildComboItems(List<CardDetailHeader> headers) {
            List<ComboItem> comboItems = new ArrayList<ComboItem>();

            for (CardDetailHeader header : headers) {
                ComboItemData data = new ComboItemData();
                data.id = header.getCurrencyCode();
                String packageName = GBApplication.getInstance().getApplicationContext().getPackageName();
                // getIdentifier returns 0 when no such string exists, and getString(0) then throws
                // Resources.NotFoundException, so each header code needs a matching string.
                int id = getResources().getIdentifier("currency." + header.getCurrencyCode(), "string", packageName);
                data.text = getResources().getString(id);
                data.title = getResources().getString(R.string.payment_type);
                data.checked = false;
                // These amounts are what the min and total radios later copy into the amount
                // input.
                data.minimumAmount = header.getOutstandingMinimumBalanceAmount();
                data.totalAmount = header.getOutstandingTotalBalanceAmount();
                comboItems.add(new ComboItem(data));
            }
            return comboItems;
        }

        @Override
        public void onErrorOccured(ErrorOutput errorOutput) {
            bonusActivity.showError(errorOutput, true);
            bonusActivity.hideProgress();
        }

        @Override
        public void onCanceled() {
            // A cancelled request only hides progress and leaves the form as it is.
            bonusActivity.hideProgress();
        }


    }


    /**
     * Applies a min, total or postpone choice. It requires that a payment type and an account are
     * already chosen, and it refuses the check otherwise.
     */
    final class PaymentTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
        /** The page, for the request callbacks that continue this step. */
        final SingleCardPaymentFragment presenter = SingleCardPaymentFragment.this;

        View view;

        public PaymentTypeCheckListener(final View view) {
            this.view = view;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Detaches ClearRadioListener, because the setAmount calls below would otherwise
            // uncheck the radio that was just chosen. Every exit path reattaches it.
            views.amountInput.setmOnAmountChange(null);

            // Without a payment type or account, the missing field is marked, the check is undone
            // without re-entering this listener, and the method returns.
            if (selectedPaymentType == null) {
                views.paymentTypeCombo.setError(true);
                views.paymentTypeError.setVisibility(View.VISIBLE);
                views.paymentTypeRadio.setOnCheckedChangeListener(null);
                views.paymentTypeRadio.clearCheck();
                views.paymentTypeRadio.setOnCheckedChangeListener(paymentTypeCheckListener);
                views.amountInput.setmOnAmountChange(clearRadioListener);
                return;
            } else if (selectedAccount == null) {
                views.accountCombo.setError(true);
                views.accountError.setVisibility(View.VISIBLE);
                views.paymentTypeRadio.setOnCheckedChangeListener(null);
                views.paymentTypeRadio.clearCheck();
                views.paymentTypeRadio.setOnCheckedChangeListener(paymentTypeCheckListener);
                views.amountInput.setmOnAmountChange(clearRadioListener);
                return;
            }

            HashMap<String, String> params = new HashMap<String, String>();
            ComboItemData currencyItemData = selectedPaymentType.data;

            // Min copies the header's minimum amount into the plain input, and total copies the
            // total. Both show the plain layout and zero the postpone inputs.
            if (R.id.radio_payment_type_remaining_min == checkedId) {
                params.put("OM.ButtonAction", "KrediKartiBorcOdemeMinOdemeTutari");
                views.amountLayout.setVisibility(View.VISIBLE);
                views.amountInput.setAmount(currencyItemData.minimumAmount);
                views.postponeAmountLayout.setVisibility(View.GONE);
                views.postponePaymentAmountInput.setAmount(BigDecimal.ZERO);
                views.postponeAmountInput.setAmount(BigDecimal.ZERO);
                trackPaymentType("Min");
            } else if (R.id.radio_payment_type_total == checkedId) {
                params.put("OM.ButtonAction", "KrediKartiBorcOdemeKalanToplamBorc");
                views.amountLayout.setVisibility(View.VISIBLE);
                views.amountInput.setAmount(currencyItemData.totalAmount);
                views.postponeAmountLayout.setVisibility(View.GONE);
                views.postponePaymentAmountInput.setAmount(BigDecimal.ZERO);
                views.postponeAmountInput.setAmount(BigDecimal.ZERO);
                trackPaymentType("Kalan");
            } else if (R.id.radio_payment_type_statement_postpone == checkedId) {
                params.put("OM.ButtonAction", "KrediKartiBorcOdemeEkstreAtlat");
                ResponseSpec disclaimerText = ResponseSpecRegistry.getSpec(21);
                PaymentsActivity ownerActivity = (PaymentsActivity) getActivity();
                ServiceClient task = new ServiceClient(disclaimerText, "CBR1");
                OfferDemandDetailWithHeaderInput input = new OfferDemandDetailWithHeaderInput();
                OfferDemandDetailInput requestObj = new OfferDemandDetailInput();
                requestObj.setCardMaskedNumber(selectedCard.getCardMaskedNumber());
                requestObj.setCardId(selectedCard.getCardId());
                if (!offers.isEmpty()) {
                    requestObj.setOfferId(offers.get(0).getOfferId());
                }
                requestObj.setOfferType("PEA");
                requestObj.setRequestType("O");
                input.setRequestData(requestObj);
                task.listener = new CardPostponeFragment$PaymentTypeCheckListener$1(this);
                task.execute(input);
            }

            // The tracking event is sent for every accepted choice. For postpone it is sent as
            // soon as the request is started.
            VisilabsBridge tracker = VisilabsBridge.getInstance((com.solrotro.bonusapp.activity.base.BaseBonusActivity) getActivity());
            tracker.sendEvent("mobile_tek_borc_odeme", params);

            views.amountInput.setmOnAmountChange(clearRadioListener);
        }
    }


    /**
     * Stores the chosen account and shows it as "branch - id unitName". For example, branch 12, id
     * 3456 and unit X display as "12 - 3456 X".
     */
    final class AccountSelectionListener implements ExpandableComboControl.ComboItemListener {
        private AccountSelectionListener() {
        }

        @Override
        public void onItemSelected(ComboItem selectedItem) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("OM.ButtonAction", "KrediKartiBorcOdemeHesap");

            VisilabsBridge tracker = VisilabsBridge.getInstance((com.solrotro.bonusapp.activity.base.BaseBonusActivity) getActivity());
            tracker.sendEvent("mobile_tek_borc_odeme", params);

            views.accountCombo.expandCollapseButton.setBackgroundColor(-1710876);
            // A null selection marks the payment type combo as in error, not the account combo.
            if (selectedItem == null) {
                views.paymentTypeCombo.setError(true);
                views.paymentTypeError.setVisibility(View.VISIBLE);
            } else {
                views.accountCombo.setError(false, R.color.payments_boxes_bg, R.color.payments_boxes_header);
                selectedAccount = selectedItem;
                ComboItemData data = selectedItem.data;
                views.accountCombo.comboTitleTxt.setText(getResources().getString(R.string.account));
                String accountInfo = data.branchCode + " - " + data.id + " " + data.unitName;
                views.accountCombo.comboSubTitleTxt.setText(accountInfo);
                views.accountCombo.setError(false);
                views.accountError.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reports the chosen payment kind, which is "Min" or "Kalan" from PaymentTypeCheckListener. A
     * null selectedCard or product number throws, and the exception is swallowed.
     */
    public final void trackPaymentType(final String paymentType) {
        try {
            HashMap<String, String> params = new HashMap<String, String>();

            params.put("OM.urun", "URN_" + selectedCard.getProductNumber().toString());
            params.put("OM.urun_action", "BorcOdemeOdemeSekliSecimi");
            params.put("OM.urun_borcodeme_secilenodemesekli", paymentType);

            VisilabsBridge tracker = VisilabsBridge.getInstance(bonusActivity);
            tracker.sendEvent("mobile_tek_borc_odeme", params);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Picks the payment currency, resets the account choice, and rebuilds the account combo with
     * accounts in that currency.
     */
    final class PaymentTypeSelectionListener implements ExpandableComboControl.ComboItemListener {
        private PaymentTypeSelectionListener() {
        }

        @Override
        public void onItemSelected(ComboItem selectedItem) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("OM.ButtonAction", "KrediKartiBorcOdemeOdemeTipi");

            VisilabsBridge tracker = VisilabsBridge.getInstance((com.solrotro.bonusapp.activity.base.BaseBonusActivity) getActivity());
            tracker.sendEvent("mobile_tek_borc_odeme", params);

            // Any new payment type invalidates the previous account, so selectedAccount is cleared
            // before the rest of the checks.
            selectedPaymentType = selectedItem;
            selectedAccount = null;
            views.accountCombo.comboSubTitleTxt.setText(getResources().getString(R.string.please_select));
            // An empty or id-less item stops here, after the account has already been cleared.
            if (selectedPaymentType == null || selectedPaymentType.data == null || selectedPaymentType.data.id == null) {
                return;
            }
            views.amountInput.setCurrencyText(DisplayFormatUtils.currencyName(selectedPaymentType.data.id, getResources()));

            // The postpone option appears only for code 949 with loaded offers. Other choices hide
            // it and return the amounts to the plain, zeroed layout.
            if (("949".equals(selectedPaymentType.data.id)) && offers != null && !offers.isEmpty()) {
                views.postponeRadio.setVisibility(View.VISIBLE);
            } else {
                views.postponeRadio.setVisibility(View.GONE);
                resetAmountFields();
            }
            views.paymentTypeCombo.setError(false, R.color.payments_boxes_bg, R.color.payments_boxes_header);
            views.paymentTypeError.setVisibility(View.GONE);

            views.paymentTypeCombo.comboTitleTxt.setText(getResources().getString(R.string.payment_type));

            // With no account in this currency, the choice is undone. The item is unmarked in the
            // adapter, the type is cleared, the amount is blanked and the account combo is
            // emptied.
            if (buildAccountItems().isEmpty()) {
                bonusActivity.showMessage(getResources().getString(R.string.selected_curreny_account_not_exist));
                BaseAdapter adapter = views.paymentTypeCombo.comboBaseAdapter;
                if (selectedPaymentType != null && selectedPaymentType.data != null) {
                    selectedPaymentType.data.selected = false;
                }
                adapter.notifyDataSetChanged();
                selectedPaymentType = null;

                views.paymentTypeCombo.comboTitleTxt.setText(getResources().getString(R.string.payment_type));
                views.paymentTypeCombo.comboSubTitleTxt.setText(getResources().getString(R.string.please_select));

                views.amountInput.setAmountText("", "", "");
                ExpandableComboControl control = views.accountCombo;
                control.collapsibleAreaUp.setVisibility(View.GONE);
                control.collapseDown = true;
                views.accountCombo.clearItems();
                views.accountCombo.comboSubTitleTxt.setText(getResources().getString(R.string.please_select));
                views.accountCombo.requestFocus();
            } else {
                // The account list is built again here, since the list from the emptiness check
                // above was not kept.
                views.accountCombo.setOmitSelected(false);
                ExpandableComboControl control = views.accountCombo;
                control.setComboBaseAdapter(new OpportunityListAdapter(getActivity(), R.layout.account_dropdown_item_layout, buildAccountItems(), new AccountItemBinder()));
                // When collapseDown is false, collapseOrExpand(true) is called on the newly filled
                // account combo.
                if (!views.accountCombo.collapseDown) {
                    views.accountCombo.collapseOrExpand(true);
                }

                // A different currency makes any earlier radio amount meaningless, so the check is
                // cleared without firing PaymentTypeCheckListener.
                views.paymentTypeRadio.setOnCheckedChangeListener(null);
                views.paymentTypeRadio.clearCheck();
                views.paymentTypeRadio.setOnCheckedChangeListener(paymentTypeCheckListener);
                try {
                    HashMap<String, String> params1 = new HashMap<String, String>();

                    params1.put("OM.urun", "URN_" + selectedCard.getProductNumber().toString());
                    params1.put("OM.urun_action", "BorcOdemeOdemeTipiSecimi");
                    params1.put("OM.urun_borcodeme_secilenodemetipi", selectedPaymentType.data.text);

                    VisilabsBridge tracker1 = VisilabsBridge.getInstance(bonusActivity);
                    tracker1.sendEvent("mobile_tek_borc_odeme", params1);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        /**
         * Keeps the customer accounts whose currency code equals the display text of the
         * "currency.<id>" string for the chosen payment type.
         */
        private List<ComboItem> buildAccountItems() {
            List<ComboItem> comboItems = new ArrayList<ComboItem>();
            for (CustomerAccountItem item : accountListOutput.getResponseData().getCustomerAccountList()) {
                String packageName = GBApplication.getInstance().getApplicationContext().getPackageName();
                // The same lookup is repeated for every account, and a missing string resource
                // throws Resources.NotFoundException.
                int id = getResources().getIdentifier("currency." + selectedPaymentType.data.id, "string", packageName);
                if (getResources().getString(id).equals(item.getCurrencyCode())) {
                    ComboItemData data = new ComboItemData();
                    data.totalBalance = item.getTotalBalanceAmount();
                    data.unitName = item.getUnitName();
                    // The account number and unit number are read without null checks, and the
                    // account number doubles as the item id shown in the subtitle.
                    data.accountNumber = item.getAccountNum().toString();
                    data.availableBalance = item.getAvailableBalanceAmount();
                    data.currencyCode = item.getCurrencyCode();
                    data.id = item.getAccountNum().toString();
                    data.branchCode = item.getUnitNum().toString();
                    comboItems.add(new ComboItem(data));
                }
            }
            return comboItems;
        }
    }

    /**
     * Plain holder of view references, filled once per onCreateView. Its field names mirror the
     * layout ids they are bound to.
     */
    static final class Views {
        GeneralAmountText postponePaymentAmountInput;
        GBTextView paymentTypeError;
        GBTextView accountError;
        GBTextView remainingDept;
        GBTextView minRemainingDept;
        GBTextView remainingDeptUsd;
        GBTextView minRemainingDeptUsd;
        LinearLayout dummyFocus;
        GBScrollView scrollView;
        GBTextView remainingDeptLabel;
        GBTextView minRemainingDeptLabel;
        GBTextView remainingDeptUsdLabel;
        GBTextView minRemainingDeptUsdLabel;
        GeneralAmountText postponeAmountInput;
        LinearLayout postponeAmountLayout;
        RadioButton totalRadio;
        RadioButton minRadio;
        RadioButton postponeRadio;
        RadioGroup paymentTypeRadio;
        TableRow eurRow1;
        TableRow eurRow2;
        TableRow tlRow1;
        TableRow tlRow2;
        TableRow usdRow1;
        TableRow usdRow2;
        GBTextView remainingDeptEurLabel;
        GBTextView minRemainingDeptEurLabel;
        GBTextView remainingDeptEur;
        GBTextView minRemainingDeptEur;
        GBTextView statementDueDateLabel;
        GBTextView paymentDueDateLabel;
        GBTextView paymentTypeLabel;
        GBTextView paymentDueDate;
        GBTextView statementDueDate;
        ExpandableComboControl paymentTypeCombo;
        ExpandableComboControl accountCombo;
        CarouselComponent cardCarousel;
        LinearLayout amountLayout;
        GeneralAmountText amountInput;
        GBButton payButton;
    }

    /**
     * Puts the amount area back to the plain layout, with the postpone inputs hidden and all three
     * amounts set to zero. onCardSelected and payment type changes without postpone use it.
     */
    final void resetAmountFields() {
        views.amountLayout.setVisibility(View.VISIBLE);
        views.amountInput.setAmount(BigDecimal.ZERO);
        views.postponeAmountLayout.setVisibility(View.GONE);
        views.postponePaymentAmountInput.setAmount(BigDecimal.ZERO);
        views.postponeAmountInput.setAmount(BigDecimal.ZERO);
    }

}
