/*
 * Shows the repayment plan for an installment offer on a card. onCreate reads the offer and card
 * details from the intent extras into fields. It sends a payment plan fee request through
 * ServiceClient. ResponseCallback later reads those same fields to fill a header view and attach a
 * list adapter with the plan rows. A loading indicator is shown when the request starts and hidden
 * on success, cancel or error.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TableRow;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingInput;
import com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingOutput;
import com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting.PaymentPlanFeeAccountingWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;

import common.PaymentPlanListAdapter;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

public class AdditionalInstallmentPaymentPlan extends BaseBonusActivity {
	/**
	 * Created lazily in onCreate; its list view is the one the callback fills.
	 */
	private ListHolder  listHolder;
	/**
	 * Built by the response callback, which fills its fields from the header view it inflates for
	 * each response.
	 */
	Views               views;
	private String      count;
	private String      offerType;
	private String      cardMaskedNumber;
	/**
	 * Package-private and read inside the card-list callback to find the matching card item.
	 */
	String              cardRefNum;
	private String      authId;
	private String      offerId;
	private BigDecimal  amount;
	private BigDecimal  installmentCount;
	private BigDecimal  originalAmount;
	private String      currencyCode;
	private String      retRefNum;

	static final class ListHolder {
		ListView listView;

		private ListHolder() {
		}

	}

	static final class Views {

		GBTextView cardHolderName;
		GBTextView paymentExplanation;
		GBTextView totalPaymentLabel;
		GBTextView usedInstallmentLabel;
		GBTextView monthlyInstallmentLabel;
		GBTextView interestRateLabel;
		GBTextView usedInstallmentAmount;
		GBTextView totalPaymentAmount;
		GBTextView monthlyInstallmentAmount;
		GBTextView interestRate;
		GBTextView bsmvLabel;
		GBTextView bsmvAmount;
		TableRow   bsmvRow;
		GBTextView usedOriginalLabel;
		GBTextView usedOriginalAmount;
		TableRow   originalAmountRow;

		private Views() {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.activity_statement_installment_payment_plan, null);
		setContentLayout(v);

		setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {

			@Override
			public void onHeaderAction(BaseBonusActivity.HeaderAction event) {
				navigateBack();
			}
		});
		
		setHeaderTitle(getString(R.string.payment_plan));
		
		// Without extras every field stays null, and the request is still sent with null values.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			cardMaskedNumber = extras.getString("pcm_card_num_masked");
			cardRefNum = extras.getString("pcm_card_ref_num");
			offerId = extras.getString("pcm_offer_id");
			amount = (BigDecimal) extras.getSerializable("pcm_amount");
			installmentCount = (BigDecimal) extras.getSerializable("pcm_installment_count");
			count = extras.getString("pcm_count");
			offerType = extras.getString("pcm_offer_type");
			authId = extras.getString("pcm_auth_id");
			retRefNum = extras.getString("pcm_ret_ref_num");
			originalAmount = (BigDecimal) extras.getSerializable("pcm_original_amount");
			currencyCode = extras.getString("pcm_currency_code");
		}

		// Only creates the holder once, so a repeated onCreate on the same instance reuses it.
		if (listHolder == null) {
			listHolder = new ListHolder();
		}

		// Must come after setContentLayout, since the list lives in the layout inflated above.
		listHolder.listView = (ListView) findViewById(R.id.list_payment);

		// configuration of the payment plan request
		ResponseSpec cfg = ResponseSpecRegistry.getSpec(27);
		// The screen code "PIA1" matches getScreenCode and the ParameterCache lookup in the
		// callback.
		ServiceClient sender = new ServiceClient(cfg, "PIA1");
		PaymentPlanFeeAccountingWithHeaderInput input = new PaymentPlanFeeAccountingWithHeaderInput();
		PaymentPlanFeeAccountingInput requestData = new PaymentPlanFeeAccountingInput();

		requestData.setAmount(amount);
		requestData.setAuthorisationNumber(authId);
		requestData.setCardMaskedNumber(cardMaskedNumber);
		requestData.setCardId(cardRefNum);
		requestData.setInstalmentCount(installmentCount);
		requestData.setOfferId(offerId);
		requestData.setOfferType(offerType);
		// Request type is fixed here rather than taken from the extras.
		requestData.setRequestType("U");
		requestData.setRetReferenceNumber(retRefNum);
		input.setRequestData(requestData);

		// The listener is set before execute so that onStarted and the later callbacks reach this
		// screen.
		sender.listener = new ResponseCallback();
		sender.execute(input);
	}

	@Override
	public final String getScreenCode() {
		// Shared by the service request and the card-list cache lookup below.
		return "PIA1";
	}

	/**
	 * Left empty, because the content is set in onCreate and filled when the response arrives.
	 */
	@Override
	public final void onContentReady() {
	}

	/**
	 * Handles the request lifecycle, with loading shown in onStarted and hidden in each terminal
	 * callback.
	 */
	final class ResponseCallback implements ServiceClient.Listener {

		private ResponseCallback() {
		}

		@Override
		public final void onReceived(BaseOutputBean output) {
			// Assumes the response is the with-header output type, so any other bean type throws
			// ClassCastException here.
			PaymentPlanFeeAccountingWithHeaderOutput paymentPlanFeeAccountingWithHeaderOutput = (PaymentPlanFeeAccountingWithHeaderOutput) output;
			PaymentPlanFeeAccountingOutput responseData = paymentPlanFeeAccountingWithHeaderOutput.getResponseData();
			final PaymentPlanListAdapter adapter = new PaymentPlanListAdapter(AdditionalInstallmentPaymentPlan.this,
					responseData.getPaymentPlanList());

			final View header = LayoutInflater.from(AdditionalInstallmentPaymentPlan.this).inflate(
					R.layout.header_transaction_payment_plan, null);

			Typeface tfRobotoRegular = FontUtils.loadTypeface(AdditionalInstallmentPaymentPlan.this, "Roboto-Regular.ttf");
			Typeface tfRobotoBold = FontUtils.loadTypeface(AdditionalInstallmentPaymentPlan.this, "Roboto-Bold.ttf");
			
			// The holder object is reused across responses, but every view reference below is
			// rebound to the freshly inflated header.
			if (views == null) {
				views = new Views();
			}

			views.cardHolderName = (GBTextView) header.findViewById(R.id.tvpayment_lbl_card_holder_name);
			views.paymentExplanation = (GBTextView) header.findViewById(R.id.tvpayment_lbl_payment_explanation);
			views.usedInstallmentAmount = (GBTextView) header.findViewById(R.id.tvpayment_value_used_installment_amount);
			views.totalPaymentAmount = (GBTextView) header.findViewById(R.id.tvpayment_value_total_payment_amount);
			views.monthlyInstallmentAmount = (GBTextView) header.findViewById(R.id.tvpayment_value_mauthly_installment_amount);
			views.interestRate = (GBTextView) header.findViewById(R.id.tvpayment_value_interest_rate);
			views.totalPaymentLabel = (GBTextView) header.findViewById(R.id.tvpayment_lbl_total_payment_amount);
			views.usedInstallmentLabel = (GBTextView) header.findViewById(R.id.tvpayment_lbl_used_installment_amount);
			views.monthlyInstallmentLabel = (GBTextView) header.findViewById(R.id.tvpayment_lbl_mauthly_installment_amount);
			views.interestRateLabel = (GBTextView) header.findViewById(R.id.tvpayment_lbl_interest_rate);
			
			// The regular typeface is loaded again for the explanation view instead of reusing
			// tfRobotoRegular; the result is the same font.
			Typeface robotoLight = FontUtils.loadTypeface(AdditionalInstallmentPaymentPlan.this, "Roboto-Light.ttf");
			views.cardHolderName.setTypeface(robotoLight);
			views.paymentExplanation.setTypeface(FontUtils.loadTypeface(AdditionalInstallmentPaymentPlan.this, "Roboto-Regular.ttf"));
			views.interestRateLabel.setTypeface(tfRobotoRegular);
			views.monthlyInstallmentLabel.setTypeface(tfRobotoRegular);
			views.usedInstallmentLabel.setTypeface(tfRobotoRegular);
			views.totalPaymentLabel.setTypeface(tfRobotoRegular);
			views.interestRate.setTypeface(tfRobotoBold);
			views.monthlyInstallmentAmount.setTypeface(tfRobotoBold);
			views.usedInstallmentAmount.setTypeface(tfRobotoBold);
			views.totalPaymentAmount.setTypeface(tfRobotoBold);
			
			views.usedOriginalLabel = (GBTextView) header.findViewById(R.id.tvpayment_lbl_used_original_amount);
			views.usedOriginalAmount = (GBTextView) header.findViewById(R.id.tvpayment_value_used_original_amount);
			views.originalAmountRow = (TableRow) header.findViewById(R.id.tableRow0);

			views.usedOriginalLabel.setTypeface(tfRobotoRegular);
			views.usedOriginalAmount.setTypeface(tfRobotoBold);
			
			// The holder name is only set when a card in the cached list matches cardRefNum.
			// Otherwise the view keeps its layout text. The callback may run after the rest of
			// this method.
			ParameterCache.load("cardList", "PIA1", new ParameterCache.BeanCallback() {
				
				@Override
				public void accept(BaseOutputBean response) {
					CustomerCardListWithHeaderOutput cardTypeOutput = (CustomerCardListWithHeaderOutput) response;
					CardItem cardItem = ParameterCache.findCardItem(cardRefNum, cardTypeOutput);
					
					if (cardItem != null) {
						views.cardHolderName.setText(Html.fromHtml(VMMoreMenu.fillPlaceholders(getString(R.string.special_offer_slogan), cardItem.getCardHolderName())));
					}
				}
			});
			
			// Combines the masked card number with a fixed detail string, separated by a space.
			views.paymentExplanation.setText(VMMoreMenu.maskCard(cardMaskedNumber) + " "
					+ getString(R.string.payment_plan_detail_4));

			views.bsmvRow = (TableRow) header.findViewById(R.id.cost_bsmv_wrapper);

			views.bsmvLabel = (GBTextView) header.findViewById(R.id.tvpayment_lbl_cost_bsmv);
			views.bsmvAmount = (GBTextView) header.findViewById(R.id.tvpayment_value_cost_bsmv);
			views.bsmvLabel.setTypeface(tfRobotoRegular);
			views.bsmvAmount.setTypeface(tfRobotoBold);

			// The fee row is forced visible and relabelled as total transaction amount. Its value
			// is the response's fee amount, set further down.
			views.bsmvRow.setVisibility(View.VISIBLE);
			views.bsmvLabel.setText(getString(R.string.total_transaction_amount));

			// The header is added before setAdapter, because older ListView versions reject
			// addHeaderView once an adapter is set.
			listHolder.listView.addHeaderView(header);
			listHolder.listView.setAdapter(adapter);

			// The rate is shown with a leading percent sign, so a rate formatted as 1,99 displays
			// as "%1,99".
			views.interestRate.setText("%" + VMMoreMenu.formatDecimal(paymentPlanFeeAccountingWithHeaderOutput
					.getResponseData().getInterestRate()));
			views.totalPaymentAmount.setText(VMMoreMenu.formatAmount(paymentPlanFeeAccountingWithHeaderOutput
					.getResponseData().getTotalPaymentAmount(), "TL"));
			// Appends the month count from the extras, not from the response. For example, count
			// "6" gives "<amount> (6 <month string>)".
			views.monthlyInstallmentAmount.setText(VMMoreMenu.formatAmount(paymentPlanFeeAccountingWithHeaderOutput
					.getResponseData().getMonthlyInstalmentAmount(), "TL")
					+ " (" + count + " " + getString(R.string.month) + ")");

			// Any code other than 949 reveals the original-amount row and relabels the used-amount
			// row. Only 840 and 978 get an amount text here, so any other code shows the row with
			// its layout text.
			if (!currencyCode.equals("949")) {

				views.originalAmountRow.setVisibility(View.VISIBLE);
				if (currencyCode.equals("840")) {
					views.usedOriginalAmount.setText(VMMoreMenu.formatAmount(originalAmount,
							getString(R.string.currency_840)));

				} else if (currencyCode.equals("978")) {

					views.usedOriginalAmount.setText(VMMoreMenu.formatAmount(originalAmount,
							getString(R.string.currency_978)));
				}
				// The label is only swapped in the non-949 case; for 949 it keeps its layout text.
				views.usedInstallmentLabel.setText(getString(R.string.trx_amount_TL_2));
			}

			// Shows the amount passed in the extras, not an amount from the response.
			views.usedInstallmentAmount.setText(VMMoreMenu
					.formatAmount(amount, "TL"));
			views.bsmvAmount.setText(VMMoreMenu.formatAmount(
					paymentPlanFeeAccountingWithHeaderOutput.getResponseData().getFeeAmount(),
					"TL"));

			// Called only after the header and list are filled, so the loading indicator covers
			// the whole build.
			hideLoading();
		}

		@Override
		public final void onCanceled() {
			// A cancelled request leaves the list empty and just removes the indicator.
			hideLoading();
		}

		@Override
		public final void onErrorOccured(ErrorOutput error) {
			// The error is shown before hiding the indicator; false is passed through to showError
			// unchanged.
			showError(error, false);
			hideLoading();
		}

		@Override
		public final void onStarted() {
			// Runs when the request begins, paired with hideLoading in the other three callbacks.
			showLoading();
		}

	}
}
