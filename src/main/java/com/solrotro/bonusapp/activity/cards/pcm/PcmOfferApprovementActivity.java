/*
 * Shows a confirmation screen for a card offer and, on approval, sends a usage request and routes
 * the user to a result screen. onCreate reads every intent extra into fields that the click
 * listeners and service callbacks later share, and it fills the message from the offer type.
 * Approve sends the usage request. For LHA, TNA, NKA and PTT the reply opens a result screen at
 * once; for any other type it starts an offer-list request, and OfferListCallback picks a detailed
 * or simple result screen depending on whether offers came back. Loading the screen, cancelling
 * and the service replies also report key-value maps through VisilabsBridge. Any result screen
 * that returns here closes this activity through onActivityResult.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment.AdditionalInstallmentResultActivity;
import com.solrotro.bonusapp.activity.cards.pcm.cashadvance.CashAdvanceResultActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.offerlist.OfferListInput;
import com.solrotro.bonusapp.data.input.pcm.offerlist.OfferListWithHeaderInput;
import com.solrotro.bonusapp.data.input.pcm.offeropportunityusage.OfferOpportunityUsageInput;
import com.solrotro.bonusapp.data.input.pcm.offeropportunityusage.OfferOpportunityUsageWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offerlist.OfferOutput;
import com.solrotro.bonusapp.data.output.pcm.offeropportunityusage.OfferOpportunityUsageWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import o.NotificationOfferPopupHelper;
import agent.Callback;
import core.ServiceClient;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import o.ParamStore;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import o.PreferenceConfig;
import o.AdjustEventSender;

/**
 * Relies on BaseBonusActivity for isClickAllowed, showLoading, hideLoading and showError, which
 * every handler below calls.
 */
public class PcmOfferApprovementActivity extends BaseBonusActivity {

	/**
	 * Offer and card identifiers taken from the intent. Both card values must be non-blank for the
	 * cancel event, and both are forwarded to every result screen and to
	 * NotificationOfferPopupHelper.
	 */
	String offerId, cardRefNum, cardNumMasked;
	/**
	 * Stays "" if onCreate matches none of the known offer types, and messageText then renders
	 * empty.
	 */
	private String confirmMessage = "";
	/**
	 * tpFee, tpTotalFee and feeText stay null when their extra is absent, and that null decides
	 * whether the matching fee line is added. detailText starts as "" so each per-type line can be
	 * appended with +=, and authId and retRefNum default to "".
	 */
	private String count, tpRate, tpMonthlyAmount, tpFee, tpTotalAmount, tpTotalFee, feeText, detailText = "", authId, retRefNum;
	/**
	 * amount goes into the usage request and to the result screens; minAmount is only forwarded to
	 * the offer-list result screens.
	 */
	private BigDecimal amount, minAmount;
	/**
	 * Sent in the request and turned into text by toString() for many event maps. Those calls sit
	 * inside try blocks, so a null count drops that event instead of stopping the flow.
	 */
	BigDecimal installmentCount;
	private String dueDate;
	/**
	 * Filled once in onCreate before the listeners are attached; the handlers and callbacks read
	 * the views from here.
	 */
	private Views views;
	/**
	 * Selects the message, the request fields, the result screen and the event keys. Several
	 * checks call offerType.equals directly, so the launching intent must supply pcm_offer_type.
	 */
	String offerType;
	private String productClassCode, feeInterestViewInd;
	/**
	 * "" means no account. An absent extra gives "", which selects the no-account message, reports
	 * the hesapac flag as "Y", and keeps the account numbers out of both the request and the
	 * forwarded extras.
	 */
	String accountNum;
	/**
	 * Parsed to BigDecimal together with accountNum, and only when accountNum is non-empty.
	 */
	private String accountUnitNum;
	/**
	 * Only reported in cancel events, for PEA, LHA, TNA and NKA.
	 */
	String amountRange;

	/**
	 * The same code is passed to ParameterCache.load and to each ServiceClient created here.
	 */
	@Override
	public final String getScreenCode() { return "PEA2"; }

