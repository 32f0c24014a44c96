/*
 * Shows the result of a statement installment request and offers one follow-up offer per card in a
 * carousel. onCreate restores saved fields, lets intent extras and stored ParamStore results
 * replace them, binds the views, then fills the carousel once the card list arrives from
 * ParameterCache.load. Selecting a carousel item sets the next* fields, which the installment
 * button later passes to PcmOfferLauncher. The payment-plan button loads the card list again and
 * opens the e-mail receipt screen with this screen's barcode, product family and product number.
 * onSaveInstanceState writes back the same keys onCreate restores.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferOutput;
import com.solrotro.bonusapp.data.output.pcm.offeropportunityusage.OfferOpportunityUsageWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.VisilabsBridge;
import common.CarouselCardItem;
import common.CarouselSelectionListener;
import agent.Callback;
import o.PcmOfferLauncher;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;
import o.VMMoreMenu;

public class CardStatementInstallmentResultActivity extends BaseBonusActivity {

	/**
	 * Card reference number from the "pcm_card_ref_num" extra; the payment-plan button uses it to
	 * look up the card's product number.
	 */
	String cardId;
	private String dueDate;
	/**
	 * The four next* fields describe the carousel item last selected and are what the installment
	 * button launches; on a fresh start they stay null until an item is selected.
	 */
	String nextOfferType;
	String nextOfferId;
	String nextCardId;
	String nextCardNumMasked;
	private BigDecimal minAmount;
	String productClassCode;
	/**
	 * Usage service result supplying the result title and the barcode id sent with the payment
	 * plan.
	 */
	OfferOpportunityUsageWithHeaderOutput usageResult;
	ViewHolder views;

	@Override
	public void onCreate(Bundle savedInstallState) {
		super.onCreate(savedInstallState);
		setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_statement_installment_result, null));
		setHeaderButton(false, 0);

		// Saved values are read first so that a recreated screen keeps the carousel selection; the
		// intent extras read below replace cardId, dueDate, minAmount and productClassCode
		// whenever the intent has extras.
		if (savedInstallState != null) {
			cardId = savedInstallState.getString("cardId", "");
			dueDate = savedInstallState.getString("dueDate", "");
			nextOfferType = savedInstallState.getString("nextOfferType", "");
			nextOfferId = savedInstallState.getString("nextOfferId", "");
			nextCardId = savedInstallState.getString("nextCardId", "");
			nextCardNumMasked = savedInstallState.getString("nextCardNumMasked", "");
			productClassCode = savedInstallState.getString("productClassCode", "");
			minAmount = (BigDecimal) savedInstallState.getSerializable("minAmount");
			usageResult = (OfferOpportunityUsageWithHeaderOutput) savedInstallState.getSerializable("usageResult");
		}
		setHeaderTitle(getString(R.string.statement_installment));
		setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
			@Override
			public final void onHeaderAction(BaseBonusActivity.HeaderAction event) {
				CardStatementInstallmentResultActivity.this.navigateBack();
			}
		});

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			cardId = bundle.getString("pcm_card_ref_num");
			dueDate = bundle.getString("pcm_due_date");
			minAmount = (BigDecimal) bundle.getSerializable("pcm_min_amount");
			productClassCode = bundle.getString("pcm_trx_installment_product_class_code", "");
		}
		// Replaces the restored usageResult when the store holds one. The title below dereferences
		// it, so it must be non-null here.
		OfferOpportunityUsageWithHeaderOutput storedUsageResult = (OfferOpportunityUsageWithHeaderOutput) ParamStore.get("PCM_DEMAND_USAGE_SERVICE_RESULT");
		if (storedUsageResult != null) {
			usageResult = storedUsageResult;
		}

		{
			// The holder is created only when absent, and every callback below reads views through
			// it.
			if (views == null) {
				views = new ViewHolder();
			}
			views.btnInstallment = (GBButton) findViewById(R.id.btnstmnt_statement_installment);
			views.carousel = (CarouselComponent) findViewById(R.id.gbcstmnt_carousel);
			views.sendPaymentPlanButton = (ButtonWithRightArrowView) findViewById(R.id.stmnt_btn_send_payment_plan);
			views.cardSloganText = (GBTextView) findViewById(R.id.tvstmnt_card_slogan_text);
			views.resultSubTitle = (GBTextView) findViewById(R.id.tvstmnt_result_sub_title);
			views.resultTitle = (GBTextView) findViewById(R.id.tvstmnt_result_title);
			views.carouselTitle = (GBTextView) findViewById(R.id.tvstmnt_carousel_title);
			views.scrollView = (ScrollView) findViewById(R.id.scoll_view_wrapper);
			OfferListWithHeaderOutput offerListResult = (OfferListWithHeaderOutput) ParamStore
					.get("PCM_OFFER_LIST_RESULT");
			if (offerListResult != null) {
				// keep only the first offer of each card
				final Map<String, OfferOutput> tempCardIdOfferMap = new LinkedHashMap<String, OfferOutput>();
				for (OfferOutput offerOutput : offerListResult.getResponseData().getOfferList()) {
					if (tempCardIdOfferMap.get(offerOutput.getCardId()) == null) {
						tempCardIdOfferMap.put(offerOutput.getCardId(), offerOutput);
					}
				}
				
				final List<OfferOutput> offerList = new ArrayList<OfferOutput>();
				for(Map.Entry<String, OfferOutput> entry : tempCardIdOfferMap.entrySet()) {
					offerList.add(entry.getValue());
				}
				
				// The carousel is filled only inside this callback, so it stays empty until the
				// card list for screen code PET1 has been delivered.
				ParameterCache.load("cardList", "PET1", new ParameterCache.BeanCallback() {
					
					@Override
					public void accept(BaseOutputBean cardListResult) {
						CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) cardListResult;
						// pair each offer with its card for the carousel
						List<CarouselCardItem> cardOfferObjList = new ArrayList<CarouselCardItem>();
						// Offers whose card id matches no card in the list are dropped, and the
						// inner break pairs each offer with the first matching card only.
						for (OfferOutput offer : offerList) {
							for(CardItem card : customerCardListWithHeaderOutput.getResponseData().getCardList()) {
								if(card.getCardId().equals(offer.getCardId())) {
									cardOfferObjList.add(new CarouselCardItem(card, offer));
									break;
								}
							}
						}
						
						views.carousel.setItems(CardStatementInstallmentResultActivity.this, getSupportFragmentManager(), "", cardOfferObjList,
								"PET1", new CarouselSelectionListener() {
							@Override
							public final void onDragStarted() {
							}
							
							@Override
							public void onItemSelected(CarouselCardItem cardOfferObj, int position) {
								OfferOutput offerOutput = (OfferOutput) cardOfferObj.data;
								views.cardSloganText.setText(Html.fromHtml(offerOutput.getOfferSloganText()));
								nextCardNumMasked = offerOutput.getCardMaskedNumber();
								nextCardId = offerOutput.getCardId();
								nextOfferId = offerOutput.getOfferId();
								// Every carousel selection uses offer type "LET", the same type
								// the payment-plan intent sends.
								nextOfferType = "LET";
								if (nextCardNumMasked == null || nextCardNumMasked.trim().length() <= 0
										|| nextCardId == null || nextCardId.trim().length() <= 0) {
								} else {
									// Reloads the card list to find the card matching both the
									// masked number and the card id before reporting the
									// selection; if no card matches both, nothing is sent.
									ParameterCache.load("cardList", "PET1", new ParameterCache.BeanCallback() {

										@Override
										public void accept(BaseOutputBean cardListOutput) {
											if (cardListOutput instanceof CustomerCardListWithHeaderOutput) {

												CustomerCardListWithHeaderOutput customerCardListOutput = (CustomerCardListWithHeaderOutput) cardListOutput;
												List<CardItem> cardList = customerCardListOutput.getResponseData().getCardList();
												if (cardList != null && cardList.size() > 0) {
													for (CardItem cardItem : cardList) {
														if (nextCardNumMasked.equals(cardItem.getCardMaskedNumber())
																&& nextCardId.equals(cardItem.getCardId())) {
															// report the selected offer to analytics
															try {
																HashMap<String, String> pageMap = new HashMap<String, String>();
																pageMap.put("OM.pcm_kullanimsonuc_firsat", nextOfferType);
																pageMap.put("OM.pcm_kullanimsonuc_offer", nextOfferId);
																// toPlainString writes the product number without
																// exponent notation, so a product number of 12 gives
																// "URN_12".
																pageMap.put("OM.pcm_urun", new StringBuilder()
																		.append("URN_").append(cardItem.getProductNumber().toPlainString()).toString());
																VisilabsBridge.getInstance(CardStatementInstallmentResultActivity.this)
																		.sendOnLoad("mobile_pcm_teklifli_sonuc", pageMap);
															} catch (Exception e) {
																e.getLocalizedMessage();
																GBApplication.isLogEnabled();
															}
															break;
														}
													}
												}
											}
										}
									});
								}
							}
						}, views.scrollView);
					}
				});
			}
			
			views.resultTitle.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
			views.resultSubTitle.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));

			views.sendPaymentPlanButton.btnText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
			views.sendPaymentPlanButton.btnText.setTextColor(Color.parseColor("#787B7D"));

			views.carouselTitle.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
			views.cardSloganText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
			// Fills the string's placeholders with the due date and the formatted minimum amount
			// followed by " TL".
			views.resultSubTitle.setText(VMMoreMenu.fillPlaceholders(getString(R.string.statement_postpone_script2), dueDate,
					new StringBuilder().append(VMMoreMenu.formatDecimal(minAmount)).append(" TL").toString()));
			// Dereferences usageResult, so either the saved state or the ParamStore entry must
			// have supplied it.
			views.resultTitle.setText(usageResult.getResponseHeader().getResponseMsg());
			views.btnInstallment.setOnClickListener(new GuardedClickListener());
			views.sendPaymentPlanButton.setmOnClickListener(new ButtonWithRightArrowView.OnClickCallback() {
				@Override
				public final void onClick(View view) {
					// isClickAllowed gates the card-list load, so a rejected click starts no
					// activity.
					if (CardStatementInstallmentResultActivity.this.isClickAllowed()) {

						ParameterCache.load("cardList", "PET1", new ParameterCache.BeanCallback() {
							@Override
							public void accept(BaseOutputBean cardListResult) {
								// Looks up the card by the cardId from the intent, and its product
								// number goes into the intent as "product_num".
								CardItem cardItem = ParameterCache.findCardItem(cardId, (CustomerCardListWithHeaderOutput) cardListResult);
								Intent intent = new Intent(CardStatementInstallmentResultActivity.this, PaymentReceiptSendWithEmailActivity.class);
								intent.putExtra("barcode_id", usageResult.getResponseData().getBarcodeId());
								intent.putExtra("product_family", productClassCode);
								intent.putExtra("product_num", cardItem.getProductNumber());
								intent.putExtra("send_email_request_type", "3");
								intent.putExtra("pcm_offer_type", "LET");
								// Starts the e-mail receipt screen with request code 500 and
								// request type "3".
								startActivityForResult(intent, 500);
							}
						});
					}
				}
			});
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Each key here matches the key onCreate reads back from savedInstallState, and minAmount
		// and usageResult go in as Serializable.
		outState.putString("cardId", cardId);
		outState.putString("dueDate", dueDate);
		outState.putString("nextOfferType", nextOfferType);
		outState.putString("nextOfferId", nextOfferId);
		outState.putString("nextCardId", nextCardId);
		outState.putString("nextCardNumMasked", nextCardNumMasked);
		outState.putString("productClassCode", productClassCode);
		outState.putSerializable("minAmount", minAmount);
		outState.putSerializable("usageResult", usageResult);
	}

	@Override
	public final String getScreenCode() {
		// The same code is passed to ParameterCache.load and to the carousel as "PET1".
		return "PET1";
	}

	@Override
	public final void onContentReady() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes through navigateBack, as the header action does, instead of the
		// default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			navigateBack();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Wraps the installment button click so that Callback.onClick(view) runs first and the
	 * no-argument Callback.onClick runs exactly once afterwards on every path, including when the
	 * launch throws and the throwable is rethrown.
	 */
	final class GuardedClickListener implements View.OnClickListener {

		private GuardedClickListener() {
		}
 
		@Override
		public final void onClick(View view) {
			Callback.onClick(view);
			try {
				if (!CardStatementInstallmentResultActivity.this.isClickAllowed()) {
					Callback.onClick();
				} else {
					new PcmOfferLauncher();
					// Launches the offer chosen in the carousel from the next* fields; with no
					// selection, these are whatever onCreate restored, or null.
					PcmOfferLauncher.launch(nextOfferType, nextOfferId, nextCardId, nextCardNumMasked,
							CardStatementInstallmentResultActivity.this);
					Callback.onClick();
				}
			} catch (Throwable th) {
				Callback.onClick();
				throw th;
			}
		}
	}

	/**
	 * Holds the views looked up once in onCreate so that the click and carousel callbacks can
	 * reach them without further lookups.
	 */
	static final class ViewHolder {
		GBButton btnInstallment;
		CarouselComponent carousel;
		ScrollView scrollView;
		GBTextView cardSloganText;
		GBTextView carouselTitle;
		ButtonWithRightArrowView sendPaymentPlanButton;
		GBTextView resultTitle;
		GBTextView resultSubTitle;

		private ViewHolder() {
		}
	}
}
