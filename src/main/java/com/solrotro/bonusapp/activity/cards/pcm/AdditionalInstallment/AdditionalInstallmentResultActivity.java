/*
 * Shows the outcome of an additional installment request and offers two follow-up actions.
 * onCreate restores the card and offer fields either from a saved bundle or, on first launch, from
 * intent extras plus the usage result held in ParamStore; onSaveInstanceState writes the same keys
 * back. The send-email listener loads the card list, finds the card by its reference number and
 * opens the receipt email screen. The recent listener puts the card identifiers into ParamStore
 * and starts the card details screen. Both the header action and the back key call navigateBack.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import o.ParameterCache;
import o.ActivityStarter;


public class AdditionalInstallmentResultActivity extends BaseBonusActivity {

	private String offerType;
	private String cardId;
	private String cardNumMasked;
	private String productClassCode;
	private String feeInterestViewInd;
	private OfferOpportunityUsageWithHeaderOutput usageResult;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentLayout(LayoutInflater.from(this)
				.inflate(R.layout.activity_additional_installment_result, null));
		setHeaderTitle(this.getString(R.string.additional_instalment));

		setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
			@Override
			public final void onHeaderAction(BaseBonusActivity.HeaderAction action) {
				navigateBack();
			}
		});

		// A non-null bundle means the activity is being recreated, so every field, including the
		// usage result, is read from keys written by onSaveInstanceState; strings default to ""
		// when a key is absent.
		if (bundle != null) {
			offerType = bundle.getString("offerType", "");
			cardId = bundle.getString("cardId", "");
			cardNumMasked = bundle.getString("cardNumMasked", "");
			productClassCode = bundle.getString("productClassCode", "");
			usageResult = (OfferOpportunityUsageWithHeaderOutput) bundle.getSerializable("usageResult");
			feeInterestViewInd = bundle.getString("feeInterestViewInd", "");
		} else {
			// First launch: offerType, cardId and cardNumMasked have no default and stay null if
			// their extras are missing, while productClassCode and feeInterestViewInd fall back to
			// "".
			Bundle extras = this.getIntent()
					.getExtras();
			if (extras != null) {
				offerType = extras.getString("pcm_offer_type");
				cardId = extras.getString("pcm_card_ref_num");
				cardNumMasked = extras.getString("pcm_card_num_masked");
				productClassCode = extras.getString("pcm_trx_installment_product_class_code", "");
				feeInterestViewInd = extras.getString("pcm_fee_interest_view_ind", "");
			}
			// Read from the store even when there are no extras, so the result must already be put
			// under this key before the screen starts.
			usageResult = (OfferOpportunityUsageWithHeaderOutput) ParamStore.get("PCM_DEMAND_USAGE_SERVICE_RESULT");
		}
		// The view holder is created once per instance and then filled from the inflated layout.
		if (views == null) {
			views = new Views();
		}
		views.thanksText = (GBTextView) findViewById(R.id.additional_installment_result_thanks);
		views.successText = (GBTextView) findViewById(R.id.additional_installment_result_success);
		views.subTitleText = (GBTextView) findViewById(R.id.additional_installment_result_sub_title);
		views.sendEmailButton = (ButtonWithRightArrowView) findViewById(R.id.send_email);
		views.recentButton = (ButtonWithRightArrowView) findViewById(R.id.btn_additional_installment_recent);
		// The email button is visible only when the indicator is exactly "F" or "H"; null, "" or
		// any other value such as "X" hides it.
		if (!"F".equals(feeInterestViewInd) && !"H".equals(feeInterestViewInd)) {
			views.sendEmailButton.setVisibility(View.GONE);
		} else {
			views.sendEmailButton.setVisibility(View.VISIBLE);
		}
		views.subTitleText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		views.successText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		views.thanksText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		// The success text is the response message taken from the header of the usage result.
		views.successText.setText(usageResult.getResponseHeader()
				.getResponseMsg());
		views.recentButton.setVisibility(View.VISIBLE);
		views.sendEmailButton.setmOnClickListener(new SendEmailClickListener());
		views.recentButton.setmOnClickListener(new RecentClickListener());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("offerType", offerType);
		outState.putString("cardId", cardId);
		outState.putString("cardNumMasked", cardNumMasked);
		outState.putString("productClassCode", productClassCode);
		// Stored as Serializable so the cast in onCreate can restore it on recreation.
		outState.putSerializable("usageResult", usageResult);
		outState.putString("feeInterestViewInd", feeInterestViewInd);
	}

	/**
	 * Holds references to the result screen views looked up in onCreate.
	 */
	static final class Views {
		GBTextView successText;
		GBTextView subTitleText;
		ButtonWithRightArrowView sendEmailButton;
		ButtonWithRightArrowView recentButton;
		GBTextView thanksText;

		private Views() {
		}
	}

	@Override
	public final String getScreenCode() {
		// The same screen code is passed to ParameterCache.load when the card list is fetched for
		// the email action.
		return "PPT1";
	}

	private Views views;

	@Override
	public final void onContentReady() {
	}


	final class SendEmailClickListener implements ButtonWithRightArrowView.OnClickCallback {
		private SendEmailClickListener() {
		}

		@Override
		public final void onClick(View view) {
			// Returns early when the base activity does not allow the click.
			if (!isClickAllowed()) {
				return;
			}
			// The card list arrives through the callback, and the card is matched by cardId to
			// supply its product number to the email screen.
			ParameterCache.load("cardList", "PPT1", new ParameterCache.BeanCallback() {
				@Override
				public final void accept(BaseOutputBean baseOutputBean) {
					CardItem cardItem;
					cardItem = ParameterCache.findCardItem(cardId, (CustomerCardListWithHeaderOutput) baseOutputBean);
					Intent intent = new Intent(AdditionalInstallmentResultActivity.this, PaymentReceiptSendWithEmailActivity.class);
					intent.putExtra("barcode_id", usageResult.getResponseData()
							.getBarcodeId());
					intent.putExtra("product_family", productClassCode);
					intent.putExtra("product_num", cardItem.getProductNumber());
					// The request type "3" and offer type "PTT" are sent as fixed values whatever
					// offerType holds; the barcode comes from the usage result data.
					intent.putExtra("send_email_request_type", "3");
					intent.putExtra("pcm_offer_type", "PTT");
					startActivityForResult(intent, 500);
				}
			});
		}
	}

	final class RecentClickListener implements ButtonWithRightArrowView.OnClickCallback {
		private RecentClickListener() {
		}

		@Override
		public final void onClick(View view) {
			if (!isClickAllowed()) {
				return;
			}
			// The initialize flag and both card identifiers go into ParamStore under the
			// card-detail keys before CardDetailsMainActivity is started.
			ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", Boolean.TRUE);
			ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", cardNumMasked);
			ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", cardId);
			// The shared starter is created on first use, and its static extras are reset so no
			// value left by an earlier start is passed along.
			if (ActivityStarter.instance == null) {
				ActivityStarter.instance = new ActivityStarter();
			}
			ActivityStarter.extras = null;
			ActivityStarter.instance.start(AdditionalInstallmentResultActivity.this, 2, CardDetailsMainActivity.class.getName(), 677, null);
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back is routed through navigateBack like the header action, and false is returned; every
		// other key goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			navigateBack();
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}
}