	@Override
	public final void onContentReady() { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before the findViewById calls below, since they look up ids
		// inside it.
		setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_pcm_offer_confirm, null));
		initHeader();

		ImageView imScreenShot = (ImageView) findViewById(R.id.confirm_im_screen_shot);
		// Shows the bitmap ScreenshotStorage returns for WITHHEADER mode in
		// confirm_im_screen_shot.
		imScreenShot.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));

		// Read data from intents
		Intent intent = getIntent();

		// These string extras have no default and stay null if the sender leaves them out.
		offerId = intent.getStringExtra("pcm_offer_id");
		cardNumMasked = intent.getStringExtra("pcm_card_num_masked");
		cardRefNum = intent.getStringExtra("pcm_card_ref_num");
		// The cast requires the sender to put a BigDecimal under each of these keys; any other
		// Serializable type throws ClassCastException here.
		amount = (BigDecimal) intent.getSerializableExtra("pcm_amount");
		installmentCount = (BigDecimal) intent.getSerializableExtra("pcm_installment_count");
		dueDate = intent.getStringExtra("pcm_due_date");

		// Not shown on this screen; it is only passed on to the offer-list result screens.
		minAmount = (BigDecimal) intent.getSerializableExtra("pcm_min_amount");

		offerType = intent.getStringExtra("pcm_offer_type");
		String stringExtra = intent.getStringExtra("pcm_auth_id");
		// Optional strings fall back to "" so the request setters and the "" comparisons below get
		// a non-null value.
		authId = stringExtra == null ? "" : stringExtra;

		stringExtra = intent.getStringExtra("pcm_ret_ref_num");
		retRefNum = stringExtra == null ? "" : stringExtra;

		stringExtra = intent.getStringExtra("pcm_trx_installment_product_class_code");
		productClassCode = stringExtra == null ? "" : stringExtra;

		stringExtra = intent.getStringExtra("pcm_fee_interest_view_ind");
		feeInterestViewInd = stringExtra == null ? "" : stringExtra;

		stringExtra = intent.getStringExtra("pcm_amount_range");
		amountRange = stringExtra == null ? "" : stringExtra;

		Serializable serializableExtra = intent.getSerializableExtra("pcm_account_num");
		// Account extras are read as Serializable and cast to String, and "" stands for no
		// account.
		accountNum = serializableExtra == null ? "" : (String) serializableExtra;

		serializableExtra = intent.getSerializableExtra("pcm_account_unit_num");
		accountUnitNum = serializableExtra == null ? "" : (String) serializableExtra;

		// The tp values are only rendered for LHA, TNA, NKA and PTT. tpRate, tpMonthlyAmount and
		// tpTotalAmount have no default, and their toString() calls below expect them to be
		// present for those types.
		tpRate = intent.getStringExtra("pcm_tp_rate");
		tpMonthlyAmount = intent.getStringExtra("pcm_tp_monthly_amount");
		stringExtra = intent.getStringExtra("pcm_tp_fee");
		// Null stays null here, so a missing fee skips its detail line below.
		tpFee = stringExtra == null ? null : stringExtra;
		tpTotalAmount = intent.getStringExtra("pcm_tp_total_amount");
		stringExtra = intent.getStringExtra("pcm_tp_total_fee");
		tpTotalFee = stringExtra == null ? null : stringExtra;
		stringExtra = intent.getStringExtra("pcm_fee_text");
		feeText = stringExtra == null ? null : stringExtra;
		// Shown only as the total installment count in the PTT table.
		count = intent.getStringExtra("pcm_count");

		// Set confirm message format to the type of offer
		if("PTT".equals(offerType))
			confirmMessage = getString(R.string.additional_installment_confirm);
		else if("LET".equals(offerType))
			confirmMessage = getString(R.string.statement_intallment_confirm);
		else if("PEA".equals(offerType))
			confirmMessage = getString(R.string.statement_postpone_confirm);
		else if("PPT".equals(offerType))
			confirmMessage = getString(R.string.transaction_statement_confirm);
		else if("PPA".equals(offerType))
			confirmMessage = getString(R.string.transaction_postpone_confirm);
		else if("LHA".equals(offerType)) {
			// For LHA, an empty accountNum selects tp_confirm_account_not_exist instead of
			// tp_confirm.
			if("".equals(accountNum))
				confirmMessage = getString(R.string.tp_confirm_account_not_exist);
			else
				confirmMessage = getString(R.string.tp_confirm);
			// Each template has its #PARAM1 placeholder replaced and is appended, so detailText
			// becomes the rate, monthly and total lines in that order. For example, a tpRate of
			// "1.5" fills the rate line's placeholder with 1.5. The fee and total-fee lines follow
			// only when their values are non-null.
			detailText += getString(R.string.tp_confirm_rate).replaceAll("#PARAM1", tpRate.toString());
			detailText += getString(R.string.tp_confirm_monthly).replaceAll("#PARAM1", tpMonthlyAmount.toString());
			detailText += getString(R.string.tp_confirm_total_amount).replaceAll("#PARAM1", tpTotalAmount.toString());
			if (tpFee != null) {
				detailText += getString(R.string.tp_confirm_fee).replaceAll("#PARAM1", tpFee.toString());
			}
			if (tpTotalFee != null) {
				detailText += getString(R.string.tp_confirm_total_fee).replaceAll("#PARAM1", tpTotalFee.toString());
			}
		} else if("TNA".equals(offerType)) {
			// TNA builds the same detail lines as LHA but always uses tna_confirm, with no account
			// check.
			confirmMessage = getString(R.string.tna_confirm);
			detailText += getString(R.string.tp_confirm_rate).replaceAll("#PARAM1", tpRate.toString());
			detailText += getString(R.string.tp_confirm_monthly).replaceAll("#PARAM1", tpMonthlyAmount.toString());
			detailText += getString(R.string.tp_confirm_total_amount).replaceAll("#PARAM1", tpTotalAmount.toString());
			if (tpFee != null) {
				detailText += getString(R.string.tp_confirm_fee).replaceAll("#PARAM1", tpFee.toString());
			}
			if (tpTotalFee != null) {
				detailText += getString(R.string.tp_confirm_total_fee).replaceAll("#PARAM1", tpTotalFee.toString());
			}

		} else if("NKA".equals(offerType)) {
			// NKA shows only the rate, plus tpFee under the tp_confirm_total_fee template when
			// tpFee is present; tpTotalFee is not used for this type.
			confirmMessage = getString(R.string.na_confirm);
			detailText += getString(R.string.tp_confirm_rate).replaceAll("#PARAM1", tpRate.toString());
			if (tpFee != null) {
				detailText += getString(R.string.tp_confirm_total_fee).replaceAll("#PARAM1", tpFee.toString());
			}
		}

		// get views
		views = new Views();
		views.cancelButton = (GBButton) findViewById(R.id.confirm_btn_cmp_confirm_cancel);
		views.approveButton = (GBButton) findViewById(R.id.confirm_btn_cmp_comfirm_approve);
		views.closeButton = (ImageButton) findViewById(R.id.confirm_imbtn_close_btn);
		views.messageText = (GBTextView) findViewById(R.id.confirm_tv_message_text);
		views.messageText2 = (GBTextView) findViewById(R.id.confirm_tv_message_text2);
		views.totalInstallmentCount = (GBTextView) findViewById(R.id.tv_total_installment_count);
		views.monthlyRate = (GBTextView) findViewById(R.id.tv_monthly_installment_rate);
		views.monthlyAmount = (GBTextView) findViewById(R.id.tv_monthly_installment_amount);
		views.totalPaymentAmount = (GBTextView) findViewById(R.id.tv_total_payment_amount);
		views.feeAmount = (GBTextView) findViewById(R.id.tv_fee_amount);
		// The table is filled only for PTT, further down.
		views.installmentTable = (TableLayout) findViewById(R.id.additional_installment_table);

		// set OnClickListeners
		views.cancelButton.setOnClickListener(new CancelClickListener());
		views.closeButton.setOnClickListener(new CloseClickListener());
		// Approve sends the request. Cancel and close only leave the screen, cancel with result
		// code 1 and a possible event.
		views.approveButton.setOnClickListener(new ApproveClickListener());

		// Only these three types put text into detailText, so only they reveal the second message
		// view; other types keep the view's layout visibility.
		if(offerType.equals("TNA") || offerType.equals("NKA") || offerType.equals("LHA")) views.messageText2.setVisibility(View.VISIBLE);

		// set message text
		views.messageText.setText(Html.fromHtml(confirmMessage));
		// Both strings go through Html.fromHtml, so markup in the string resources is rendered; an
		// empty detailText shows nothing.
		views.messageText2.setText(Html.fromHtml(detailText));

		// PTT fills the installment table from the passed count and tp values. A null feeText
		// leaves the fee cell empty.
		if("PTT".equals(offerType)) {
			views.installmentTable.setVisibility(View.VISIBLE);
			views.totalInstallmentCount.setText(count);
			views.monthlyRate.setText(tpRate);
			views.monthlyAmount.setText(tpMonthlyAmount);
			views.totalPaymentAmount.setText(tpTotalAmount);
			views.feeAmount.setText(feeText);
		}

		// The screen-load event carries the hesapac flag only for LHA ("Y" when accountNum is "",
		// otherwise "N"). An exception while reporting is swallowed, so it does not abort
		// onCreate.
		try {
			HashMap<String, String> pD = new HashMap<String, String>();

			if ("LHA".equals(offerType)) {
				 pD.put("OM.pcm_kullanimonay_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");
			}

			VisilabsBridge.getInstance(this).sendOnLoad("mobile_pcm_ara_onay", pD);
		} catch (Exception ex) {	}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every return from a launched result screen closes this confirmation too, whatever the
		// request code (302 or 303) or result code.
		finish();
	}

	/**
	 * Reports the cancel with the matching card's product data when the card is known, then
	 * finishes with result code 1.
	 */
	final class CancelClickListener implements View.OnClickListener {
		@Override
		public final void onClick(View p1) {
			// Callback.onClick(view) is paired with the no-argument Callback.onClick() in finally,
			// so the closing call runs even when the handler throws or isClickAllowed refuses.
			Callback.onClick(p1);
			try {
				if(isClickAllowed()) {
					// Both identifiers must be non-blank after trim, so "  " counts as missing.
					// When either is missing, no cancel event is sent, but the screen still
					// closes.
					boolean cardFreeAvailable = cardNumMasked != null && cardNumMasked.trim().length() > 0;
					boolean cardRefAvailable = cardRefNum != null && cardRefNum.trim().length() > 0;
					if (cardFreeAvailable && cardRefAvailable) {
						// Loads the card list cached under cardList for PEA2. A result of any
						// other type returns without an event.
						ParameterCache.load("cardList", "PEA2", new ParameterCache.BeanCallback() {
							@Override
							public final void accept(BaseOutputBean baseOutputBean) {
								if (!(baseOutputBean instanceof CustomerCardListWithHeaderOutput)) {
									return;
								}
								CustomerCardListWithHeaderOutput cardsOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
								List<CardItem> cardList = cardsOutput.getResponseData().getCardList();
								// A null or empty card list sends nothing.
								if (cardList != null && cardList.size() > 0) {
									for (CardItem card : cardList) {
										// Reports once, for the first card whose masked number and
										// id both match this screen's card; the break stops the
										// scan.
										if (cardNumMasked.equals(card.getCardMaskedNumber()) && cardRefNum.equals(card.getCardId())) {
											try {
												HashMap<String, String> pD = new HashMap<String, String>();
												pD.put("OM.pcm_kullanimonay_vazgec_offer", offerId);
												pD.put("OM.pcm_kullanimonay_vazgec_firsat", offerType);
												// A null or blank offerId marks the cancel as talep,
												// a present one as teklif; for example, offerId ""
												// gives talep.
												boolean isEmpty = !(offerId != null && offerId.trim().length() > 0);
												if (isEmpty == true)
													pD.put("OM.pcm_kullanimonay_vazgec_talepteklif", "talep");
												else
													pD.put("OM.pcm_kullanimonay_vazgec_talepteklif", "teklif");

												// The reported selection depends on the offer type:
												// PPA puts installmentCount under the donem key, PEA
												// and NKA report only amountRange, TNA reports both,
												// and LHA also adds the hesapac flag.
												if ("LET".equals(offerType)) {
													pD.put("OM.pcm_combo_taksit_secilen_vazgec", installmentCount.toString());
												} else if ("PEA".equals(offerType)) {
													pD.put("OM.pcm_kullanimonay_vazgec_tutar", amountRange);
												} else if ("PPT".equals(offerType)) {
													pD.put("OM.pcm_combo_taksit_secilen_vazgec", installmentCount.toString());
												} else if ("PPA".equals(offerType)) {
													pD.put("OM.pcm_combo_donem_secilen_vazgec", installmentCount.toString());
												} else if ("LHA".equals(offerType)) {
													pD.put("OM.pcm_combo_taksit_secilen_vazgec", installmentCount.toString());
													pD.put("OM.pcm_kullanimonay_vazgec_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");
													pD.put("OM.pcm_kullanimonay_vazgec_tutar", amountRange);
												} else if ("TNA".equals(offerType)) {
													pD.put("OM.pcm_kullanimonay_vazgec_tutar", amountRange);
													pD.put("OM.pcm_combo_taksit_secilen_vazgec", installmentCount.toString());
												} else if ("NKA".equals(offerType)) {
													pD.put("OM.pcm_kullanimonay_vazgec_tutar", amountRange);
												} else if ("PTT".equals(offerType)) {
													pD.put("OM.pcm_combo_taksit_secilen_vazgec", installmentCount.toString());
												}
												pD.put("OM.pcm_urunaile", card.getFamilyParameterCode());
												// toPlainString keeps the product number out of
												// exponent notation, so a product number of 1E+2 is
												// reported as URN_100.
												pD.put("OM.pcm_urun", "URN_" + card.getProductNumber().toPlainString());
												VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendEvent("mobile_pcm_ara_onay", pD);
											} catch (Exception ex) {
												ex.getLocalizedMessage();
												GBApplication.isLogEnabled();
											}
											// break ends the scan after the first match.
											break;
										}
									}
								}
							}
						});
					}

					Intent i = new Intent();
					// Result code 1 is set only on cancel; close finishes with the default result.
					// finish() runs right after the load is requested, without waiting for its
					// callback.
					setResult(1, i);
					finish();
				}
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Leaves the screen without a result or event, still gated by isClickAllowed and wrapped in
	 * the same Callback pair.
	 */
	final class CloseClickListener implements View.OnClickListener {

		@Override
		public final void onClick(View view) {
			Callback.onClick(view);
			try {
				if(isClickAllowed()) {
					// finish() with no setResult, so the caller receives the default canceled
					// result.
					finish();
				}
			} finally {
				Callback.onClick();
			}
		}
	}
	
	/**
	 * Builds the usage request from the onCreate fields, raises the reload flags, and sends the
	 * request with a listener that routes the reply.
	 */
	final class ApproveClickListener implements View.OnClickListener {
		
		@Override
		public final void onClick(View p1) {
			Callback.onClick(p1);
			try {
				if(isClickAllowed()) {
					// The usage request uses the spec registered under 23, tagged with this
					// screen's code; the offer list below uses 22.
					ServiceClient f = new ServiceClient(ResponseSpecRegistry.getSpec(23), "PEA2");
					OfferOpportunityUsageWithHeaderInput input = new OfferOpportunityUsageWithHeaderInput();
					OfferOpportunityUsageInput requestData = new OfferOpportunityUsageInput();
					// amount, authId, the card values and installmentCount are copied as read in
					// onCreate.
					requestData.setAmount(amount);
					requestData.setAuthorisationNumber(authId);
					requestData.setCardMaskedNumber(cardNumMasked);
					requestData.setCardId(cardRefNum);
					requestData.setInstalmentCount(installmentCount);
					// TNA and NKA send an empty offer id; every other type sends the id from the
					// intent.
					if (offerType.equals("TNA") || offerType.equals("NKA")) {
						requestData.setOfferId("");
					} else {
						requestData.setOfferId(offerId);
					}
					requestData.setOfferType(offerType);
					requestData.setRequestType("K");
					requestData.setRetReferenceNumber(retRefNum);

					// Account fields are set only when accountNum is non-empty. Both
					// accountUnitNum and accountNum must then parse as decimal numbers, since new
					// BigDecimal throws NumberFormatException otherwise.
					if (!"".equals(accountNum)) {
						requestData.setUnitNum(new BigDecimal(accountUnitNum));
						requestData.setAccountNum(new BigDecimal(accountNum));
					}

					// Only requestData is set on the wrapper; its header is left to ServiceClient
					// or the input class.
					input.setRequestData(requestData);

					// The flags are raised before the request is sent, so they stay set whether it
					// later succeeds, fails or is canceled.
					BonusApplication.setCacheOutdated(true);
					BonusApplication.setReloadRequired(true);

					// reset the last wall call time
					Context applicationContext = getApplicationContext();
					String preferencesName = PreferenceConfig.preferencesName;
					// Uses the configured preferences file when one is set and falls back to
					// "com.solrotro.bonusapp.preferences" otherwise. Mode 0 is MODE_PRIVATE.
					SharedPreferences.Editor editor = (preferencesName == null
							? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
							: applicationContext.getSharedPreferences(preferencesName, 0)).edit().putLong("LastWallCallTime", 0L);
					// apply() writes asynchronously and exists from API level 9; older devices
					// fall back to the blocking commit().
					if (Build.VERSION.SDK_INT >= 9) {
						editor.apply();
					} else {
						editor.commit();
					}

					// The listener is assigned before execute(input) at the end, so onStarted can
					// show the loading indicator.
					f.listener = new ServiceClient.Listener() {
						@Override
						public final void onCanceled() {
							// Cancel of the usage request only hides loading, with no event or
							// popup check.
							hideLoading();
						}

						@Override
						public final void onStarted() {
							showLoading();
						}

						@Override
						public final void onReceived(BaseOutputBean ob) {
							// The reply is stored in ParamStore under
							// PCM_DEMAND_USAGE_SERVICE_RESULT before any branching, so it is in
							// place on both the direct route and the offer-list route.
							OfferOpportunityUsageWithHeaderOutput outo = (OfferOpportunityUsageWithHeaderOutput) ob;
							Intent i = null;
							ParamStore.put("PCM_DEMAND_USAGE_SERVICE_RESULT", outo);

							// These four types open their result screen straight from the usage
							// reply. Every other type, including LET, PEA, PPT and PPA, goes
							// through the offer-list request in the else branch.
							if (offerType.equals("LHA") || offerType.equals("TNA") || offerType.equals("NKA") || offerType.equals("PTT")) {
								if (offerType.equals("LHA")) {
									// LHA opens CardTPResultActivity and reports mobile_pcm_sonuc
									// with the reply header's return, reason and message, the
									// installment count and the hesapac flag.
									i = new Intent(PcmOfferApprovementActivity.this, CardTPResultActivity.class);

									HeaderOutput hO = outo.getResponseHeader();
									try {
										HashMap<String, String> pD = new HashMap<String, String>();
										 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
										 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
										 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
										 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
										 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

										 // The NKA and LHA checks repeat in every branch; inside
										 // the LHA branch both the count and the flag are always
										 // added.
										 if (!"NKA".equals(offerType))
											 pD.put("OM.pcm_combo_taksit_secilen", installmentCount.toString());

										 if ("LHA".equals(offerType))
											 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");
											VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
									} catch (Exception ex) {	}
									// Each direct branch sends its own fixed token to
									// AdjustEventSender.read after the event.
									AdjustEventSender.read("sa5h0p", null, null);

								} else if (offerType.equals("TNA")) {
									// TNA and NKA both open CashAdvanceResultActivity; NKA's event
									// leaves out the installment count.
									i = new Intent(PcmOfferApprovementActivity.this, CashAdvanceResultActivity.class);

									HeaderOutput hO = outo.getResponseHeader();
									try {
										HashMap<String, String> pD = new HashMap<String, String>();
										 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
										 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
										 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
										 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
										 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

										 if (!"NKA".equals(offerType))
											 pD.put("OM.pcm_combo_taksit_secilen", installmentCount.toString());

										 if ("LHA".equals(offerType))
											 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");
										VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
									} catch (Exception ex) {	}
									AdjustEventSender.read("v7zdqo", null, null);
								} else if (offerType.equals("NKA")) {
									i = new Intent(PcmOfferApprovementActivity.this, CashAdvanceResultActivity.class);

									HeaderOutput hO = outo.getResponseHeader();
									try {
										HashMap<String, String> pD = new HashMap<String, String>();
										 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
										 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
										 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
										 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
										 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

										 if (!"NKA".equals(offerType))
											 pD.put("OM.pcm_combo_taksit_secilen", installmentCount.toString());

										 if ("LHA".equals(offerType))
											 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");
										VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
									} catch (Exception ex) {	}
									AdjustEventSender.read("uzg1m3", null, null);
								} else if (offerType.equals("PTT")) {
									// PTT opens AdditionalInstallmentResultActivity.
									i = new Intent(PcmOfferApprovementActivity.this, AdditionalInstallmentResultActivity.class);

									HeaderOutput hO = outo.getResponseHeader();
									try {
										HashMap<String, String> pD = new HashMap<String, String>();
										 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
										 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
										 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
										 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
										 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

										 if (!"NKA".equals(offerType))
											 pD.put("OM.pcm_combo_taksit_secilen", installmentCount.toString());

										 if ("LHA".equals(offerType))
											 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");
										VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
									}
									catch (Exception ex) {	}
									AdjustEventSender.read("8yr02l", null, null);
								}

								// Forwards the confirmed values under the same keys this screen
								// read, with the account extras only when an account exists.
								// Request code 303 is also used by the simple offer-list results.
								if (i != null) {
									i.putExtra("pcm_amount", amount);
									i.putExtra("pcm_card_ref_num", cardRefNum);
									i.putExtra("pcm_card_num_masked", cardNumMasked);
									i.putExtra("pcm_offer_type", offerType);
									i.putExtra("pcm_installment_count", installmentCount);
									i.putExtra("pcm_trx_installment_product_class_code", productClassCode);
									i.putExtra("pcm_fee_interest_view_ind", feeInterestViewInd);
									if (!accountNum.equals("")) {
										i.putExtra("pcm_account_num", accountNum);
										i.putExtra("pcm_account_unit_num", accountUnitNum);
									}
									startActivityForResult(i, 303);
								}

								// Loading is hidden after the result screen starts.
								// NotificationOfferPopupHelper then receives the card identifiers
								// and shows a financial popup if it finds one is needed.
								hideLoading();
								NotificationOfferPopupHelper cardInfoRefresher = new NotificationOfferPopupHelper(PcmOfferApprovementActivity.this, cardRefNum, cardNumMasked);
								cardInfoRefresher.showFinancialPopupIfNeeded();
							} else {
								// A second request asks for offers of the same type, with empty
								// card fields. OfferListCallback finishes the flow, and the
								// loading indicator from the first request stays up because its
								// onStarted does nothing.
								ResponseSpec tk = ResponseSpecRegistry.getSpec(22);
								ServiceClient offerListRequest = new ServiceClient(tk, "PEA2");
								OfferListWithHeaderInput offerListInput = new OfferListWithHeaderInput();
								OfferListInput requestOfferList = new OfferListInput();
								requestOfferList.setCardMaskedNumber("");
								requestOfferList.setCardId("");
								requestOfferList.setOfferType(offerType);
								offerListInput.setRequestData(requestOfferList);
								offerListRequest.listener = new OfferListCallback();
								offerListRequest.execute(offerListInput);
							}
						}

						@Override
						public final void onErrorOccured(ErrorOutput error) {
							// The error fields are copied into a HeaderOutput so that the event
							// reads them through the same getters as on success.
							HeaderOutput hO = new HeaderOutput();
							hO.setReasonCode(error.getReasonCode());
							hO.setReturnCode(error.getReturnCode());
							hO.setResponseMsg(error.getResponseMsg());
							try {
								HashMap<String, String> pD = new HashMap<String, String>();
								 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
								 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
								 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
								 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
								 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

								if (!"NKA".equals(offerType))
									 pD.put("OM.pcm_combo_taksit_secilen", installmentCount.toString());

								if ("LHA".equals(offerType))
									 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

								// The failure is reported as mobile_pcm_sonuc with the error
								// codes, in the same shape as a success.
								VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
							} catch (Exception ex) {	}

							// The error is shown and the screen stays open; no popup check runs on
							// this path.
							PcmOfferApprovementActivity.this.showError(error, false);
							hideLoading();
						}
					};
					f.execute(input);
				}
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Ends the offer-list route: it picks the result screen and event by offer type and whether
	 * offers were returned, then runs the popup check.
	 */
	final class OfferListCallback implements ServiceClient.Listener {

		@Override
		public final void onCanceled() {
			hideLoading();
			NotificationOfferPopupHelper cardInfoRefresher = new NotificationOfferPopupHelper(PcmOfferApprovementActivity.this, cardRefNum, cardNumMasked);
			cardInfoRefresher.showFinancialPopupIfNeeded();
		}

		@Override
		public final void onErrorOccured(ErrorOutput error) {
			// The error is shown and loading hidden first. Only LET, PEA, PPT and PPA report
			// mobile_pcm_sonuc: PEA and PPA put installmentCount under the donem key, while LET
			// and PPT use the taksit key.
			PcmOfferApprovementActivity.this.showError(error, false);
			hideLoading();
			HeaderOutput hO = new HeaderOutput();
			hO.setReasonCode(error.getReasonCode());
			hO.setReturnCode(error.getReturnCode());
			hO.setResponseMsg(error.getResponseMsg());
			if ("LET".equals(offerType)) {
				try {
					HashMap<String, String> pD = new HashMap<String, String>();
					 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
					 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
					 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
					 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
					 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

					if (!"NKA".equals(offerType))
						 pD.put("OM.pcm_combo_taksit_secilen", installmentCount.toString());

					if ("LHA".equals(offerType))
						 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

					VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
				} catch (Exception ex) {	}
			} else if ("PEA".equals(offerType)) {
				try {
					HashMap<String, String> pD = new HashMap<String, String>();
					 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
					 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
					 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
					 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
					 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

					if (!"NKA".equals(offerType))
						 pD.put("OM.pcm_combo_donem_secilen", installmentCount.toString());

					if ("LHA".equals(offerType))
						 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

					VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
				} catch (Exception ex) {	}
			} else if ("PPT".equals(offerType)) {
				try {
					HashMap<String, String> pD = new HashMap<String, String>();
					 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
					 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
					 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
					 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
					 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

					if (!"NKA".equals(offerType))
						 pD.put("OM.pcm_combo_taksit_secilen", installmentCount.toString());

					if ("LHA".equals(offerType))
						 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

					VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
				} catch (Exception ex) {	}
			} else if ("PPA".equals(offerType)) {
				try {
					HashMap<String, String> pD = new HashMap<String, String>();
					 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
					 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
					 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
					 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
					 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

					if (!"NKA".equals(offerType))
						 pD.put("OM.pcm_combo_donem_secilen", installmentCount.toString());

					if ("LHA".equals(offerType))
						 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

					VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
				} catch (Exception ex) {	}
			}

			// The popup check runs for every offer type after the error handling.
			NotificationOfferPopupHelper c = new NotificationOfferPopupHelper(PcmOfferApprovementActivity.this, cardRefNum, cardNumMasked);
			c.showFinancialPopupIfNeeded();
		}

		@Override
		public final void onStarted() {}

		@Override
		public final void onReceived(BaseOutputBean ob) {
			// The cast requires the offer-list spec to produce OfferListWithHeaderOutput.
			OfferListWithHeaderOutput outo = (OfferListWithHeaderOutput) ob;

			ArrayList<OfferOutput> offerList = outo.getResponseData().getOfferList();
			Intent i = null;

			// A null list and an empty list both lead to the simple result screens in the else
			// branch.
			if (offerList != null && outo.getResponseData().getOfferList().size() > 0) {
				// Only a non-empty result is stored, under PCM_OFFER_LIST_RESULT.
				ParamStore.put("PCM_OFFER_LIST_RESULT", outo);

				// With offers, each type opens its detailed result screen and reports
				// mobile_pcm_teklifli_sonuc; PPT and PPA share
				// TransactionInstallmentResultActivity.
				if ("LET".equals(offerType)) {
					i = new Intent(PcmOfferApprovementActivity.this, CardStatementInstallmentResultActivity.class);

					HeaderOutput hO = outo.getResponseHeader();
					try {
						HashMap<String, String> pD = new HashMap<String, String>();
						 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
						 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
						 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
						 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
						 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

						 if (!"NKA".equals(offerType))
							 pD.put("OM.pcm_combo_taksit_secilen", installmentCount.toString());

						 if ("LHA".equals(offerType))
							 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

						 VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_teklifli_sonuc", pD);
					} catch (Exception ex) {	}
					// Each type sends the same AdjustEventSender token here as in the simple
					// branch below, so one token per type goes out whether or not offers came
					// back.
					AdjustEventSender.read("3qnfz7", null, null);

				} else if ("PEA".equals(offerType)) {
					i = new Intent(PcmOfferApprovementActivity.this, CardStatementPostponeResultActivity.class);

					HeaderOutput hO = outo.getResponseHeader();
					try {
						HashMap<String, String> pD = new HashMap<String, String>();
						 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
						 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
						 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
						 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
						 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

						 if (!"NKA".equals(offerType))
						 	 pD.put("OM.pcm_combo_donem_secilen", installmentCount.toString());

						 if ("LHA".equals(offerType))
						 	 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

						 VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_teklifli_sonuc", pD);
					} catch (Exception ex) {	}
					AdjustEventSender.read("vytnlo", null, null);

				} else if ("PPT".equals(offerType)) {
					i = new Intent(PcmOfferApprovementActivity.this, TransactionInstallmentResultActivity.class);

					HeaderOutput hO = outo.getResponseHeader();
					try {
						HashMap<String, String> pD = new HashMap<String, String>();
						 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
						 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
						 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
						 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
						 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

						 if (!"NKA".equals(offerType))
							 pD.put("OM.pcm_combo_taksit_secilen", installmentCount.toString());

						 if ("LHA".equals(offerType))
							 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

						  VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_teklifli_sonuc", pD);
					} catch (Exception ex) {	}
					AdjustEventSender.read("fbzzs9", null, null);

				} else if ("PPA".equals(offerType)) {
					i = new Intent(PcmOfferApprovementActivity.this, TransactionInstallmentResultActivity.class);

					HeaderOutput hO = outo.getResponseHeader();
					try {
						HashMap<String, String> pD = new HashMap<String, String>();
						 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
						 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
						 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
						 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
						 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

						 if (!"NKA".equals(offerType))
							 pD.put("OM.pcm_combo_donem_secilen", installmentCount.toString());

						 if ("LHA".equals(offerType))
							 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

						 VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_teklifli_sonuc", pD);
					} catch (Exception ex) {	}
					AdjustEventSender.read("j5vptd", null, null);

				}

				// Detailed screens get the full set of values plus pcm_offer_count, the list size;
				// for example, 3 returned offers give 3. Request code 302 marks this route.
				if (i != null) {
					i.putExtra("pcm_amount", amount);
					i.putExtra("pcm_card_num_masked", cardNumMasked);
					i.putExtra("pcm_card_ref_num", cardRefNum);
					i.putExtra("pcm_due_date", dueDate);
					i.putExtra("pcm_installment_count", installmentCount);
					i.putExtra("pcm_min_amount", minAmount);
					i.putExtra("pcm_offer_id", offerId);
					i.putExtra("pcm_offer_type", offerType);
					i.putExtra("pcm_trx_installment_product_class_code", productClassCode);
					i.putExtra("pcm_fee_interest_view_ind", feeInterestViewInd);
					i.putExtra("pcm_offer_count", outo.getResponseData().getOfferList().size());
					startActivityForResult(i, 302);
				}
			} else {
				// Without offers, each type opens its Simple result screen and reports
				// mobile_pcm_sonuc instead.
				if ("LET".equals(offerType)) {
					i = new Intent(PcmOfferApprovementActivity.this, CardStatementInstallmentSimpleResultActivity.class);

					HeaderOutput hO = outo.getResponseHeader();
					try {
						HashMap<String, String> pD = new HashMap<String, String>();
						 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
						 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
						 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
						 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
						 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

						 if (!"NKA".equals(offerType))
							 pD.put("OM.pcm_combo_taksit_secilen", installmentCount.toString());

						 if ("LHA".equals(offerType))
							 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

						 VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
					} catch (Exception ex) {	}
					AdjustEventSender.read("3qnfz7", null, null);

				} else if ("PEA".equals(offerType)) {
					i = new Intent(PcmOfferApprovementActivity.this, CardStatementPostponeSimpleResultActivity.class);

					HeaderOutput hO = outo.getResponseHeader();
					try {
						HashMap<String, String> pD = new HashMap<String, String>();
						 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
						 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
						 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
						 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
						 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

						 if (!"NKA".equals(offerType))
							 pD.put("OM.pcm_combo_donem_secilen", installmentCount.toString());

						 if ("LHA".equals(offerType))
							 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

						 VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
					} catch (Exception ex) {	}
					AdjustEventSender.read("vytnlo", null, null);

				} else if ("PPT".equals(offerType)) {
					i = new Intent(PcmOfferApprovementActivity.this, TransactionInstallmentSimpleResultActivity.class);

					HeaderOutput hO = outo.getResponseHeader();
					try {
						HashMap<String, String> pD = new HashMap<String, String>();
						 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
						 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
						 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
						 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
						 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

						 if (!"NKA".equals(offerType))
							 pD.put("OM.pcm_combo_taksit_secilen", installmentCount.toString());

						 if ("LHA".equals(offerType))
							 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

						 VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
					} catch (Exception ex) {	}
					AdjustEventSender.read("fbzzs9", null, null);

				} else if ("PPA".equals(offerType)) {
					i = new Intent(PcmOfferApprovementActivity.this, TransactionInstallmentSimpleResultActivity.class);

					HeaderOutput hO = outo.getResponseHeader();
					try {
						HashMap<String, String> pD = new HashMap<String, String>();
						 pD.put("OM.pcm_kullanimsonuc_firsat", offerType);
						 pD.put("OM.pcm_kullanimsonuc_offer", offerId);
						 pD.put("OM.pcm_kullanimsonuc_returncode", hO.getReturnCode());
						 pD.put("OM.pcm_kullanimsonuc_responsemsg", hO.getResponseMsg());
						 pD.put("OM.pcm_kullanimsonuc_reasoncode", hO.getReasonCode());

						 if (!"NKA".equals(offerType))
							 pD.put("OM.pcm_combo_donem_secilen", installmentCount.toString());

						 if ("LHA".equals(offerType))
							 pD.put("OM.pcm_hesapac_flag", ("".equals(accountNum) == true) ? "Y" : "N");

						 VisilabsBridge.getInstance(PcmOfferApprovementActivity.this).sendOnLoad("mobile_pcm_sonuc", pD);
					} catch (Exception ex) {	}
					AdjustEventSender.read("j5vptd", null, null);

				}
				// Simple screens get no amount, installment count, offer id or offer count, and
				// start with code 303 like the direct results.
				if (i != null) {
					i.putExtra("pcm_due_date", dueDate);
					i.putExtra("pcm_min_amount", minAmount);
					i.putExtra("pcm_card_ref_num", cardRefNum);
					i.putExtra("pcm_card_num_masked", cardNumMasked);
					i.putExtra("pcm_offer_type", offerType);
					i.putExtra("pcm_trx_installment_product_class_code", productClassCode);
					i.putExtra("pcm_fee_interest_view_ind", feeInterestViewInd);
					startActivityForResult(i, 303);
				}
			}
			// Runs after either branch, including for a type that no branch matches, in which case
			// no screen is started.
			hideLoading();
			NotificationOfferPopupHelper cardInfoRefresher = new NotificationOfferPopupHelper(PcmOfferApprovementActivity.this, cardRefNum, cardNumMasked);
			cardInfoRefresher.showFinancialPopupIfNeeded();
		}
	}

	/**
	 * Holds the views found once in onCreate so the handlers can reach them without repeating the
	 * lookups. The fields are package-private and assigned directly.
	 */
	public static final class Views {
		
		/**
		 * Shows confirmMessage; messageText2 shows detailText and is made visible for TNA, NKA and
		 * LHA.
		 */
		GBTextView messageText;
		GBTextView messageText2;
		/**
		 * These five cells fill the PTT installment table.
		 */
		GBTextView totalInstallmentCount;
		GBTextView monthlyRate;
		GBTextView monthlyAmount;
		GBTextView totalPaymentAmount;
		GBTextView feeAmount;
		ImageButton closeButton;
		GBButton cancelButton;
		GBButton approveButton;
		/**
		 * Made visible only for PTT.
		 */
		TableLayout installmentTable;
	}

}
