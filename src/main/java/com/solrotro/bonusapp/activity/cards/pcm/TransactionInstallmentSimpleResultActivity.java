/*
 * Shows the result of an installment transaction, with an optional e-mail receipt and a jump to
 * card details. onCreate restores its fields from the saved bundle after recreation, or on a fresh
 * start from intent extras plus a usage result held in ParamStore. onSaveInstanceState writes the
 * keys that the restore branch reads, including the serialized usage result, so recreation does
 * not need ParamStore. The e-mail listener loads the card list through ParameterCache and opens
 * PaymentReceiptSendWithEmailActivity. The recent-transactions listener puts the selected card
 * into ParamStore and starts CardDetailsMainActivity through ActivityStarter.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offeropportunityusage.OfferOpportunityUsageWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import o.FontUtils;
import o.ParamStore;

import o.ActivityStarter;
import o.ParameterCache;

public class TransactionInstallmentSimpleResultActivity extends BaseBonusActivity {

	/**
	 * Holder for the five widgets. Its fields are rebound from the layout on every onCreate.
	 */
	private Views views;

	/**
	 * Its header message fills successText, and its barcode id goes into the e-mail receipt
	 * intent.
	 */
	private OfferOpportunityUsageWithHeaderOutput usageResult;
	private String cardNumMasked;
	private String cardRefNum;
	private int offerCount;
	private String offerType;
	private String feeInterestViewInd;
	private String productClassCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View layout = LayoutInflater.from(this).inflate(R.layout.activity_transaction_installment_result_simple, null);
		setContentLayout(layout);

		setHeaderTitle(getString(R.string.transaction_operation));

		setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
			@Override
			public final void onHeaderAction(BaseBonusActivity.HeaderAction searchView) {
				navigateBack();
			}
		});

		// Saved-state keys differ from the intent keys: cardRefNum is stored as "cardId" and
		// offerCount as "offerListSize". Missing values default to "" and 0.
		if (savedInstanceState != null) {
			offerType = savedInstanceState.getString("offerType", "");
			cardRefNum = savedInstanceState.getString("cardId", "");
			cardNumMasked = savedInstanceState.getString("cardNumMasked", "");
			productClassCode = savedInstanceState.getString("productClassCode", "");
			feeInterestViewInd = savedInstanceState.getString("feeInterestViewInd", "");
			offerCount = savedInstanceState.getInt("offerListSize", 0);
			usageResult = (OfferOpportunityUsageWithHeaderOutput) savedInstanceState.getSerializable("usageResult");
		} else {
			// offerType, cardRefNum and cardNumMasked have no default here, so a missing extra
			// leaves them null. A null offerType then fails the "PPT" check below.
			Bundle extras = getIntent().getExtras();
			if (null != extras) {
				offerType = extras.getString("pcm_offer_type");
				cardRefNum = extras.getString("pcm_card_ref_num");
				cardNumMasked = extras.getString("pcm_card_num_masked");
				productClassCode = extras.getString("pcm_trx_installment_product_class_code", "");
				feeInterestViewInd = extras.getString("pcm_fee_interest_view_ind", "");
				offerCount = extras.getInt("pcm_offer_count");
			}
			// Read on every fresh start, whether or not the intent carried extras.
			usageResult = (OfferOpportunityUsageWithHeaderOutput) ParamStore.get("PCM_DEMAND_USAGE_SERVICE_RESULT");
		}

		if (views == null) {
			views = new Views();
		}

		views.thanksText = (GBTextView) findViewById(R.id.gbtvtransaction_result_thanks);
		views.successText = (GBTextView) findViewById(R.id.gbtvtransaction_result_success);
		views.subTitleText = (GBTextView) findViewById(R.id.gbtvtransaction_result_sub_title);
		views.sendEmailButton = (ButtonWithRightArrowView) findViewById(R.id.send_email);
		views.recentButton = (ButtonWithRightArrowView) findViewById(R.id.btn_transaction_installment_recent);

		views.subTitleText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		views.successText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		views.thanksText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));

		views.successText.setText(usageResult.getResponseHeader().getResponseMsg());

		views.recentButton.setVisibility(View.VISIBLE);

		// The e-mail receipt is offered only for PPT offers whose fee/interest view indicator is F or H
		if ("PPT".equals(offerType)) {
			// For example, "PPT" with "H" shows the button, while "PPT" with "X" leaves it at the
			// layout's own visibility, since nothing here hides it.
			if ("F".equals(feeInterestViewInd) || "H".equals(feeInterestViewInd)) {
				views.sendEmailButton.setVisibility(View.VISIBLE);
			}
		}

		// Both listeners are attached even when the e-mail button is not visible.
		views.sendEmailButton.setmOnClickListener(new SendEmailClickListener());
		views.recentButton.setmOnClickListener(new RecentClickListener());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must stay in step with the restore branch in onCreate.
		outState.putString("offerType", offerType);
		outState.putString("cardId", cardRefNum);
		outState.putString("cardNumMasked", cardNumMasked);
		outState.putString("productClassCode", productClassCode);
		outState.putString("feeInterestViewInd", feeInterestViewInd);
		outState.putInt("offerListSize", offerCount);
		outState.putSerializable("usageResult", usageResult);
	}

	@Override
	public final String getScreenCode() {
		// The same code is passed to ParameterCache.load when the card list is fetched for the
		// e-mail receipt.
		return "PET1";
	}

	@Override
	public final void onContentReady() {
	}

	final class SendEmailClickListener implements ButtonWithRightArrowView.OnClickCallback {

		@Override
		public void onClick(View v) {
			if (!isClickAllowed()) {
				return;
			}

			// The card list arrives through a callback. The card is then looked up by cardRefNum
			// to supply its product number.
			ParameterCache.load("cardList", "PET1", new ParameterCache.BeanCallback() {
				@Override
				public void accept(BaseOutputBean baseOutputBean) {
					CardItem card = ParameterCache.findCardItem(cardRefNum, (CustomerCardListWithHeaderOutput) baseOutputBean);
					Intent intent = new Intent(TransactionInstallmentSimpleResultActivity.this, PaymentReceiptSendWithEmailActivity.class);
					intent.putExtra("barcode_id", usageResult.getResponseData().getBarcodeId());
					intent.putExtra("product_family", productClassCode);
					intent.putExtra("product_num", card.getProductNumber());
					// Request type "3" and offer type "PPT" are fixed here, matching the rule that
					// shows this button only for PPT offers.
					intent.putExtra("send_email_request_type", "3");
					intent.putExtra("pcm_offer_type", "PPT");
					// The receipt screen reports back under request code 500.
					startActivityForResult(intent, 500);
				}
			});
		}
	}

	final class RecentClickListener implements ButtonWithRightArrowView.OnClickCallback {

		@Override
		public void onClick(View v) {
			if (!isClickAllowed()) {
				return;
			}
			// These three entries are left in ParamStore for the card details screen to pick up
			// instead of intent extras.
			ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", Boolean.TRUE);
			ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", cardNumMasked);
			ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", cardRefNum);
			// ActivityStarter is created lazily as a shared static instance. Its static extras are
			// reset to null before the start, so values left by an earlier start are not carried
			// over.
			if (null == ActivityStarter.instance) {
				ActivityStarter.instance = new ActivityStarter();
			}
			ActivityStarter.extras = null;
			ActivityStarter.instance.start(TransactionInstallmentSimpleResultActivity.this, 2, CardDetailsMainActivity.class.getName(), 677, null);
		}
	}

	static final class Views {
		ButtonWithRightArrowView sendEmailButton;
		ButtonWithRightArrowView recentButton;
		GBTextView thanksText;
		GBTextView subTitleText;
		GBTextView successText;
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// The back key skips the superclass handler and goes to navigateBack, the same path as the
		// header action.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
			navigateBack();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
