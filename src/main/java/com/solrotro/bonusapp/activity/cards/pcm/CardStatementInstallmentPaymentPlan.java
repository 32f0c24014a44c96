/*
 * Shows the installment payment plan for a card statement offer. onCreate first restores values
 * from a saved bundle, then lets intent extras with "pcm_" keys overwrite them, binds the list and
 * sends a payment plan fee accounting request under screen code "PET1". StatementCallback receives
 * the reply, inflates and styles a header, and fills it from both the response and this activity's
 * fields. It then attaches the header and a PaymentPlanListAdapter to the list. The card holder
 * name is filled separately, once ParameterCache delivers the card list and the item matching
 * cardId is found. onSaveInstanceState writes the fields back for the next onCreate.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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

public class CardStatementInstallmentPaymentPlan extends BaseBonusActivity {

	/**
	 * Holds the ListView found in onCreate; the byte constructor only delegates to the private one
	 * so the outer class can create it.
	 */
	static final class ListHolder {
		ListView list;

		private ListHolder() {
		}

		ListHolder(byte b) {
			this();
		}
	}

	/**
	 * Holds the header's label and value views; onReceived reassigns every field from the newly
	 * inflated header, so the views always point at the latest header.
	 */
	static final class PaymentViews {
		GBTextView cardHolderName;
		GBTextView paymentExplanation;
		GBTextView monthlyInstallmentAmountValue;
		GBTextView usedInstallmentAmountValue;
		GBTextView interestRateValue;
		GBTextView costBsmvValue;
		GBTextView totalPaymentAmountValue;

		GBTextView monthlyInstallmentAmountLabel;
		GBTextView usedInstallmentAmountLabel;
		GBTextView interestRateLabel;
		GBTextView costBsmvLabel;
		GBTextView totalPaymentAmountLabel;

		private PaymentViews() {
		}

		PaymentViews(byte b) {
			this();
		}
	}

	/**
	 * Listener for the fee accounting request: onStarted shows loading, and each of the other
	 * three callbacks hides it.
	 */
	final class StatementCallback implements ServiceClient.Listener {

		private StatementCallback() {
		}

		StatementCallback(byte b) {
			this();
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
		public final void onReceived(BaseOutputBean baseOutputBean) {
			// The cast relies on the service reply being a
			// PaymentPlanFeeAccountingWithHeaderOutput; any other type throws ClassCastException.
			PaymentPlanFeeAccountingWithHeaderOutput paymentPlanFeeAccountingWithHeaderOutput = (PaymentPlanFeeAccountingWithHeaderOutput) baseOutputBean;
			PaymentPlanFeeAccountingOutput responseData = paymentPlanFeeAccountingWithHeaderOutput.getResponseData();
			PaymentPlanListAdapter adapter = new PaymentPlanListAdapter(CardStatementInstallmentPaymentPlan.this,
			        responseData.getPaymentPlanList());
			// The header is inflated without a parent and is only attached to the list further
			// down, after its texts are set up.
			View inflate = LayoutInflater.from(CardStatementInstallmentPaymentPlan.this)
			        .inflate(R.layout.header_payment_plan, null);
			// Created once and reused; a later response overwrites all its fields.
			if (views == null) {
				views = new PaymentViews((byte) 0);
			}
			views.cardHolderName = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_card_holder_name);
			views.paymentExplanation = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_payment_explanation);
			views.usedInstallmentAmountValue = (GBTextView) inflate.findViewById(R.id.tvpayment_value_used_installment_amount);
			views.monthlyInstallmentAmountValue = (GBTextView) inflate.findViewById(R.id.tvpayment_value_mauthly_installment_amount);
			views.interestRateValue = (GBTextView) inflate.findViewById(R.id.tvpayment_value_interest_rate);
			views.costBsmvValue = (GBTextView) inflate.findViewById(R.id.tvpayment_value_cost_bsmv);
			views.totalPaymentAmountValue = (GBTextView) inflate.findViewById(R.id.tvpayment_value_total_payment_amount);
			views.usedInstallmentAmountLabel = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_used_installment_amount);
			views.monthlyInstallmentAmountLabel = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_mauthly_installment_amount);
			views.totalPaymentAmountLabel = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_total_payment_amount);
			views.interestRateLabel = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_interest_rate);
			views.costBsmvLabel = (GBTextView) inflate.findViewById(R.id.tvpayment_lbl_cost_bsmv);

			views.cardHolderName.setTypeface(FontUtils.loadTypeface(CardStatementInstallmentPaymentPlan.this,
			        "Roboto-Light.ttf"));
			views.paymentExplanation.setTypeface(FontUtils.loadTypeface(CardStatementInstallmentPaymentPlan.this,
			        "Roboto-Regular.ttf"));
			// Labels get the regular face and values the bold face, so the amounts stand out.
			Typeface regularTypeface = FontUtils.loadTypeface(CardStatementInstallmentPaymentPlan.this,
			        "Roboto-Regular.ttf");
			Typeface boldTypeface = FontUtils.loadTypeface(CardStatementInstallmentPaymentPlan.this,
			        "Roboto-Bold.ttf");
			views.costBsmvLabel.setTypeface(regularTypeface);
			views.interestRateLabel.setTypeface(regularTypeface);
			views.monthlyInstallmentAmountLabel.setTypeface(regularTypeface);
			views.totalPaymentAmountLabel.setTypeface(regularTypeface);
			views.usedInstallmentAmountLabel.setTypeface(regularTypeface);
			views.costBsmvValue.setTypeface(boldTypeface);
			views.interestRateValue.setTypeface(boldTypeface);
			views.monthlyInstallmentAmountValue.setTypeface(boldTypeface);
			views.usedInstallmentAmountValue.setTypeface(boldTypeface);
			views.totalPaymentAmountValue.setTypeface(boldTypeface);
			// The card list is looked up asynchronously; when no item matches cardId, the name
			// view keeps whatever text the layout gives it.
			ParameterCache.load("cardList", "PET1", new ParameterCache.BeanCallback() {
				@Override
				public final void accept(BaseOutputBean baseOutputBean) {
					CardItem cardItem = ParameterCache.findCardItem(
					        CardStatementInstallmentPaymentPlan.this.cardId, (CustomerCardListWithHeaderOutput) baseOutputBean);
					if (cardItem != null) {
						// The holder name is filled into the special_offer_slogan template and the
						// result is rendered as HTML.
						CardStatementInstallmentPaymentPlan.this.views.cardHolderName.setText(Html.fromHtml(VMMoreMenu.fillPlaceholders(
						        CardStatementInstallmentPaymentPlan.this.getString(R.string.special_offer_slogan),
						        cardItem.getCardHolderName())));
					}
				}
			});
			// The explanation is the masked card number, a space, then the payment plan detail
			// text.
			views.paymentExplanation.setText(VMMoreMenu.maskCard(CardStatementInstallmentPaymentPlan.this.cardNumberMasked) + " "
			        + CardStatementInstallmentPaymentPlan.this.getString(R.string.payment_plan_detail));
			// The header is added before setAdapter, because older ListView versions reject
			// addHeaderView once an adapter is set.
			CardStatementInstallmentPaymentPlan.this.listHolder.list.addHeaderView(inflate);
			CardStatementInstallmentPaymentPlan.this.listHolder.list.setAdapter(adapter);
			CardStatementInstallmentPaymentPlan.this.views.costBsmvValue.setText(VMMoreMenu.formatAmount(paymentPlanFeeAccountingWithHeaderOutput.getResponseData()
			        .getFeeAmount(), "TL"));
			TextView interestRateView = CardStatementInstallmentPaymentPlan.this.views.interestRateValue;
			// The percent sign goes before the number, giving text of the form "%" followed by the
			// formatted interest rate.
			StringBuilder sb = new StringBuilder();
			sb.append("%");
			sb.append(VMMoreMenu.formatDecimal(paymentPlanFeeAccountingWithHeaderOutput.getResponseData()
			        .getInterestRate()));
			interestRateView.setText(sb.toString());
			// The count comes from this activity, not the response; with installmentCount 6 the
			// text ends in "(6" + month string + ")", and a null count prints "null".
			CardStatementInstallmentPaymentPlan.this.views.monthlyInstallmentAmountValue.setText(VMMoreMenu.formatAmount(paymentPlanFeeAccountingWithHeaderOutput.getResponseData()
			        .getMonthlyInstalmentAmount(), "TL")
			        + "("
			        + CardStatementInstallmentPaymentPlan.this.installmentCount
			        + CardStatementInstallmentPaymentPlan.this.getString(R.string.month)
			        + ")");
			// The used amount is the value passed into this screen, not a value from the response.
			CardStatementInstallmentPaymentPlan.this.views.usedInstallmentAmountValue.setText(VMMoreMenu.formatAmount(CardStatementInstallmentPaymentPlan.this.amount, "TL"));
			CardStatementInstallmentPaymentPlan.this.views.totalPaymentAmountValue.setText(VMMoreMenu.formatAmount(paymentPlanFeeAccountingWithHeaderOutput.getResponseData()
			        .getTotalPaymentAmount(), "TL"));
			CardStatementInstallmentPaymentPlan.this.hideLoading();
		}

		@Override
		public final void onStarted() {
			CardStatementInstallmentPaymentPlan.this.showLoading();
		}
	}

	private BigDecimal amount;
	/**
	 * Package-private so the ParameterCache callback can read it for the card lookup.
	 */
	String cardId;
	private String cardNumberMasked;
	private BigDecimal installmentCount;
	private ListHolder listHolder;
	private String offerId;
	PaymentViews views;

	public CardStatementInstallmentPaymentPlan() {
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentLayout(LayoutInflater.from(this)
		        .inflate(R.layout.activity_statement_installment_payment_plan, null));
		// Saved values are read first; any extras bundle below then overwrites them, and a missing
		// extra key sets the field to null.
		if (bundle != null) {
			this.offerId = bundle.getString("offerId", "");
			this.offerId = bundle.getString("offerId", "");
			this.cardNumberMasked = bundle.getString("cardNumberMasked", "");
			this.amount = (BigDecimal) bundle.getSerializable("amount");
			this.installmentCount = (BigDecimal) bundle.getSerializable("installmentCount");
		}
		// Any header action leads back.
		setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
			@Override
			public final void onHeaderAction(BaseBonusActivity.HeaderAction headerAction) {
				CardStatementInstallmentPaymentPlan.this.navigateBack();
			}
		});
		setHeaderTitle(getString(R.string.payment_plan));
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			this.cardNumberMasked = extras.getString("pcm_card_num_masked");
			this.cardId = extras.getString("pcm_card_ref_num");
			this.offerId = extras.getString("pcm_offer_id");
			this.amount = (BigDecimal) extras.getSerializable("pcm_amount");
			this.installmentCount = (BigDecimal) extras.getSerializable("pcm_installment_count");
		}
		if (this.listHolder == null) {
			this.listHolder = new ListHolder((byte) 0);
		}
		// The list must be bound before the request goes out, since onReceived adds the header and
		// adapter to it.
		this.listHolder.list = (ListView) findViewById(R.id.list_payment);
		ResponseSpec serviceDefinition = ResponseSpecRegistry.getSpec(27);
		ServiceClient serviceRequest = new ServiceClient(serviceDefinition, "PET1");
		PaymentPlanFeeAccountingWithHeaderInput paymentPlanFeeAccountingWithHeaderInput = new PaymentPlanFeeAccountingWithHeaderInput();
		PaymentPlanFeeAccountingInput paymentPlanFeeAccountingInput = new PaymentPlanFeeAccountingInput();
		// Every field the request carries comes from the state gathered above, so the restore and
		// extras steps must run first.
		paymentPlanFeeAccountingInput.setAmount(this.amount);
		paymentPlanFeeAccountingInput.setAuthorisationNumber("");
		paymentPlanFeeAccountingInput.setCardMaskedNumber(this.cardNumberMasked);
		paymentPlanFeeAccountingInput.setCardId(this.cardId);
		paymentPlanFeeAccountingInput.setInstalmentCount(this.installmentCount);
		paymentPlanFeeAccountingInput.setOfferId(this.offerId);
		paymentPlanFeeAccountingInput.setOfferType("LET");
		paymentPlanFeeAccountingInput.setRequestType("O");
		paymentPlanFeeAccountingInput.setRetReferenceNumber("");
		paymentPlanFeeAccountingWithHeaderInput.setRequestData(paymentPlanFeeAccountingInput);
		// The listener is set before execute so onStarted can show loading.
		serviceRequest.listener = new StatementCallback((byte) 0);
		serviceRequest.execute(paymentPlanFeeAccountingWithHeaderInput);
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// These keys match the ones onCreate reads from the saved bundle.
		bundle.putString("offerId", this.offerId);
		bundle.putString("cardId", this.cardId);
		bundle.putString("cardNumberMasked", this.cardNumberMasked);
		bundle.putSerializable("amount", this.amount);
		bundle.putSerializable("installmentCount", this.installmentCount);
	}

	@Override
	public final String getScreenCode() {
		return "PET1";
	}

	/**
	 * Nothing is done here; the request is sent from onCreate instead.
	 */
	@Override
	public final void onContentReady() {
	}
}
