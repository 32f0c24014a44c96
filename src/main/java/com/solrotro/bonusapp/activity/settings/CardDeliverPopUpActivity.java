/*
 * Shows a confirmation pop-up, drawn over a stored screenshot, for declaring a card as delivered,
 * using the card id, masked number, type and product number passed in the launching intent.
 * Approve builds a settings request with one item whose deliver type is "N" and sends it under
 * screen code "CDE1". If the response header return code is "1", it clears the cached card list,
 * sends a result event, closes and opens the result screen with the card's last four digits.
 * Cancel only sends an event and closes. Both buttons send a VisilabsBridge event, and any
 * exception from that call is recorded in Crashlytics without stopping the click.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceListItem;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.moto.MotoEcommerceSettingsWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import core.ServiceClient;
import o.ParameterCache;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CardDeliverPopUpActivity extends BaseBonusActivity {

	/**
	 * Holds the three views, which are looked up once in onCreate and then styled and wired there.
	 */
	public static final class ViewHolder {
		GBButton approveButton;
		GBButton cancelButton;
		GBTextView headerText;
	}

	private String calledFrom;
	private String cardId;
	private String cardType;
	private CardDeliverPopUpActivity.ViewHolder holder;
	private String productNumber;

	/**
	 * Package-private, unlike the other card fields; the approve listener reads it for the request
	 * item and again for the last-four-digit extra.
	 */
	String maskedCardNumber;
	private boolean isProcessing = false;

	final class ApproveClickListener implements View.OnClickListener {
		@Override
		public final void onClick(View view) {
			// Paired with Callback.onClick() in the finally block, so the closing call also runs
			// when isClickAllowed rejects the click and the method returns early.
			Callback.onClick(view);
			try {
				if (!isClickAllowed()) return;
				// The request carries the code "CDE1", the same value getScreenCode returns.
				ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(67), "CDE1");
				MotoEcommerceSettingsInput requestData = new MotoEcommerceSettingsInput();
				List<MotoEcommerceListItem> motoEcommerceList = new ArrayList<>();
				MotoEcommerceListItem motoListItem = new MotoEcommerceListItem();
				motoListItem.setCardType(CardDeliverPopUpActivity.this.cardType);
				motoListItem.setCardMaskedNumber(CardDeliverPopUpActivity.this.maskedCardNumber);
				motoListItem.setCardId(CardDeliverPopUpActivity.this.cardId);
				// Only the delivery setting changes: the internet and MOTO action types go as
				// empty strings, and the deliver type goes as "N".
				motoListItem.setInternetActionType("");
				motoListItem.setMotoActionType("");
				motoListItem.setDeliverType("N");
				motoEcommerceList.add(motoListItem);
				requestData.setMotoEcommerceList(motoEcommerceList);
				final MotoEcommerceSettingsWithHeaderInput input = new MotoEcommerceSettingsWithHeaderInput();
				input.setRequestData(requestData);
				// The listener is set before execute, so onStarted and the later callbacks reach
				// this activity.
				request.listener = new ServiceClient.Listener() {
					@Override
					public final void onStarted() {
						CardDeliverPopUpActivity.this.showLoading();
					}

					@Override
					public final void onReceived(BaseOutputBean response) {
						if(response instanceof MotoEcommerceSettingsWithHeaderOutput) {
							HeaderOutput header = response.getResponseHeader();
							// Any other output type or return code skips the success steps and
							// only hides loading, which leaves the pop-up open.
							if ((header != null) && ("1".equals(header.getReturnCode())))
							{
								// Drops the cached card list once the server has accepted the
								// change, before the event and the screen switch.
								ParameterCache.clearCardList();
								try
								{
									HashMap<String, String> customProps = new HashMap<>();
									customProps.put("OM.urun_action", "KartTeslimTebriklerSonuc");
									customProps.put("OM.urun_KartTeslimSonuc_returncode", header.getReturnCode());
									customProps.put("OM.urun_KartTeslimSonuc_reasoncode", header.getReasonCode());
									customProps.put("OM.urun_KartTeslimSonuc_responsemsg", header.getReasonMsg());
									VisilabsBridge.getInstance(CardDeliverPopUpActivity.this).sendOnLoad("mobile_kart_teslim_tebrikler_sonuc", customProps);
								}
								catch (Exception e)
								{
									// The localized message and the isLogEnabled result are
									// discarded; only recordException reports the failure, and the
									// success path still goes on to finish and the result screen.
									e.getLocalizedMessage();
									GBApplication.isLogEnabled();
									FirebaseCrashlytics.getInstance().recordException(e);
								}
								// finish() only marks the pop-up to close, so the lines below
								// still run and the result screen opens in its place instead of on
								// top of it.
								finish();
								// The result screen shows only the last four digits of the masked card number
								Intent intent = new Intent(CardDeliverPopUpActivity.this,CardDeliverPopUpResultActivity.class);
								String num = CardDeliverPopUpActivity.this.maskedCardNumber;
								// Takes the last four characters, for example "5400********1234"
								// (length 16) gives substring(12, 16) = "1234"; a value shorter
								// than four characters makes substring throw.
								intent.putExtra("settings_crad_deliver_last_number", num.substring(num.length() - 4, CardDeliverPopUpActivity.this.maskedCardNumber.length()));
								CardDeliverPopUpActivity.this.startActivity(intent);
							}
						}
						// Runs after every received response, whether or not it matched the
						// success checks.
						CardDeliverPopUpActivity.this.hideLoading();
					}

					@Override
					public final void onErrorOccured(ErrorOutput output) {
						// On an error, the message is shown, loading is hidden, isProcessing is
						// cleared and the pop-up is closed.
						showError(output,false);
						CardDeliverPopUpActivity.this.hideLoading();
						isProcessing = false;
						finish();
					}

					@Override
					public final void onCanceled() {
						// On a cancel, only loading is hidden, and the pop-up stays open with both
						// buttons usable.
						CardDeliverPopUpActivity.this.hideLoading();
					}
				};
				// The confirm event below is sent as soon as execute returns, whatever the
				// request's later outcome.
				request.execute(input);
				try {
					HashMap<String, String> customProps = new HashMap<>();
					customProps.put("OM.urun_action", "KartTeslimBeyaniOnay");
					customProps.put("OM.urun", "UrunNo" + CardDeliverPopUpActivity.this.productNumber);
					VisilabsBridge.getInstance(CardDeliverPopUpActivity.this).sendEvent("mobile_kart_teslim_onay", customProps);
				}
				catch (Exception e2)
				{
					e2.getLocalizedMessage();
					GBApplication.isLogEnabled();
					FirebaseCrashlytics.getInstance().recordException(e2);
				}
			}finally {
				Callback.onClick();
			}
		}
	}

	final class CancelClickListener implements View.OnClickListener {
		@Override
		public final void onClick(View view) {
			Callback.onClick(view);
			try {
				// Uses the same guard as approve, so a rejected click neither sends the event nor
				// closes the pop-up.
				if (!isClickAllowed()) return;
				try
				{
					HashMap<String, String> customProps = new HashMap<>();
					customProps.put("OM.urun_action", "KartTeslimBeyaniVazgec");
					customProps.put("OM.urun", "UrunNo" + CardDeliverPopUpActivity.this.productNumber);
					// Uses the same event name as approve; the two events differ only in
					// OM.urun_action.
					VisilabsBridge.getInstance(CardDeliverPopUpActivity.this).sendEvent("mobile_kart_teslim_onay", customProps);
				}
				catch (Exception e)
				{
					e.getLocalizedMessage();
					GBApplication.isLogEnabled();
					FirebaseCrashlytics.getInstance().recordException(e);
				}
				// Closes without any service call.
				finish();
			}finally {
				Callback.onClick();
			}
		}
	}

	@Override
	public final String getScreenCode() {
		return "CDE1";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_card_deliver_pop_up, null));
		initHeader();
		((ImageView) findViewById(R.id.activity_card_deliver_popup_image_view_screenshot)).setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
		// The card values come from the caller's extras. Without extras, calledFrom falls back to
		// this screen's own code and the card fields stay null.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			this.calledFrom = extras.getString("settings_card_deliver_called_from");
			this.cardId = extras.getString("settings_carousel_selected_card_id");
			this.maskedCardNumber = extras.getString("settings_carousel_selected_card_number_masked");
			this.cardType = extras.getString("settings_carousel_selected_card_type");
			this.productNumber = extras.getString("settings_carousel_selected_card_product_number");
		} else {
			this.calledFrom = "CDE1";
		}
		// Uses the same login level 2 that the result screen requires.
		requiredLoginLevel = 2;
		this.holder = new CardDeliverPopUpActivity.ViewHolder();
		this.holder.headerText = (GBTextView) findViewById(R.id.activity_card_deliver_popup_text_view_header_message);
		this.holder.cancelButton = (GBButton) findViewById(R.id.gbbtn_cancel);
		this.holder.approveButton = (GBButton) findViewById(R.id.gbbtn_approve);
		// The header and both buttons share the Roboto-Regular typeface loaded through FontUtils.
		this.holder.headerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
		this.holder.cancelButton.setTypeface(FontUtils.loadTypeface(getApplicationContext() , "Roboto-Regular.ttf"));
		this.holder.approveButton.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
		// Listeners are attached last, after every view has been found and styled.
		this.holder.approveButton.setOnClickListener(new ApproveClickListener());
		this.holder.cancelButton.setOnClickListener(new CancelClickListener());
	}

	/**
	 * Nothing to do once content is ready.
	 */
	@Override
	public final void onContentReady() {
	}
}
