/*
 * Shows a card statement postponement offer, lets the user choose an amount inside a range and
 * passes the choice to PcmOfferApprovementActivity. onCreate reads the offer detail from
 * ParamStore, or from the saved bundle, and fills the static texts. It then loads the card into
 * the carousel and sends a financial parameter request; FinancialParameterCallback sets minAmount
 * and maxAmount from the reply and attaches a range validator. Each amount change inside that
 * range sends a fee request, and PaymentPlanCallback writes the returned APR and fee into the
 * views. The inner listeners share the views holder, the bounds and the carousel scroll flags, so
 * fee requests are skipped until the bounds exist.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterInput;
import com.solrotro.bonusapp.data.input.pcm.financialparameter.FinancialParameterWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterOutput;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerdemanddetail.OfferDemandDetailWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.RangeValidator;
import common.VisilabsBridge;
import common.CarouselCardItem;
import agent.Callback;
import core.ServiceClient;
import o.FontUtils;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParameterCache;

public class CardStatementPostponeActivity extends BaseBonusActivity {
	/**
	 * Holds the last financial parameter response. It is set only in FinancialParameterCallback
	 * and is not written to the saved instance state.
	 */
	private FinancialParameterWithHeaderOutput financialParameterOutput;
	/**
	 * The offer detail the whole screen is built from. If it is null, onCreate finishes the
	 * activity before any view is wired, so every listener can rely on it being set.
	 */
	private OfferDemandDetailWithHeaderOutput offerDetailOutput;
	private String cardNumberMasked;
	String cardId;
	String offerId;
	/**
	 * Inclusive lower bound of the accepted amount. It stays null until FinancialParameterCallback
	 * runs or a saved bundle supplies it, and AmountChangeListener sends no fee request while
	 * either bound is null.
	 */
	private BigDecimal minAmount;
	private BigDecimal maxAmount;
	String cardProductNum;
	String cardFamilyName;
	Views views;
	/**
	 * Records the state the carousel is heading to; it is set when a slide starts, not when it
	 * ends. lastScrollY is the scroll offset seen by the previous scroll event.
	 */
	boolean carouselCollapsed = false;
	int lastScrollY = 0;
	/**
	 * True from the start of a slide until its onDone callback runs, and blocks any second slide
	 * from starting in the meantime.
	 */
	boolean carouselAnimating = false;

	/**
	 * Click handler of the postpone button. It opens PcmOfferApprovementActivity only when the
	 * base class allows the click and the amount passes every validator on the input. The range
	 * validator exists only after FinancialParameterCallback has run, so before that only the
	 * validators the input already had are checked.
	 */
	final class PostponeClickListener implements View.OnClickListener {
		@Override
		public final void onClick(final View view) {
			// Callback.onClick(view) is paired with Callback.onClick() in the finally block, so
			// the closing call runs even if building the intent or starting the activity throws.
			Callback.onClick(view);
			try {
				if (CardStatementPostponeActivity.this.isClickAllowed()) {
					if (CardStatementPostponeActivity.this.views.amountInput.validate()) {
						final Intent intent = new Intent(CardStatementPostponeActivity.this, PcmOfferApprovementActivity.class);
						intent.putExtra("pcm_card_num_masked", CardStatementPostponeActivity.this.cardNumberMasked);
						intent.putExtra("pcm_card_ref_num", CardStatementPostponeActivity.this.cardId);
						intent.putExtra("pcm_offer_id", CardStatementPostponeActivity.this.offerId);
						// The offer type is fixed to "PEA" and the instalment count to one, the
						// same values the fee request sends.
						intent.putExtra("pcm_offer_type", "PEA");
						intent.putExtra("pcm_due_date", CardStatementPostponeActivity.this.offerDetailOutput.getResponseData().getPaymentDueDate());
						intent.putExtra("pcm_amount", CardStatementPostponeActivity.this.views.amountInput.getAmount());
						intent.putExtra("pcm_min_amount", CardStatementPostponeActivity.this.offerDetailOutput.getResponseData().getRemainingMinPaymentAmount());
						intent.putExtra("pcm_installment_count", BigDecimal.ONE);
						// The raw text of the major input field is passed here, not the parsed
						// amount.
						intent.putExtra("pcm_amount_range", CardStatementPostponeActivity.this.views.amountInput.getMajorInput().getText().toString());
						CardStatementPostponeActivity.this.startActivity(intent);
					}
				}
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Runs on every amount edit. validate() is called so the input shows its error state, though
	 * its result is not used; a fee request follows only for an in-range amount.
	 */
	public final class AmountChangeListener implements GeneralAmountText.OnAmountChangeListener
	{
		@Override
		public final void onAmountChanged(final String s) {
			CardStatementPostponeActivity.this.views.amountInput.validate();
			// Recalculate the fee only when the entered amount is inside the allowed range
			if (CardStatementPostponeActivity.this.minAmount != null && CardStatementPostponeActivity.this.maxAmount != null && 
			    CardStatementPostponeActivity.this.minAmount.compareTo(CardStatementPostponeActivity.this.views.amountInput.getAmount()) <= 0 && 
			    CardStatementPostponeActivity.this.maxAmount.compareTo(CardStatementPostponeActivity.this.views.amountInput.getAmount()) >= 0) {
				// Both bounds are inclusive. With minAmount 100 and maxAmount 3000, an amount of
				// 100 or 3000 sends a request, while 99.99 or 3000.01 does not. Each qualifying
				// change starts its own request, and nothing here cancels an earlier one.
				final ResponseSpec service = ResponseSpecRegistry.getSpec(27);
				final ServiceClient request = new ServiceClient(service, "PEA1");
				final PaymentPlanFeeAccountingWithHeaderInput paymentPlanFeeAccountingWithHeaderInput = new PaymentPlanFeeAccountingWithHeaderInput();
				final PaymentPlanFeeAccountingInput requestData = new PaymentPlanFeeAccountingInput();
				requestData.setAmount(CardStatementPostponeActivity.this.views.amountInput.getAmount());
				requestData.setInstalmentCount(BigDecimal.ONE);
				requestData.setAuthorisationNumber("");
				requestData.setCardMaskedNumber(CardStatementPostponeActivity.this.cardNumberMasked);
				requestData.setCardId(CardStatementPostponeActivity.this.cardId);
				requestData.setOfferId(CardStatementPostponeActivity.this.offerId);
				requestData.setOfferType("PEA");
				// The request uses type "U", one instalment, and empty authorisation and reference
				// numbers; the card and offer identifiers are the fields read in onCreate.
				requestData.setRequestType("U");
				requestData.setRetReferenceNumber("");
				paymentPlanFeeAccountingWithHeaderInput.setRequestData(requestData);
				// The listener is assigned before execute so that the start, result and error
				// callbacks reach PaymentPlanCallback.
				request.listener = new PaymentPlanCallback();
				request.execute(paymentPlanFeeAccountingWithHeaderInput);
			}
		}
	}

	/**
	 * Listener for the fee request. It shows the loading indicator on start and hides it on
	 * cancel, error and success, so every path that starts it also ends it.
	 */
	final class PaymentPlanCallback implements ServiceClient.Listener{
		@Override
		public final void onCanceled() {
			CardStatementPostponeActivity.this.hideLoading();
		}
		
		@Override
		public final void onStarted(){
			CardStatementPostponeActivity.this.showLoading();
		}
		
		@Override
		public final  void onErrorOccured(final ErrorOutput errorOutput) {
			CardStatementPostponeActivity.this.showError(errorOutput, false);
			CardStatementPostponeActivity.this.hideLoading();
		}
		
		@Override
		public final void onReceived(final BaseOutputBean baseOutputBean) {
			// The cast expects the fee service to answer with
			// PaymentPlanFeeAccountingWithHeaderOutput; any other bean type throws
			// ClassCastException here.
			final PaymentPlanFeeAccountingWithHeaderOutput paymentPlanFeeAccountingWithHeaderOutput = (PaymentPlanFeeAccountingWithHeaderOutput)baseOutputBean;
			final GBTextView monthlyCostRateValue = CardStatementPostponeActivity.this.views.monthlyCostRateValue;
			final BigDecimal calculatedApr = paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getCalculatedApr();
			final StringBuilder sb = new StringBuilder();
			// The percent sign goes before the formatted number, the same layout onCreate uses for
			// the monthly interest rate.
			sb.append("%");
			sb.append(VMMoreMenu.formatDecimal(calculatedApr));
			monthlyCostRateValue.setText(sb.toString());
			// This fee replaces the initial fee that onCreate took from the offer detail.
			CardStatementPostponeActivity.this.views.totalTrxAmountValue.setText(VMMoreMenu.formatAmount(paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getFeeAmount(), "TL"));
			CardStatementPostponeActivity.this.hideLoading();
			// After the response, focus returns to the amount input and the soft keyboard is
			// toggled, so the user can keep typing once loading ends.
			CardStatementPostponeActivity.this.views.amountInput.requestFocus();
			((InputMethodManager)CardStatementPostponeActivity.this.getSystemService("input_method")).toggleSoftInput(1, 0);
		}
	}

	/**
	 * Listener for the financial parameter request sent in onCreate. On success it sets the amount
	 * bounds, shows them in the input header, adds the range validator and reports a page-load
	 * analytics event.
	 */
	final class FinancialParameterCallback implements ServiceClient.Listener{
		@Override
		public final void onCanceled() {
			CardStatementPostponeActivity.this.hideLoading();
		}
		
		@Override
		public final void onStarted(){
			CardStatementPostponeActivity.this.showLoading();
		}
		@Override
		public final void onErrorOccured(ErrorOutput errorOutput) {
			CardStatementPostponeActivity.this.showError(errorOutput, false);
			CardStatementPostponeActivity.this.hideLoading();
		}
		
		@Override
		public final void onReceived(final BaseOutputBean baseOutputBean) {
			CardStatementPostponeActivity.this.financialParameterOutput = (FinancialParameterWithHeaderOutput)baseOutputBean;
			final List<FinancialParameterOutput> financialParameterList = CardStatementPostponeActivity.this.financialParameterOutput.getResponseData().getFinancialParameterList();
			BigDecimal minAmountCalc;
			BigDecimal maxAmountCalc;
			// Picks the narrower of two ranges. The list's first entry gives a candidate minimum
			// and its last entry a candidate maximum, each compared with the offer detail's own
			// bound. Example: parameter minimum 100 against offer minimum 50 gives 100, and
			// parameter maximum 5000 against offer maximum 3000 gives 3000, so the range is 100 to
			// 3000. When the values are equal, the offer's bound is used.
			if (financialParameterList.size() > 0) {
				if (financialParameterList.get(0).getMinAmount().compareTo(CardStatementPostponeActivity.this.offerDetailOutput.getResponseData().getMinAmount()) > 0) {
					minAmountCalc = financialParameterList.get(0).getMinAmount();
				} else {
					minAmountCalc = CardStatementPostponeActivity.this.offerDetailOutput.getResponseData().getMinAmount();
				}
				if (financialParameterList.get(financialParameterList.size() - 1).getMaxAmount().compareTo(CardStatementPostponeActivity.this.offerDetailOutput.getResponseData().getMaxAmount()) < 0) {
					maxAmountCalc = financialParameterList.get(financialParameterList.size() - 1).getMaxAmount();
				} else {
					maxAmountCalc = CardStatementPostponeActivity.this.offerDetailOutput.getResponseData().getMaxAmount();
				}
			} else {
				// An empty parameter list falls back to the offer detail bounds unchanged.
				minAmountCalc = CardStatementPostponeActivity.this.offerDetailOutput.getResponseData().getMinAmount();
				maxAmountCalc = CardStatementPostponeActivity.this.offerDetailOutput.getResponseData().getMaxAmount();
			}
			CardStatementPostponeActivity.this.minAmount = minAmountCalc;
			CardStatementPostponeActivity.this.maxAmount = maxAmountCalc;
			// The header shows the amount label, then "(", the min label, the formatted minimum, "
			// TL - ", the max label, the formatted maximum and " TL)".
			CardStatementPostponeActivity.this.views.amountInput.setHeaderAndDetails(CardStatementPostponeActivity.this.getString(R.string.statement_postpone_amount_label), new StringBuilder().append("(").append(CardStatementPostponeActivity.this.getString(R.string.min)).append(VMMoreMenu.formatDecimal(minAmountCalc)).append(" TL - ").append(CardStatementPostponeActivity.this.getString(R.string.max)).append(VMMoreMenu.formatDecimal(maxAmountCalc)).append(" TL)").toString());
			final ViewWithErrorView amountInput = CardStatementPostponeActivity.this.views.amountInput;
			final Context context = CardStatementPostponeActivity.this;
			final RangeValidator rangeValidator = new RangeValidator(minAmountCalc, maxAmountCalc, context.getString(R.string.error_range_min_max));
			// The validators list is created on first use. The new RangeValidator is appended to
			// whatever validators the input already holds, and each later response appends
			// another.
			if (amountInput.validators == null) {
				amountInput.validators = new ArrayList<>();
			}
			amountInput.validators.add(rangeValidator);
			// Loading is hidden before the analytics block runs, so an analytics failure cannot
			// leave the indicator showing.
			CardStatementPostponeActivity.this.hideLoading();
			// Any exception raised while building or sending the analytics event is recorded with
			// Crashlytics and swallowed, so the screen keeps working.
			try {
				final HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("OM.pcm_kullandirim_offer", CardStatementPostponeActivity.this.offerId);
				hashMap.put("OM.pcm_kullandirim_firsat", "PEA");
				// A null family name or product number becomes an empty string, so the product
				// value is at least "URN_".
				hashMap.put("OM.pcm_urunaile", (CardStatementPostponeActivity.this.cardFamilyName == null) ? "" : CardStatementPostponeActivity.this.cardFamilyName.trim());
				hashMap.put("OM.pcm_urun", "URN_" + ((CardStatementPostponeActivity.this.cardProductNum != null) ? CardStatementPostponeActivity.this.cardProductNum.trim() : ""));
				int demandFlag;
				// demandFlag is 0 when offerId has non-blank text and 1 otherwise. Flag 1 sends
				// "talep" and flag 0 sends "teklif"; for example, an offerId of "  " trims to
				// empty and so sends "talep".
				if (CardStatementPostponeActivity.this.offerId != null && CardStatementPostponeActivity.this.offerId.trim().length() > 0) {
					demandFlag = 0;
				}else {
					demandFlag = 1;
				}
				if (demandFlag != 0) {
					hashMap.put("OM.pcm_kullandirim_talepteklif", "talep");
				}else {
					hashMap.put("OM.pcm_kullandirim_talepteklif", "teklif");
				}
				// This path uses sendOnLoad, while the focus listener in onCreate uses sendEvent
				// with the same page name.
				VisilabsBridge.getInstance(CardStatementPostponeActivity.this).sendOnLoad("mobile_pcm_detay", hashMap);
			}catch (Exception ex) {
				ex.getLocalizedMessage();
				GBApplication.getInstance();
				FirebaseCrashlytics.getInstance().recordException(ex);
			}
		}
	}

	/**
	 * Holder for the views looked up in onCreate. Its fields stay null unless the offer detail
	 * check passes, and the listeners that use them are attached only after the lookups.
	 */
	static final class Views
	{
		GBButton postponeButton;
		GBTextView totalTrxAmountLabel;
		GBTextView monthlyCostRateLabel;
		GBTextView totalTrxAmountValue;
		GBTextView monthlyCostRateValue;
		GBTextView minAmountValue;
		GBTextView statementAmountValue;
		GBTextView minAmountLabel;
		GBTextView statementAmountLabel;
		GBTextView explanationText;
		GBTextView importantExplanationText;
		CarouselComponent carousel;
		GeneralAmountText amountInput;
		TableRow interestRow;
		TableRow amountRow;
	}
	
	/**
	 * Builds the screen in a fixed order: header and layout; state from the bundle or the intent;
	 * an early finish when there is no offer detail; view lookups; static texts; the carousel
	 * load; the financial parameter request; and finally the listeners, after the views they touch
	 * are found and the initial amount is set.
	 */
	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		this.views = new Views();
		this.setHeaderTitle(this.getString(R.string.statement_postpone));
		this.setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
			@Override
			public final void onHeaderAction(final BaseBonusActivity.HeaderAction event) {
				// Every header action navigates back, whatever the event.
				CardStatementPostponeActivity.this.navigateBack();
			}
		});
		this.setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_statement_postpone, null));
		this.findViewById(R.id.dummy_focus).requestFocus();
		// A non-null bundle means the activity is being recreated. State then comes from the keys
		// written in onSaveInstanceState, including bounds from an earlier parameter response.
		// String fields default to "" on this path but can be null on the intent path.
		if (bundle != null) {
			this.offerDetailOutput = (OfferDemandDetailWithHeaderOutput)bundle.getSerializable("offerDetailOutput");
			this.cardNumberMasked = bundle.getString("cardNumberMasked");
			this.cardId = bundle.getString("cardId", "");
			this.offerId = bundle.getString("offerId", "");
			this.cardProductNum = bundle.getString("cardProductNum", "");
			this.cardFamilyName = bundle.getString("cardFamilyName", "");
			this.minAmount = (BigDecimal)bundle.getSerializable("minAmount");
			this.maxAmount = (BigDecimal)bundle.getSerializable("maxAmount");
		} else {
			// On a fresh start, the offer detail must already be stored in ParamStore under this
			// key. The intent must also carry extras, since getExtras() is used without a null
			// check.
			this.offerDetailOutput = (OfferDemandDetailWithHeaderOutput) ParamStore.get("PCM_DEMAND_SERVICE_RESULT");
			this.cardNumberMasked = this.getIntent().getExtras().getString("pcm_card_num_masked");
			this.cardId = this.getIntent().getExtras().getString("pcm_card_ref_num");
			this.offerId = this.getIntent().getExtras().getString("pcm_offer_id");
			this.cardProductNum = this.getIntent().getExtras().getString("pcm_card_product_num");
			this.cardFamilyName = this.getIntent().getExtras().getString("pcm_card_family_name");
		}
		// Without an offer detail, the activity finishes and onCreate returns with no views or
		// listeners wired.
		if (this.offerDetailOutput == null) {
			this.finish();
		}else {
			this.views.postponeButton = (GBButton)this.findViewById(R.id.btnstmnt_postpone);
			this.views.totalTrxAmountLabel = (GBTextView)this.findViewById(R.id.lbl_gtvstmnt_tr_total_trx_amount);
			this.views.monthlyCostRateLabel = (GBTextView)this.findViewById(R.id.lbl_gtvstmnt_tr_monthly_cost_rate);
			this.views.totalTrxAmountValue = (GBTextView)this.findViewById(R.id.value_tvstmnt_tr_total_trx_amount);
			this.views.monthlyCostRateValue = (GBTextView)this.findViewById(R.id.value_tvstmnt_tr_monthly_cost_rate);
			this.views.minAmountValue = (GBTextView)this.findViewById(R.id.valuestmnt_min_amount);
			this.views.statementAmountValue = (GBTextView)this.findViewById(R.id.valuestmnt_statement_amount);
			this.views.minAmountLabel = (GBTextView)this.findViewById(R.id.lblstmnt_min_amount);
			this.views.statementAmountLabel = (GBTextView)this.findViewById(R.id.lblstmnt_statement_amount);
			this.views.explanationText = (GBTextView)this.findViewById(R.id.tvstmnt_explanation);
			this.views.importantExplanationText = (GBTextView)this.findViewById(R.id.lblstmnt_important_explanation);
			this.views.carousel = (CarouselComponent)this.findViewById(R.id.gbcstmnt_carousel);
			this.views.amountInput = (GeneralAmountText)this.findViewById(R.id.gatstmnt_postpone_amount);
			this.views.interestRow = (TableRow)this.findViewById(R.id.tableRowInterest);
			this.views.amountRow = (TableRow)this.findViewById(R.id.tableRowAmount);
			this.views.explanationText.setText(Html.fromHtml(this.offerDetailOutput.getResponseData().getOfferSloganText()));
			this.views.minAmountValue.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(this.offerDetailOutput.getResponseData().getMinPaymentAmount())).append(" TL").toString());
			this.views.statementAmountValue.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(this.offerDetailOutput.getResponseData().getStatementAmount())).append(" TL").toString());
			// The statement_postpone_script resource is filled with the payment due date and the
			// remaining minimum payment plus " TL", then rendered as HTML.
			this.views.importantExplanationText.setText(Html.fromHtml(VMMoreMenu.fillPlaceholders(this.getString(R.string.statement_postpone_script), this.offerDetailOutput.getResponseData().getPaymentDueDate(), new StringBuilder().append(VMMoreMenu.formatDecimal(this.offerDetailOutput.getResponseData().getRemainingMinPaymentAmount())).append(" TL").toString())));
			// The offer amount is set before the amount-change listener is attached further down,
			// so this initial value does not go through AmountChangeListener.
			this.views.amountInput.setAmount(this.offerDetailOutput.getResponseData().getOfferAmount());
			// Loads the card list under the key "cardList" for screen "PEA1". The callback picks
			// the card that matches cardId and shows it as the carousel's only item.
			ParameterCache.load("cardList", "PEA1", new ParameterCache.BeanCallback() {
				@Override
				public final void accept(final BaseOutputBean baseOutputBean) {
					final CardItem card = ParameterCache.findCardItem(CardStatementPostponeActivity.this.cardId, (CustomerCardListWithHeaderOutput)baseOutputBean);
					final List<CarouselCardItem> list = new ArrayList<CarouselCardItem>();
					list.add(new CarouselCardItem(card));
					CardStatementPostponeActivity.this.views.carousel.setItems(CardStatementPostponeActivity.this, CardStatementPostponeActivity.this.getSupportFragmentManager(), "", list, "PEA1", null, null);
				}
			});
			// The reply to this request arrives later through FinancialParameterCallback. Until a
			// fee response replaces them, the fee and rate set after this call show the offer
			// detail's values.
			final ResponseSpec service = ResponseSpecRegistry.getSpec(15);
			final ServiceClient request = new ServiceClient(service, "PEA1");
			final FinancialParameterWithHeaderInput financialParameterWithHeaderInput = new FinancialParameterWithHeaderInput();
			final FinancialParameterInput requestData = new FinancialParameterInput();
			requestData.setAuthorisationNumber("");
			requestData.setCardMaskedNumber(this.cardNumberMasked);
			requestData.setCardId(this.cardId);
			requestData.setOfferId(this.offerId);
			requestData.setOfferType("PEA");
			requestData.setRetReferenceNumber("");
			financialParameterWithHeaderInput.setRequestData(requestData);
			request.listener = new FinancialParameterCallback();
			request.execute(financialParameterWithHeaderInput);
			// Initial fee and monthly rate come from the offer detail; PaymentPlanCallback
			// overwrites both views after each in-range amount change.
			this.views.totalTrxAmountValue.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(this.offerDetailOutput.getResponseData().getCalculatedFeeAmount())).append(" TL").toString());
			final GBTextView monthlyCostRateValue = this.views.monthlyCostRateValue;
			final BigDecimal monthlyInterestRate = this.offerDetailOutput.getResponseData().getMonthlyInterestRate();
			final StringBuilder sb = new StringBuilder();
			sb.append("%");
			sb.append(VMMoreMenu.formatDecimal(monthlyInterestRate));
			monthlyCostRateValue.setText(sb.toString());
			final String feeInterestViewIndicator = this.offerDetailOutput.getResponseData().getFeeInterestViewIndicator();
			// The indicator decides which rows this code makes visible: "U" shows the amount row,
			// "F" the interest row and "H" both. Any other value, including null, leaves both rows
			// untouched.
			if ("U".equals(feeInterestViewIndicator) || "H".equals(feeInterestViewIndicator)) {
				this.views.amountRow.setVisibility(View.VISIBLE);
			}
			if ("F".equals(feeInterestViewIndicator) || "H".equals(feeInterestViewIndicator)) {
				this.views.interestRow.setVisibility(View.VISIBLE);
			}
			this.views.minAmountLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
			this.views.statementAmountLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
			this.views.minAmountValue.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
			this.views.statementAmountValue.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
			this.views.postponeButton.setOnClickListener(new PostponeClickListener());
			this.views.amountInput.setmOnAmountChange(new AmountChangeListener());
			this.views.amountInput.getMajorInput().setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
					// Hide the keyboard on enter or the "done" action
					if ((keyEvent != null && keyEvent.getKeyCode() == 66) || actionId == 6) {
						((InputMethodManager)CardStatementPostponeActivity.this.getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
					}
					// Returning false lets the default editor action still run after the keyboard
					// is hidden.
					return false;
				}
			});
			this.views.amountInput.getMajorInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public final void onFocusChange(final View view, final boolean hasFocus) {
					// Only losing focus reports the typed amount text; gaining focus does nothing.
					if (!hasFocus) {
						try {
							final HashMap<String, String> hashMap = new HashMap<String, String>();
							hashMap.put("OM.pcm_tutaryazim_offer", CardStatementPostponeActivity.this.offerId);
							hashMap.put("OM.pcm_tutaryazim_firsat", "PEA");
							hashMap.put("OM.pcm_tutaryazim_tutar", CardStatementPostponeActivity.this.views.amountInput.getMajorInput().getText().toString());
							hashMap.put("OM.pcm_urunaile", (CardStatementPostponeActivity.this.cardFamilyName == null) ? "" : CardStatementPostponeActivity.this.cardFamilyName.trim());
							hashMap.put("OM.pcm_urun", "URN_" + ((CardStatementPostponeActivity.this.cardProductNum != null) ? CardStatementPostponeActivity.this.cardProductNum.trim() : ""));
							int demandFlag;
							// Same blank-offerId choice between "talep" and "teklif" as in
							// FinancialParameterCallback.
							if (CardStatementPostponeActivity.this.offerId != null && CardStatementPostponeActivity.this.offerId.trim().length() > 0) {
								demandFlag = 0;
							}
							else {
								demandFlag = 1;
							}
							if (demandFlag != 0) {
								hashMap.put("OM.pcm_tutaryazim_talepteklif", "talep");
							}
							else {
								hashMap.put("OM.pcm_tutaryazim_talepteklif", "teklif");
							}
							VisilabsBridge.getInstance(CardStatementPostponeActivity.this).sendEvent("mobile_pcm_detay", hashMap);
						}
						catch (Exception ex) {
							ex.getLocalizedMessage();
							GBApplication.getInstance();
							FirebaseCrashlytics.getInstance().recordException(ex);
						}
					}
				}
			});
			final ScrollView scrollView = (ScrollView)this.findViewById(R.id.stmnt_scroll_view);
			// Collapse the carousel while scrolling down and expand it again once the top is reached
			scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
				@Override
				public final void onScrollChanged() {
					scrollView.getScrollX();
					final int scrollY = scrollView.getScrollY();
					// A collapse needs a downward move of more than 5 pixels between two events, a
					// carousel not already collapsed and no slide running. Example: lastScrollY 10
					// and scrollY 18 gives 8 and collapses; a move from 10 to 13 gives 3 and does
					// not. Because lastScrollY is updated after every event, a slow scroll made of
					// small steps never collapses the carousel.
					if (scrollY - CardStatementPostponeActivity.this.lastScrollY > 0) {
						if (scrollY - CardStatementPostponeActivity.this.lastScrollY > 5 && !CardStatementPostponeActivity.this.carouselCollapsed && !CardStatementPostponeActivity.this.carouselAnimating) {
							// carouselCollapsed is set as soon as the slide-out starts, while
							// carouselAnimating stays true until onDone has shown the expand
							// button.
							CardStatementPostponeActivity.this.carouselAnimating = true;
							VMMoreMenu.slideOut(CardStatementPostponeActivity.this.findViewById(R.id.carousel_collapse_wrapper), new VMMoreMenu.Callback() {
								@Override
								public final void onDone() {
									VMMoreMenu.expand(CardStatementPostponeActivity.this.findViewById(R.id.carousel_expand_button), null);
									CardStatementPostponeActivity.this.carouselAnimating = false;
								}
							});
							CardStatementPostponeActivity.this.carouselCollapsed = true;
						}
					}else if (scrollY == 0 && CardStatementPostponeActivity.this.carouselCollapsed && !CardStatementPostponeActivity.this.carouselAnimating) {
						CardStatementPostponeActivity.this.carouselCollapsed = false;
						CardStatementPostponeActivity.this.carouselAnimating = true;
						VMMoreMenu.slideIn(CardStatementPostponeActivity.this.findViewById(R.id.carousel_collapse_wrapper), new VMMoreMenu.Callback() {
							@Override
							public final void onDone() {
								VMMoreMenu.collapse(CardStatementPostponeActivity.this.findViewById(R.id.carousel_expand_button), null);
								CardStatementPostponeActivity.this.carouselAnimating = false;
							}
						}, VMMoreMenu.dpToPx(CardStatementPostponeActivity.this, 190));
						scrollView.smoothScrollTo(0, 0);
					}
					// Updated on every scroll event, whichever branch ran.
					CardStatementPostponeActivity.this.lastScrollY = scrollY;
				}
			});
			// The expand button clears carouselCollapsed at once, but starts the slide-in, its
			// button collapse and the scroll to the top only when no other slide is running.
			this.findViewById(R.id.carousel_expand_button).setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(final View view) {
					Callback.onClick(view);
					try {
						if (CardStatementPostponeActivity.this.isClickAllowed()) {
							CardStatementPostponeActivity.this.carouselCollapsed = false;
							if (!CardStatementPostponeActivity.this.carouselAnimating) {
								CardStatementPostponeActivity.this.carouselAnimating = true;
								VMMoreMenu.slideIn(CardStatementPostponeActivity.this.findViewById(R.id.carousel_collapse_wrapper), new VMMoreMenu.Callback() {
									@Override
									public final void onDone() {
										VMMoreMenu.collapse(CardStatementPostponeActivity.this.findViewById(R.id.carousel_expand_button), null);
										CardStatementPostponeActivity.this.carouselAnimating = false;
									}
								}, VMMoreMenu.dpToPx(CardStatementPostponeActivity.this, 190));
								scrollView.smoothScrollTo(0, 0);
							}
						}
					} finally {
						Callback.onClick();
					}
				}
			});
		}
	}

	/**
	 * Writes the same keys that the bundle branch of onCreate reads. The computed bounds are
	 * saved, but financialParameterOutput is not.
	 */
	@Override
	public void onSaveInstanceState(final Bundle bundle) {
		super.onSaveInstanceState(bundle);
		bundle.putSerializable("offerDetailOutput", this.offerDetailOutput);
		bundle.putString("cardNumberMasked", this.cardNumberMasked);
		bundle.putString("cardId", this.cardId);
		bundle.putString("offerId", this.offerId);
		bundle.putString("cardProductNum", this.cardProductNum);
		bundle.putString("cardFamilyName", this.cardFamilyName);
		bundle.putSerializable("minAmount", this.minAmount);
		bundle.putSerializable("maxAmount", this.maxAmount);
	}

	/**
	 * Nothing is done when the base activity reports that the content is ready.
	 */
	@Override
	public final void onContentReady() {
	}

	/**
	 * "PEA1" is also the screen code passed to ServiceClient and ParameterCache throughout this
	 * activity.
	 */
	@Override
	public final String getScreenCode() {
		return "PEA1";
	}
}
