/*
 * Shows the outcome of a cash advance offer and offers two next steps: emailing the payment plan
 * or opening the card's details. onCreate first restores fields from the saved state, then
 * overwrites them from the intent extras, takes the usage result from ParamStore, binds the views
 * and builds the message text. onSaveInstanceState writes the same fields back under the keys
 * onCreate reads. The offer type picks the message template and header title, and the value "NKA"
 * also hides the payment plan button. Back, from both the header and the key, goes through
 * navigateBack.
 */
package com.solrotro.bonusapp.activity.cards.pcm.cashadvance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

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

import java.math.BigDecimal;
import o.FontUtils;

import o.ParamStore;
import o.ParameterCache;
import o.ActivityStarter;

public class CashAdvanceResultActivity extends BaseBonusActivity {

	/**
	 * Filled once in onCreate so the later steps and both click handlers use the same looked-up
	 * views.
	 */
	private ViewHolder views;
	/**
	 * Set from the saved state or the intent extras. cardId picks the card in the payment plan
	 * handler and is handed on for card details; cardNumMasked is used only for card details.
	 */
	String cardId, cardNumMasked, offerType, productClassCode;
	private String accountNum, unitNum;
	/**
	 * Both go into the message through toString, so a value such as 1500.00 appears exactly in
	 * that form.
	 */
	private BigDecimal amount, installmentCount;
	/**
	 * The payment plan handler reads the barcode id from its response data.
	 */
	OfferOpportunityUsageWithHeaderOutput usageResult;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = LayoutInflater.from(CashAdvanceResultActivity.this);

		View view = inflater.inflate(R.layout.activity_tna_result, null);
		setContentLayout(view);
		setHeaderButton(false, 0);

		// Before the saved reference numbers are retrieved, check if the application has died, and therefore recreated automatically
		if (savedInstanceState != null) {
			cardId = savedInstanceState.getString("cardId", "");
			productClassCode = savedInstanceState.getString("productClassCode", "");
			usageResult = (OfferOpportunityUsageWithHeaderOutput) savedInstanceState
					.getSerializable("usageResult");
			accountNum = savedInstanceState.getString("accountNum", "");
			amount = (BigDecimal) savedInstanceState.getSerializable("amount");
			cardNumMasked = savedInstanceState.getString("cardNumMasked", "");
			offerType = savedInstanceState.getString("offerType", "");
			installmentCount = (BigDecimal) savedInstanceState
					.getSerializable("installmentCount");
			unitNum = savedInstanceState.getString("unitNum", "");
		}

		setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
			@Override
			public final void onHeaderAction(BaseBonusActivity.HeaderAction readyEvent) {
				CashAdvanceResultActivity.this.navigateBack();
			}
		});

		// When the intent has extras, every field except usageResult is overwritten here, with
		// null or "" for absent keys. Restored values therefore stay only when the intent has no
		// extras.
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			cardId = bundle.getString("pcm_card_ref_num");
			productClassCode = bundle.getString("pcm_trx_installment_product_class_code", "");
			accountNum = bundle.getString("pcm_account_num", "");
			amount = (BigDecimal) bundle.getSerializable("pcm_amount");
			cardNumMasked = bundle.getString("pcm_card_num_masked");
			offerType = bundle.getString("pcm_offer_type");
			installmentCount = (BigDecimal) bundle.getSerializable("pcm_installment_count");
			unitNum = bundle.getString("pcm_account_unit_num");
			// usageResult comes from the session here, not from the extras, and the restored one
			// stays when the session holds none. The payment plan button later needs it and its
			// response data to be non-null.
			OfferOpportunityUsageWithHeaderOutput storedUsageResult = (OfferOpportunityUsageWithHeaderOutput) ParamStore.get("PCM_DEMAND_USAGE_SERVICE_RESULT");
			if (storedUsageResult != null) {
				usageResult = storedUsageResult;
			}
		}
		// A fresh instance starts with views null, so the holder is created here before any
		// lookup.
		if(views == null){
			views = new ViewHolder();
		}
		views.sendPaymentPlanButton = (ButtonWithRightArrowView) findViewById(R.id.tp_btn_send_payment_plan);
		views.otherTransactionsButton = (ButtonWithRightArrowView) findViewById(R.id.tp_btn_other_transactions);

		views.subResultTitle = (GBTextView) findViewById(R.id.tvstmnt_sub_result_title);
		views.detailTitle = (GBTextView) findViewById(R.id.tvstmnt_detail_title);
		views.resultTitle = (GBTextView) findViewById(R.id.tvstmnt_result_title);

		views.scrollView = (ScrollView) findViewById(R.id.scoll_view_wrapper);
		
		// Hiding the button is the only special case for "NKA"; its message and title still follow
		// the non-"TNA" branches below.
		if("NKA".equals(offerType)){
			views.sendPaymentPlanButton.setVisibility(View.GONE);
		}
		
		views.resultTitle.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
		views.subResultTitle.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		views.detailTitle.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		views.sendPaymentPlanButton.btnText.setTypeface(FontUtils.loadTypeface(this,"Roboto-Light.ttf"));
		views.sendPaymentPlanButton.btnText.setTextColor(Color.parseColor("#787B7D"));
		views.otherTransactionsButton.btnText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		views.otherTransactionsButton.btnText.setTextColor(Color.parseColor("#787B7D"));
		
		String subResultTitle;

		// Example: amount 1500, installmentCount 6, unitNum "12" and accountNum "3456" fill the
		// TNA template with 1500, 6 and "12 - 3456". Any other offer type uses the two-parameter
		// template with 1500 and "12 - 3456". Each #PARAM key is a regex that matches only itself.
		if ("TNA".equals(offerType)) {
			subResultTitle = getString(R.string.tna_result_message).replaceAll("#PARAM1", amount.toString()).replaceAll("#PARAM2", installmentCount.toString()).replaceAll("#PARAM3", unitNum+" - "+accountNum);
		} else {
			subResultTitle = getString(R.string.na_result_message).replaceAll("#PARAM1", amount.toString()).replaceAll("#PARAM2", unitNum+" - "+accountNum);
		}
		views.subResultTitle.setText(subResultTitle);

		views.sendPaymentPlanButton.setmOnClickListener(new ButtonWithRightArrowView.OnClickCallback() {

			@Override
			public void onClick(View v) {

				if (!isClickAllowed()) {
					return;
				}
				
				// Cards are loaded under "PET1", the same code getScreenCode() returns for this
				// screen.
				ParameterCache.load("cardList", "PET1", new ParameterCache.BeanCallback() {
                    @Override
                    public final void accept(BaseOutputBean output) {
                        // The cached card list is searched by cardId, and the matched card
                        // supplies the product number for the email screen.
                        CardItem selectedCard = ParameterCache.findCardItem(cardId, (CustomerCardListWithHeaderOutput)output);
                        // The email screen gets the barcode from the usage result, plus the
                        // product class and offer type of this result.
                        Intent intent = new Intent(CashAdvanceResultActivity.this, PaymentReceiptSendWithEmailActivity.class);
                        intent.putExtra("barcode_id", usageResult.getResponseData().getBarcodeId());
                        intent.putExtra("product_family", productClassCode);
                        intent.putExtra("product_num", selectedCard.getProductNumber());
                        intent.putExtra("send_email_request_type", "3");
                        intent.putExtra("pcm_offer_type", offerType);
                        CashAdvanceResultActivity.this.startActivityForResult(intent, 500);
                    }
                });

			}
		});

		views.otherTransactionsButton.setmOnClickListener(new ButtonWithRightArrowView.OnClickCallback() {

			@Override
			public void onClick(View v) {

				if (!isClickAllowed()) {
					return;
				}

				// These flags and card identifiers go into the shared ParamStore before the start
				// call, so they are already in place when the next screen begins.
				ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO",Boolean.TRUE);
				ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", cardNumMasked);
				ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", cardId);
				ParamStore.put("CARD_DETAIL_INIT_WITH_PROVISION", Boolean.TRUE);

				// Lazily create the shared navigator
				if (ActivityStarter.instance == null) {
					ActivityStarter.instance = new ActivityStarter();
				}
				// Resetting the static extras keeps values left by an earlier start from going
				// along with this one.
				ActivityStarter.extras = null;
				ActivityStarter.instance.start(CashAdvanceResultActivity.this, 2,
						CardDetailsMainActivity.class.getName(), 677, null);

			}
		});

		// The title follows the same "TNA"-or-other split as the message text.
		if (offerType.equals("TNA"))
			setHeaderTitle(getString(R.string.tna));
		else
			setHeaderTitle(getString(R.string.na));

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Keys match those read back in onCreate. amount, installmentCount and usageResult are
		// stored as Serializable and cast back on restore.
		outState.putString("cardId", cardId);
		outState.putString("productClassCode", productClassCode);
		outState.putSerializable("usageResult", usageResult);
		outState.putString("accountNum", accountNum);
		outState.putSerializable("amount", amount);
		outState.putSerializable("cardNumMasked", cardNumMasked);
		outState.putSerializable("offerType", offerType);
		outState.putSerializable("installmentCount", installmentCount);
		outState.putSerializable("unitNum", unitNum);
	}

	/**
	 * Holds only the views looked up in onCreate and has no behaviour of its own.
	 */
	static final class ViewHolder {

		ButtonWithRightArrowView otherTransactionsButton;

		ButtonWithRightArrowView sendPaymentPlanButton;

		ScrollView scrollView;

		GBTextView resultTitle;
		GBTextView subResultTitle;
		GBTextView detailTitle;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes through navigateBack, like the header action. Returning without
		// calling super keeps the default back handling from also running for this key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			navigateBack();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The card list load in the payment plan handler passes this same literal, so a change to one
	 * must be matched in the other.
	 */
	@Override
    public final String getScreenCode() {
        return "PET1";
    }

	/**
	 * Left empty because all content is built in onCreate.
	 */
	@Override
	public final void onContentReady() {

	}
	
}
