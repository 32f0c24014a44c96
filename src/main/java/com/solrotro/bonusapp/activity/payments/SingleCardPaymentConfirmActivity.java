/*
 * Shows a confirmation screen for paying one card's debt, optionally combined with a statement
 * postponement, and runs the service calls that carry it out. onCreate reads the user's choices
 * from the intent extras and fills the view holder. In postpone mode it replaces the debt rows
 * with fee or interest figures. Confirming either sends the postpone request at once or first asks
 * for the account's KMH balance: a zero balance pays immediately, and a positive one goes through
 * KMHApprovementActivity and comes back through onActivityResult. In postpone mode the debt
 * payment outcome is kept in payDebtOutput before the postpone request follows, and
 * PostponeCallback opens SingleCardPaymentResultActivity with both outputs.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceInputData;
import com.solrotro.bonusapp.data.input.card.kmh.GetKMHBalanceWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.payment.Debt;
import com.solrotro.bonusapp.data.input.card.payment.DebtPaymentInputData;
import com.solrotro.bonusapp.data.input.card.payment.DebtPaymentInputWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.offeropportunityusage.OfferOpportunityUsageInput;
import com.solrotro.bonusapp.data.input.pcm.offeropportunityusage.OfferOpportunityUsageWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.kmh.GetKMHBalanceOutputWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.payment.DebtPaymentOutputHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerdemanddetail.OfferDemandDetailOutput;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.ComboItemData;
import common.VisilabsBridge;
import o.ParameterCache;
import o.NotificationOfferPopupHelper;
import agent.Callback;
import o.DisplayFormatUtils;
import core.ServiceClient;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import o.VMMoreMenu;
import o.AdjustEventSender;
import common.CarouselCardItem;

public class SingleCardPaymentConfirmActivity extends BaseBonusActivity {
	/**
	 * Request code for KMHApprovementActivity; onActivityResult matches on it to resume the
	 * payment with the "Y" indicator.
	 */
	private final static int KMH_INQ_REQUEST_CODE = 1989;
	/**
	 * Holder for the inflated widgets, filled once in onCreate and read later by setAmountTexts.
	 */
	private SingleCardPaymentConfirmActivity.Views views;
	private ComboItemData paymentType;
	private ComboItemData account;
	private BigDecimal paymentAmount;
	/**
	 * Read from the same extra as paymentAmount, so both start equal. The confirm listener tests
	 * this value for zero to choose the direct-postpone branch.
	 */
	private BigDecimal remainingFromDebtAmount;
	private CardItem selectedCard;
	private CardDetailOutput cardDetail;

	private OfferDemandDetailOutput offerDetailItem;
	private PaymentPlanFeeAccountingOutput calculatedFee;
	/**
	 * Written by the header loop in onCreate and later sent by payDebt as the payment currency. If
	 * a header matches, it holds that header's code. If none matches, it holds the last header's
	 * code, and it stays null when the header list is empty.
	 */
	private String currencyCode;
	/**
	 * Stays null until the debt payment call answers in postpone mode, with either the success
	 * bean or a non-blocking ErrorOutput. PostponeCallback uses null to tell a direct postpone
	 * apart from a combined payment and postpone.
	 */
	private BaseOutputBean payDebtOutput;
	/**
	 * Outcome of the postpone request, either the received bean or the ErrorOutput that did not
	 * stop the flow; it is forwarded to the result screen through ParamStore.
	 */
	private BaseOutputBean postponeOutput;
	private boolean isStatementPostpone;
	private String offerId;
	private BigDecimal postponeAmount;

	/**
	 * Plain holder so that view lookups happen once; the fields are package-visible to the outer
	 * activity because it is a nested class.
	 */
	private static class Views {

		private CarouselComponent carousel;
		private GBTextView remainingDebtLabel;
		private GBTextView amountText;
		private GBTextView accountText;
		private GBTextView remainingDebtText;
		private GBTextView paymentTypeText;
		private GBTextView minRemainingDebtText;
		private GBTextView minRemainingDebtLabel;
		private GBTextView statementCutoffDateText;
		private GBTextView statementDueDateText;
		private GBButton confirmButton;
		private GBButton editButton;
		private LinearLayout amountLayout;
		private GBTextView amountLabel;
		private GBTextView paymentTypeLabel;
		private GBTextView accountLabel;
		private LinearLayout paymentTypeLayout;
		private LinearLayout accountLayout;
		private LinearLayout postponeLayout;

		private GBTextView postponeAmountText;
		private GBTextView remainingFromDebtText;
		private GBTextView remainingFromMinimumText;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayout(LayoutInflater.from(this).inflate(
				R.layout.activity_single_payment_confirm, null));
		setHeaderTitle(getString(R.string.card_payments));
		// Mode 4 and selectedTab 2 are inherited settings of BaseBonusActivity and are applied
		// before the content is bound.
		configureHeader(header -> header.setMode(4));
		selectedTab = 2;

		// Every value read here is cast directly from the extras. The later binding code
		// dereferences paymentType, account, cardDetail and selectedCard without null checks, so
		// callers must supply them.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			offerId = (String) extras.getSerializable(
					"payments_postpone_offer_id");
			isStatementPostpone = (Boolean) extras.getSerializable(
					"payments_postpone_statement");

			postponeAmount = (BigDecimal) extras.getSerializable(
					"payments_postpone_amount");
			remainingFromDebtAmount = (BigDecimal) extras.getSerializable(
					"payments_payment_amount");

			offerDetailItem = (OfferDemandDetailOutput) extras.getSerializable(
				"payments_offer_detail_item");
			calculatedFee = (PaymentPlanFeeAccountingOutput) extras
				.getSerializable("payments_calculated_fee");

			paymentAmount = (BigDecimal) extras.getSerializable("payments_payment_amount");
			selectedCard = (CardItem) extras.getSerializable("payments_selected_card_item");
			account = (ComboItemData) extras.getSerializable("payments_account_number");
			paymentType = (ComboItemData) extras.getSerializable("payments_payment_type");
			cardDetail = (CardDetailOutput) extras.getSerializable("payments_selected_card_detail");
		}
		// The holder is created only if absent. A later call would reuse it and simply rebind
		// every reference below.
		if (views == null) {
			views = new SingleCardPaymentConfirmActivity.Views();
		}
		views.carousel = (CarouselComponent) findViewById(R.id.payments_single_confirm_carousel);
		views.amountText = (GBTextView) findViewById(R.id.payments_single_confirm_amount);
		views.paymentTypeText = (GBTextView) findViewById(R.id.payments_single_confirm_payment_type);
		views.accountText = (GBTextView) findViewById(R.id.payments_single_confirm_account);
		views.remainingDebtLabel = (GBTextView) findViewById(R.id.payments_single_confirm_lbl_remaining_dept);
		views.minRemainingDebtLabel = (GBTextView) findViewById(R.id.payments_single_confirm_lbl_min_remaining_dept);
		views.paymentTypeLabel = (GBTextView) findViewById(R.id.payments_single_confirm_lbl_payment_type);
		views.accountLabel = (GBTextView) findViewById(R.id.payments_single_confirm_lbl_account);
		views.amountLabel = (GBTextView) findViewById(R.id.payments_single_confirm_lbl_amount);
		views.remainingDebtText = (GBTextView) findViewById(R.id.payments_single_confirm_remaining_dept);
		views.minRemainingDebtText = (GBTextView) findViewById(R.id.payments_single_confirm_min_remaining_dept);
		views.postponeLayout = (LinearLayout) findViewById(R.id.payments_postpone_layout);
		views.postponeAmountText = (GBTextView) findViewById(R.id.payments_single_postpone_amount);
		views.remainingFromDebtText = (GBTextView) findViewById(R.id.payments_single_remaining_from_debt);
		views.remainingFromMinimumText = (GBTextView) findViewById(R.id.payments_single_remaining_from_minimum);
		views.statementCutoffDateText = (GBTextView) findViewById(R.id.payments_single_confirm_statement_cutoff_date);
		views.statementDueDateText = (GBTextView) findViewById(R.id.payments_single_confirm_statement_due_date);
		views.amountLayout = (LinearLayout) findViewById(R.id.payments_single_confirm_amount_layout);
		views.paymentTypeLayout = (LinearLayout) findViewById(
				R.id.payments_single_confirm_lbl_payment_type_layout);
		views.accountLayout = (LinearLayout) findViewById(
				R.id.payments_single_confirm_lbl_account_layout);
		views.editButton = (GBButton) findViewById(R.id.payments_single_confirm_btn_edit);
		views.confirmButton = (GBButton) findViewById(R.id.payments_single_confirm_btn_confirm);
		// The carousel gets a one-element list, so only the card being paid is shown.
		List<CarouselCardItem> cards = new ArrayList<CarouselCardItem>();
		cards.add(new CarouselCardItem(selectedCard));
		views.carousel.setItems(SingleCardPaymentConfirmActivity.this,
				getSupportFragmentManager(), "", cards, getScreenCode(), null, null);
		// The amount label uses the currency name derived from paymentType.id. The header loop
		// below matches on paymentType.text instead, so the two must correspond to the same
		// currency.
		views.amountText.setText(VMMoreMenu
				.formatAmount(paymentAmount, DisplayFormatUtils
						.currencyName(paymentType.id, getResources())));
		views.paymentTypeText.setText(paymentType.text);
		views.accountText.setText(new StringBuilder()
				.append(account.branchCode).append(" - ")
				.append(account.accountNumber).append(" ").append(account.unitName).toString());

		// Walks the card's headers until one whose currency name equals the selected payment
		// type's display text. That header supplies the total and minimum outstanding amounts. For
		// example, with two headers where only the second matches, the loop breaks at i = 1 and
		// minAmount becomes that header's minimum. When nothing matches, minAmount stays zero and
		// the debt rows stay unset.
		int i = 0;
		BigDecimal minAmount = BigDecimal.ZERO;
		while (i < cardDetail.getHeaderList().size()) {
			currencyCode = cardDetail.getHeaderList().get(i).getCurrencyCode();
			if (paymentType.text.equals(DisplayFormatUtils
					.currencyName(currencyCode, getResources()))) {
				CardDetailHeader detailHeader = cardDetail.getHeaderList().get(i);

				views.remainingDebtText.setText(VMMoreMenu
						.formatAmount(detailHeader.getOutstandingTotalBalanceAmount(),
								DisplayFormatUtils
								.currencyName(currencyCode, getResources())));
				views.minRemainingDebtText.setText(VMMoreMenu
						.formatAmount(detailHeader.getOutstandingMinimumBalanceAmount(),
								DisplayFormatUtils
								.currencyName(currencyCode, getResources())));
				minAmount = detailHeader.getOutstandingMinimumBalanceAmount();
				// An indicator of "N" selects the current statement's cutoff and due dates. Any
				// other value, including null, selects the future statement dates.
				if ("N".equals(cardDetail.getCurrentFutureDateUsageIndicator())) {
					views.statementCutoffDateText.setText(cardDetail.getStatementCutoffDate());
					views.statementDueDateText.setText(cardDetail.getPaymentDueDate());
				} else {
					views.statementCutoffDateText.setText(cardDetail.getFutureStatementCutoffDate());
					views.statementDueDateText.setText(cardDetail.getFuturePaymentDueDate());
				}
				break;
			}
			i++;
		}
		if (isStatementPostpone) {// When statement postpone currency code will be TL
			// With a zero payment amount the payment type and account rows are hidden. Because
			// remainingFromDebtAmount comes from the same extra, it is then also zero, and
			// confirming takes the direct-postpone branch.
			if (paymentAmount.compareTo(BigDecimal.ZERO) == 0) {
				views.paymentTypeLayout.setVisibility(View.GONE);
				views.accountLayout.setVisibility(View.GONE);
			}
			views.amountLayout.setVisibility(View.GONE);
			// A freshly calculated fee takes precedence; otherwise the fee, rate and view
			// indicator come from the offer detail passed in by the caller.
			if (calculatedFee != null) {
				setAmountTexts(calculatedFee.getFeeInterestViewIndicator(),
					calculatedFee.getFeeAmount(), calculatedFee.getInterestRate());
			} else {
				setAmountTexts(offerDetailItem.getFeeInterestViewIndicator(),
					offerDetailItem.getCalculatedFeeAmount(),
					offerDetailItem.getCalculatedInterestRate());
			}

			// The postpone summary amounts are formatted with a fixed "TL" label regardless of
			// currencyCode. minAmount is the matched header's minimum, or zero if the loop found
			// no match.
			views.postponeAmountText.setText(VMMoreMenu.formatAmount(postponeAmount, "TL"));
			views.remainingFromDebtText.setText(VMMoreMenu.formatAmount(remainingFromDebtAmount, "TL"));
			views.remainingFromMinimumText.setText(VMMoreMenu.formatAmount(minAmount, "TL"));
			views.postponeLayout.setVisibility(View.VISIBLE);
		}
		// The edit button only closes this screen, returning to the previous one. The two
		// analytics events are sent after finish(), and any exception they throw is caught and
		// discarded.
		views.editButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Callback.onClick(v) and the parameterless Callback.onClick() in the finally
				// block bracket the handler, so the closing call runs even when the body throws.
				Callback.onClick(v);
				try {
					finish();
					try {
						HashMap<String, String> payDebtEvent = new HashMap<String, String>();
						payDebtEvent.put("OM.ButtonAction", "KrediKartiBorcOdemeDuzenle");
						VisilabsBridge.getInstance(SingleCardPaymentConfirmActivity.this)
								.sendEvent("mobile_tek_borc_odeme", payDebtEvent);
						HashMap<String, String> payDebtCancel = new HashMap<String, String>();
						payDebtCancel.put("OM.urun_borcodeme_iptal", "Cancel");
						payDebtCancel.put("OM.urun_borcodeme_iptal_urun", "URN_"
								+ cardDetail.getProductNumber().toString());
						VisilabsBridge.getInstance(SingleCardPaymentConfirmActivity.this)
								.sendEvent("mobile_odeme_onay", payDebtCancel);
					} catch (Exception e) {
						e.getMessage();
					}
				} finally {
					Callback.onClick();
				}
			}
		});

		views.confirmButton.setOnClickListener(new SingleCardPaymentConfirmActivity.ConfirmClickListener());
		// Page-load analytics event sent once the listeners are bound. A failure is swallowed so
		// that creation still completes.
		try {
			HashMap<String, String> pageMap = new HashMap<String, String>();
			VisilabsBridge.getInstance(SingleCardPaymentConfirmActivity.this)
					.sendOnLoad("mobile_odeme_onay", pageMap);
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Rewrites the two debt rows for postpone mode according to the indicator. "U" shows only the
	 * total transaction amount. "F" shows only the interest rate, for example a rate of 2.50
	 * becomes "%2.50". Any other value, including null, shows the rate in the first row and the
	 * amount in the second, relabelling both. The "U" and "F" cases hide the minimum row.
	 */
	private void setAmountTexts(String feeInterestViewIndicator, BigDecimal calculatedFeeAmount,
			BigDecimal calculatedInterestRate) {
		if ("U".equals(feeInterestViewIndicator)) {
			views.remainingDebtLabel.setText(
					getResources().getString(R.string.total_transaction_amount));
			views.remainingDebtText.setText(VMMoreMenu.formatAmount(calculatedFeeAmount, "TL"));
			views.minRemainingDebtLabel.setVisibility(View.GONE);
			views.minRemainingDebtText.setVisibility(View.GONE);
			return;
		} else if ("F".equals(feeInterestViewIndicator)) {
			views.remainingDebtLabel
				.setText(getResources().getString(R.string.card_postpone_interest_rate));
			views.remainingDebtText
				.setText(new StringBuilder().append("%").append(calculatedInterestRate.toPlainString()).toString());
			views.minRemainingDebtLabel.setVisibility(View.GONE);
			views.minRemainingDebtText.setVisibility(View.GONE);
			return;
		} else {
			views.remainingDebtLabel
				.setText(getResources().getString(R.string.card_postpone_interest_rate));
			views.remainingDebtText
				.setText(new StringBuilder().append("%").append(calculatedInterestRate.toPlainString()).toString());
			views.minRemainingDebtLabel
				.setText(getResources().getString(R.string.total_transaction_amount));
			views.minRemainingDebtText.setText(VMMoreMenu.formatAmount(calculatedFeeAmount, "TL"));
			return;
		}
	}

	@Override
	public final void onContentReady() {
		// No need to refresh this activity
	}

	@Override
	public final String getScreenCode() {
		// Passed to every ServiceClient and to the carousel as the screen identifier.
		return "CBR3";
	}

	/**
	 * Sends the single-card debt payment. The argument is "N" when the KMH balance is zero and "Y"
	 * after approval in KMHApprovementActivity. The request carries the selected account, the
	 * currencyCode left by onCreate's header loop, indicator "0" and a one-item list holding the
	 * card and paymentAmount. The response goes to DebtPaymentCallback.
	 */
	private void payDebt(String isKMHPayment) {
		ServiceClient networkManager = new ServiceClient(ResponseSpecRegistry.getSpec(68), getScreenCode());
		DebtPaymentInputWithHeaderInput inputData = new DebtPaymentInputWithHeaderInput();
		DebtPaymentInputData payDebtInputData = new DebtPaymentInputData();
		// account.branchCode and account.accountNumber are parsed with the BigDecimal constructor,
		// which throws NumberFormatException on non-numeric text.
		payDebtInputData.setAccountBranchCode(new BigDecimal(account.branchCode));
		payDebtInputData.setAccountNumber(new BigDecimal(account.accountNumber));
		payDebtInputData.setKmhIndicator(isKMHPayment);
		payDebtInputData.setPaymentCurrency(currencyCode);
		payDebtInputData.setSingleMultipleIndicator("0");

		List<Debt> paymentList = new ArrayList<Debt>();
		Debt paymentItem = new Debt();
		paymentItem.setCardMaskedNumber(cardDetail.getCardMaskedNumber());
		paymentItem.setCardId(cardDetail.getCardId());
		paymentItem.setPaymentAmount(paymentAmount);
		paymentList.add(paymentItem);
		payDebtInputData.setPaymentList(paymentList);
		inputData.setRequestData(payDebtInputData);

		// The global cache and reload flags are raised before the request is sent, so they are set
		// whether the payment succeeds or fails.
		BonusApplication.setCacheOutdated(true);
		BonusApplication.setReloadRequired(true);
		// Reset the wall call timestamp
		Context applicationContext = getApplicationContext();
		String prefsName = PreferenceConfig.preferencesName;
		// The preference file named by PreferenceConfig is used when set, otherwise the default
		// file name. Zeroing LastWallCallTime there also happens before the request.
		SharedPreferences.Editor editor = (prefsName == null
				? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
				: applicationContext.getSharedPreferences(prefsName, 0)).edit().putLong("LastWallCallTime", 0L);
		// apply() writes asynchronously and exists from API 9; commit() is the synchronous
		// fallback for older platforms.
		if (Build.VERSION.SDK_INT >= 9) {
			editor.apply();
		} else {
			editor.commit();
		}
		// The listener must be assigned before execute so that onStarted and the result callbacks
		// reach this activity.
		networkManager.listener = new SingleCardPaymentConfirmActivity.DebtPaymentCallback();
		networkManager.execute(inputData);
	}

	@Override
	public void onActivityResult(int reqCode, int resCode, Intent data) {
		// The approval screen's result only resumes payment on RESULT_OK; any other result leaves
		// the user here without paying. For other request codes, only result code 3 is passed to
		// the base class, and everything else is ignored.
		if (reqCode == KMH_INQ_REQUEST_CODE) {
			if (resCode == RESULT_OK) {
				payDebt("Y");
			}
		} else if (resCode == 3) {
			super.onActivityResult(reqCode, resCode, data);
		}
	}

	// -------------------------------------------------------------------------
	// Inner classes
	// -------------------------------------------------------------------------
	final class ConfirmClickListener implements View.OnClickListener {

		private ConfirmClickListener() {
		}

		/**
		 * The whole handler runs inside the Callback.onClick bracket, so the finally call fires
		 * even if building a request throws.
		 */
		@Override
		public final void onClick(View view) {
			Callback.onClick(view);
			try {
				if (isStatementPostpone && remainingFromDebtAmount.compareTo(BigDecimal.ZERO) == 0) {// Do postpone directly
					// The postpone request always uses offer type "PEA", request type "K", one
					// instalment and empty authorisation and reference numbers. The amount comes
					// from postponeAmount and the offer from offerId. payDebtOutput stays null on
					// this path, which PostponeCallback reads as "no debt payment was made".
					ServiceClient networkManager = new ServiceClient(ResponseSpecRegistry.getSpec(23), getScreenCode());
					OfferOpportunityUsageWithHeaderInput input = new OfferOpportunityUsageWithHeaderInput();
					OfferOpportunityUsageInput postponeInputData = new OfferOpportunityUsageInput();
					postponeInputData.setAmount(postponeAmount);
					postponeInputData.setAuthorisationNumber("");
					postponeInputData.setCardMaskedNumber(cardDetail.getCardMaskedNumber());
					postponeInputData.setCardId(cardDetail.getCardId());
					postponeInputData.setInstalmentCount(BigDecimal.ONE);
					postponeInputData.setOfferId(offerId);
					postponeInputData.setOfferType("PEA");
					postponeInputData.setRequestType("K");
					postponeInputData.setRetReferenceNumber("");
					postponeInputData.setUnitNum(new BigDecimal(account.branchCode));
					postponeInputData.setAccountNum(new BigDecimal(account.accountNumber));
					input.setRequestData(postponeInputData);

					BonusApplication.setCacheOutdated(true);
					BonusApplication.setReloadRequired(true);
					Context applicationContext = getApplicationContext();
					String prefsName = PreferenceConfig.preferencesName;
					SharedPreferences.Editor editor = (prefsName == null
							? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
							: applicationContext.getSharedPreferences(prefsName, 0)).edit().putLong("LastWallCallTime", 0L);
					if (Build.VERSION.SDK_INT >= 9) {
						editor.apply();
					} else {
						editor.commit();
					}
					networkManager.listener = new PostponeCallback();
					networkManager.execute(input);
				} else {
					// Any other case, including a non-postpone payment or a postpone with a
					// nonzero payment, first queries the account's KMH balance for paymentAmount.
					// KmhInquiryCallback then decides whether payment can proceed.
					HashMap<String, String> pageMap = new HashMap<String, String>();
					pageMap.put("OM.ButtonAction", "KrediKartiBorcOdemeOnay");
					VisilabsBridge.getInstance(SingleCardPaymentConfirmActivity.this)
							.sendEvent("mobile_tek_borc_odeme", pageMap);
					ServiceClient networkManager = new ServiceClient(ResponseSpecRegistry.getSpec(75), getScreenCode());
					GetKMHBalanceWithHeaderInput kmhInjInput = new GetKMHBalanceWithHeaderInput();
					GetKMHBalanceInputData kmhInqData = new GetKMHBalanceInputData();
					kmhInqData.setAccountNumber(new BigDecimal(account.accountNumber));
					kmhInqData.setBranchNumber(new BigDecimal(account.branchCode));
					kmhInqData.setTotalAmount(paymentAmount);
					kmhInjInput.setRequestData(kmhInqData);
					networkManager.listener = new SingleCardPaymentConfirmActivity.KmhInquiryCallback();
					networkManager.execute(kmhInjInput);
				}
			} finally {
				Callback.onClick();
			}
		}

	}

	/**
	 * Decides from the queried KMH balance how the payment continues, and clears the loading
	 * indicator for every outcome.
	 */
	final class KmhInquiryCallback implements ServiceClient.Listener {

		private KmhInquiryCallback() {
		}

		@Override
		public final void onCanceled() {
			hideLoading();
		}

		@Override
		public final void onErrorOccured(ErrorOutput errorOutput) {
			showError(errorOutput, false);
			hideLoading();
		}

		@Override
		public final void onReceived(BaseOutputBean BaseInputBean) {
			GetKMHBalanceOutputWithHeaderOutput kmhBalanceOutput = (GetKMHBalanceOutputWithHeaderOutput) BaseInputBean;
			// BigDecimal.compareTo ignores scale, so a balance of 0.00 also counts as zero and
			// pays straight away with indicator "N".
			if (BigDecimal.ZERO.compareTo(kmhBalanceOutput.getResponseData().getKmhBalance()) == 0) {
				payDebt("N");
			} else if (kmhBalanceOutput.getResponseData().getKmhBalance()
					.compareTo(BigDecimal.ZERO) > 0) {// Positive KMH balance goes through approval first
				// The full inquiry response is placed in ParamStore under "KMH_INQ_RESPONSE"
				// before the approval screen starts. A negative balance matches neither branch, so
				// no payment is made and only the loader is hidden.
				ParamStore.put("KMH_INQ_RESPONSE", kmhBalanceOutput);
				Intent intentKmh = new Intent(SingleCardPaymentConfirmActivity.this,
						KMHApprovementActivity.class);
				startActivityForResult(intentKmh, KMH_INQ_REQUEST_CODE);
			}
			hideLoading();
		}

		@Override
		public final void onStarted() {
			showLoading();
		}

	}

	/**
	 * Handles the debt payment response. Outside postpone mode it ends the flow on the result
	 * screen. In postpone mode it records the outcome in payDebtOutput and chains the postpone
	 * request.
	 */
	final class DebtPaymentCallback implements ServiceClient.Listener {

		private DebtPaymentCallback() {
		}

		@Override
		public final void onCanceled() {
			hideLoading();
		}

		@Override
		public final void onErrorOccured(ErrorOutput errorOutput) {
			// In postpone mode, errors whose reason code is not one of the five listed still let
			// the postpone go ahead. Those five codes, or any error outside postpone mode, stop
			// the flow here with an error dialog and a result analytics event.
			if (isStatementPostpone && !errorOutput.getReasonCode().equals("88997")
					&& !errorOutput.getReasonCode().equals("9393")
					&& !errorOutput.getReasonCode().equals("99001")
					&& !errorOutput.getReasonCode().equals("88998")
					&& !errorOutput.getReasonCode().equals("88999")) {
				hideLoading();
				// The error is kept as payDebtOutput so the result screen can later compute a
				// failed payment from its header codes. It also marks the flow as combined rather
				// than direct postpone.
				payDebtOutput = errorOutput;
				ServiceClient networkManager = new ServiceClient(ResponseSpecRegistry.getSpec(23), getScreenCode());
				OfferOpportunityUsageWithHeaderInput input = new OfferOpportunityUsageWithHeaderInput();
				OfferOpportunityUsageInput postponeInputData = new OfferOpportunityUsageInput();
				postponeInputData.setAmount(postponeAmount);
				postponeInputData.setAuthorisationNumber("");
				postponeInputData.setCardMaskedNumber(cardDetail.getCardMaskedNumber());
				postponeInputData.setCardId(cardDetail.getCardId());
				postponeInputData.setInstalmentCount(BigDecimal.ONE);
				postponeInputData.setOfferId(offerId);
				postponeInputData.setOfferType("PEA");
				postponeInputData.setRequestType("K");
				postponeInputData.setRetReferenceNumber("");
				postponeInputData.setUnitNum(new BigDecimal(account.branchCode));
				postponeInputData.setAccountNum(new BigDecimal(account.accountNumber));
				input.setRequestData(postponeInputData);

				BonusApplication.setCacheOutdated(true);
				BonusApplication.setReloadRequired(true);
				Context applicationContext = getApplicationContext();
				String prefsName = PreferenceConfig.preferencesName;
				SharedPreferences.Editor editor = (prefsName == null
						? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
						: applicationContext.getSharedPreferences(prefsName, 0)).edit().putLong("LastWallCallTime", 0L);
				if (Build.VERSION.SDK_INT >= 9) {
					editor.apply();
				} else {
					editor.commit();
				}
				networkManager.listener = new PostponeCallback();
				networkManager.execute(input);
			} else {
				// Terminal path: the user stays on this screen with the error shown.
				showError(errorOutput, false);
				hideLoading();
				HeaderOutput headerOutput = errorOutput.getResponseHeader();
				try {
					HashMap<String, String> pageMap = new HashMap<String, String>();
					pageMap.put("OM.urun_action", "BorcOdemeSonuc");
					pageMap.put("OM.urun_borcodemetipi", "Tek");
					pageMap.put("OM.urun_borcodeme_responsemsg", headerOutput.getResponseMsg());
					pageMap.put("OM.urun_borcodeme_returncode", headerOutput.getReturnCode());
					pageMap.put("OM.urun_borcodeme_reasoncode", headerOutput.getReasonCode());

					VisilabsBridge.getInstance(SingleCardPaymentConfirmActivity.this)
						.sendOnLoad("mobile_odeme_bitir", pageMap);
				} catch (Exception e) {
					e.getMessage();
				}
				return;
			}

		}

		@Override
		public final void onReceived(final BaseOutputBean bean) {
			// The plain payment path clears the cached card list and customer information so that
			// later screens reload them. It then hands the typed output to the result screen and
			// sends the analytics and Adjust events. The early return keeps the postpone tail
			// below from running.
			if (!isStatementPostpone) {
				ParameterCache.clearCardList();
				ParameterCache.clearCustomerInformation();
				DebtPaymentOutputHeaderOutput headerOutput = (DebtPaymentOutputHeaderOutput) bean;
				Intent resultIntent = new Intent(SingleCardPaymentConfirmActivity.this,
						SingleCardPaymentResultActivity.class);
				resultIntent.putExtra("payments_debt_payment_single", true);
				resultIntent.putExtra("payments_only_pay_debt", true);
				resultIntent.putExtra("payments_debt_payment_output", headerOutput);
				startActivity(resultIntent);
				hideLoading();
				HeaderOutput headerOutputResult = bean.getResponseHeader();
				try {
					HashMap<String, String> pageMap = new HashMap<String, String>();
					pageMap.put("OM.urun_action", "BorcOdemeSonuc");
					pageMap.put("OM.urun_borcodemetipi", "Tek");
					pageMap.put("OM.urun_borcodeme_responsemsg", headerOutputResult.getResponseMsg());
					pageMap.put("OM.urun_borcodeme_returncode", headerOutputResult.getReturnCode());
					pageMap.put("OM.urun_borcodeme_reasoncode", headerOutputResult.getReasonCode());

					VisilabsBridge.getInstance(SingleCardPaymentConfirmActivity.this)
					.sendOnLoad("mobile_odeme_bitir", pageMap);
				} catch (Exception e) {
					e.getMessage();
				}
				AdjustEventSender.read("qflt7h", null, null);
				return;
			} else {
				// Postpone mode keeps the successful bean for PostponeCallback and falls through
				// to the shared tail. That tail sends the Adjust event, invalidates the caches and
				// sends the postpone request with the same fixed fields as the direct branch.
				payDebtOutput = bean;
				HeaderOutput headerOutputResult = bean.getResponseHeader();
				try {
					HashMap<String, String> pageMap = new HashMap<String, String>();
					pageMap.put("OM.urun_action", "BorcOdemeSonuc");
					pageMap.put("OM.urun_borcodemetipi", "Tek");
					pageMap.put("OM.urun_borcodeme_responsemsg", headerOutputResult.getResponseMsg());
					pageMap.put("OM.urun_borcodeme_returncode", headerOutputResult.getReturnCode());
					pageMap.put("OM.urun_borcodeme_reasoncode", headerOutputResult.getReasonCode());

					VisilabsBridge.getInstance(SingleCardPaymentConfirmActivity.this)
					.sendOnLoad("mobile_odeme_bitir", pageMap);
				} catch (Exception e) {
					e.getMessage();
				}
			}
			AdjustEventSender.read("qflt7h", null, null);
			hideLoading();
			ServiceClient networkManager = new ServiceClient(ResponseSpecRegistry.getSpec(23), getScreenCode());
			OfferOpportunityUsageWithHeaderInput input = new OfferOpportunityUsageWithHeaderInput();
			OfferOpportunityUsageInput postponeInputData = new OfferOpportunityUsageInput();
			postponeInputData.setAmount(postponeAmount);
			postponeInputData.setAuthorisationNumber("");
			postponeInputData.setCardMaskedNumber(cardDetail.getCardMaskedNumber());
			postponeInputData.setCardId(cardDetail.getCardId());
			postponeInputData.setInstalmentCount(BigDecimal.ONE);
			postponeInputData.setOfferId(offerId);
			postponeInputData.setOfferType("PEA");
			postponeInputData.setRequestType("K");
			postponeInputData.setRetReferenceNumber("");
			postponeInputData.setUnitNum(new BigDecimal(account.branchCode));
			postponeInputData.setAccountNum(new BigDecimal(account.accountNumber));
			input.setRequestData(postponeInputData);

			BonusApplication.setCacheOutdated(true);
			BonusApplication.setReloadRequired(true);
			Context applicationContext = getApplicationContext();
			String prefsName = PreferenceConfig.preferencesName;
			SharedPreferences.Editor editor = (prefsName == null
					? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
					: applicationContext.getSharedPreferences(prefsName, 0)).edit().putLong("LastWallCallTime", 0L);
			if (Build.VERSION.SDK_INT >= 9) {
				editor.apply();
			} else {
				editor.commit();
			}
			networkManager.listener = new PostponeCallback();
			networkManager.execute(input);
		}

		@Override
		public final void onStarted() {
			showLoading();
		}

	}

	/**
	 * Finishes the postpone flow. Both success and most errors lead to
	 * SingleCardPaymentResultActivity, with both outputs passed through ParamStore under
	 * "PAYMENTS_PAY_DEBT" and "PAYMENTS_STATEMENT_POSTPONE".
	 */
	final class PostponeCallback implements ServiceClient.Listener {

		private PostponeCallback() {
		}

		@Override
		public final void onCanceled() {
			hideLoading();
		}

		@Override
		public final void onErrorOccured(ErrorOutput errorOutput) {
			// These five reason codes are the same ones that stop the flow in DebtPaymentCallback.
			// Here they show an error and keep the user on this screen; any other error is treated
			// as a completed postpone outcome and forwarded.
			if (errorOutput.getReasonCode().equals("88997")
					|| errorOutput.getReasonCode().equals("9393")
					|| errorOutput.getReasonCode().equals("99001")
					|| errorOutput.getReasonCode().equals("88998")
					|| errorOutput.getReasonCode().equals("88999")) {
				showError(errorOutput, false);
				hideLoading();
				HeaderOutput headerOutput = errorOutput.getResponseHeader();
				try {
					HashMap<String, String> pageMap = new HashMap<String, String>();
					pageMap.put("OM.urun_action", "BorcOdemeSonuc");
					pageMap.put("OM.urun_borcodemetipi", "Tek");
					pageMap.put("OM.urun_borcodeme_responsemsg", headerOutput.getResponseMsg());
					pageMap.put("OM.urun_borcodeme_returncode", headerOutput.getReturnCode());
					pageMap.put("OM.urun_borcodeme_reasoncode", headerOutput.getReasonCode());

					VisilabsBridge.getInstance(SingleCardPaymentConfirmActivity.this)
					.sendOnLoad("mobile_odeme_bitir", pageMap);
				} catch (Exception e) {
					e.getMessage();
				}
			} else {
				hideLoading();
				// The ErrorOutput stands in as postponeOutput, so the result flag computed below
				// uses its header return code.
				postponeOutput = errorOutput;
				if (payDebtOutput != null) {
					ParameterCache.clearCardList();
					ParameterCache.clearCustomerInformation();
					Intent resultIntent = new Intent(SingleCardPaymentConfirmActivity.this,
							SingleCardPaymentResultActivity.class);
					resultIntent.putExtra("payments_only_pay_debt", false);
					// The flag is true only when the postpone return code, the payment return code
					// and the payment reason code are all "1". For example, a postpone returning
					// "1" after a payment whose reason code is "2" yields false.
					resultIntent.putExtra("payments_debt_payment_single", ("1".equals(postponeOutput.getResponseHeader().getReturnCode())
							&& "1".equals(payDebtOutput.getResponseHeader().getReturnCode())
							&& "1".equals(payDebtOutput.getResponseHeader().getReasonCode())));
					ParamStore.put("PAYMENTS_PAY_DEBT", payDebtOutput);
					ParamStore.put("PAYMENTS_STATEMENT_POSTPONE", postponeOutput);
					resultIntent.putExtra("payments_statement_due_date", offerDetailItem.getPaymentDueDate());
					resultIntent.putExtra("payments_statement_payment_amount", paymentAmount);
					BigDecimal minPayAmount = BigDecimal.ZERO;
					// No break in this loop, so the last header with currency code "949" supplies
					// the minimum. With no such header, the minimum passed on is zero.
					for (CardDetailHeader header : cardDetail.getHeaderList()) {
						if ("949".equals(header.getCurrencyCode())) {
							minPayAmount = header.getOutstandingMinimumBalanceAmount();
						}
					}
					resultIntent.putExtra("payments_statement_min_amount", minPayAmount);
					startActivity(resultIntent);
				} else {
					Intent resultIntent = new Intent(SingleCardPaymentConfirmActivity.this,
							SingleCardPaymentResultActivity.class);
					resultIntent.putExtra("payments_only_pay_debt", false);
					resultIntent.putExtra("payments_debt_payment_single", true);
					ParamStore.put("PAYMENTS_PAY_DEBT", payDebtOutput);
					ParamStore.put("PAYMENTS_STATEMENT_POSTPONE", postponeOutput);
					resultIntent.putExtra("payments_statement_due_date", offerDetailItem.getPaymentDueDate());
					resultIntent.putExtra("payments_statement_payment_amount", paymentAmount);
					BigDecimal minPayAmount = BigDecimal.ZERO;
					for (CardDetailHeader header : cardDetail.getHeaderList()) {
						if ("949".equals(header.getCurrencyCode())) {
							minPayAmount = header.getOutstandingMinimumBalanceAmount();
						}
					}
					resultIntent.putExtra("payments_statement_min_amount", minPayAmount);
					startActivity(resultIntent);
				}
			}
		}

		@Override
		public final void onReceived(BaseOutputBean BaseInputBean) {
			// Same navigation as the error path, except the received bean becomes postponeOutput.
			// This path also ends by opening the notification popup helper.
			postponeOutput = BaseInputBean;
			if (payDebtOutput != null) {
				ParameterCache.clearCardList();
				ParameterCache.clearCustomerInformation();
				Intent resultIntent = new Intent(SingleCardPaymentConfirmActivity.this,
						SingleCardPaymentResultActivity.class);
				resultIntent.putExtra("payments_only_pay_debt", false);
				resultIntent.putExtra("payments_debt_payment_single", ("1".equals(postponeOutput.getResponseHeader().getReturnCode())
						&& "1".equals(payDebtOutput.getResponseHeader().getReturnCode())
						&& "1".equals(payDebtOutput.getResponseHeader().getReasonCode())));
				ParamStore.put("PAYMENTS_PAY_DEBT", payDebtOutput);
				ParamStore.put("PAYMENTS_STATEMENT_POSTPONE", postponeOutput);
				resultIntent.putExtra("payments_statement_due_date", offerDetailItem.getPaymentDueDate());
				resultIntent.putExtra("payments_statement_payment_amount", paymentAmount);
				BigDecimal minPayAmount = BigDecimal.ZERO;
				for (CardDetailHeader header : cardDetail.getHeaderList()) {
					if ("949".equals(header.getCurrencyCode())) {
						minPayAmount = header.getOutstandingMinimumBalanceAmount();
					}
				}
				resultIntent.putExtra("payments_statement_min_amount", minPayAmount);
				startActivity(resultIntent);
			} else {
				Intent resultIntent = new Intent(SingleCardPaymentConfirmActivity.this,
						SingleCardPaymentResultActivity.class);
				resultIntent.putExtra("payments_only_pay_debt", false);
				resultIntent.putExtra("payments_debt_payment_single", true);
				ParamStore.put("PAYMENTS_PAY_DEBT", payDebtOutput);
				ParamStore.put("PAYMENTS_STATEMENT_POSTPONE", postponeOutput);
				resultIntent.putExtra("payments_statement_due_date", offerDetailItem.getPaymentDueDate());
				resultIntent.putExtra("payments_statement_payment_amount", paymentAmount);
				BigDecimal minPayAmount = BigDecimal.ZERO;
				for (CardDetailHeader header : cardDetail.getHeaderList()) {
					if ("949".equals(header.getCurrencyCode())) {
						minPayAmount = header.getOutstandingMinimumBalanceAmount();
					}
				}
				resultIntent.putExtra("payments_statement_min_amount", minPayAmount);
				startActivity(resultIntent);
			}
			hideLoading();
			// Runs after startActivity, using the selected card's id and masked number.
			// NotificationOfferPopupHelper decides whether a popup is shown.
			new NotificationOfferPopupHelper(SingleCardPaymentConfirmActivity.this, selectedCard.getCardId(), selectedCard.getCardMaskedNumber()).showFinancialPopupIfNeeded();
		}

		@Override
		public final void onStarted() {
			showLoading();
		}

	}

}
