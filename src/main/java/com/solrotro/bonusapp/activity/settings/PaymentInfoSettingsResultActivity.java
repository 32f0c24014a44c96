/*
 * Shows the result screen after a payment-week change and offers a button that leads on to online
 * statement setup. onCreate fills pulledExtras from the saved state or the launch extras, and that
 * one Bundle is then shared by state saving, the click listener and every screen started from
 * here. A click sends an online statement detail request, writes the reply's values back into
 * pulledExtras, then loads customer information. Based on the customer's e-mail list, it opens
 * either the e-mail alert screen, tagged with the blacklist case that applies, or the statement
 * define screen.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdetail.OnlineStatementDetailInput;
import com.solrotro.bonusapp.data.input.pcm.onlinestatementdetail.OnlineStatementDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.EmailItemOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail.OnlineStatementDetailOutput;
import com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail.OnlineStatementDetailWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;

import common.VisilabsBridge;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import responses.ResponseSpecRegistry;

public class PaymentInfoSettingsResultActivity extends BaseBonusActivity {

	/**
	 * View references, filled once in onCreate after the layout is set so that findViewById can
	 * resolve them.
	 */
	private PaymentInfoSettingsResultActivity.Views views;
	private String cardNumberMasked = "";
	private String cardReferenceNumber = "";
	/**
	 * Unlike the two fields above, this can end up null, because its extra is read at 68 without a
	 * default.
	 */
	private String serviceDefinitionCode = "";
	/**
	 * Starts from the launch extra, or zero when that extra is absent. onReceived replaces it with
	 * the reply's value, and the blacklist check compares it with each e-mail's sequence number.
	 */
	BigDecimal emailQueueNumber;
	
	/**
	 * The one Bundle behind everything here: read in onCreate, updated by the request reply,
	 * copied into each outgoing Intent and saved in onSaveInstanceState.
	 */
	Bundle pulledExtras;

	@Override
	public void onCreate(Bundle bundle) {
		requiredLoginLevel = 2;
		// requiredLoginLevel is assigned before super.onCreate, so it is already set while the base class
		// runs its own setup.
		super.onCreate(bundle);
		View view = LayoutInflater.from(this).inflate(R.layout.activity_settings_payment_info_result, null);
		super.setContentLayout(view);
		super.setHeaderButton(false, 0);
		super.setHeaderTitle(super.getResources().getString(R.string.settings_menu_changepayment));
		super.configureHeader(new BaseBonusActivity.HeaderConfigurator() {
			@Override
			public final void configure(BaseBonusActivity.HeaderOptions options) {
				options.setMode(1);
			}
		});
		// Saved state wins over the launch extras, so values written into pulledExtras after a
		// reply, and saved at 109, are what a recreated activity reads back.
		if (bundle != null) {
			this.pulledExtras = bundle;
		} else if (this.getIntent() != null && this.getIntent().getExtras() != null) {
			this.pulledExtras = this.getIntent().getExtras();
		}
		this.cardNumberMasked = this.pulledExtras.getString("settings_carousel_selected_card_number_masked", "");
		this.cardReferenceNumber = this.pulledExtras.getString("settings_carousel_selected_card_reference_number", "");
		String paymentInfoSelectedWeek = this.pulledExtras.getString("settings_payment_info_result_selected_week", "");
		// No default is given here, so a missing extra leaves the field null. At 82 and 84 the
		// constant is the receiver of equals, so null simply keeps the default label.
		this.serviceDefinitionCode = this.pulledExtras.getString("settings_online_statement_service_definition_code");
		String emailQueueNumberString = this.pulledExtras.getString("settings_online_statement_email_queue_number");

		// Missing extra becomes "0", so for example a null string gives BigDecimal 0 and "5" gives
		// 5. Any other non-numeric text makes the BigDecimal constructor throw.
		this.emailQueueNumber = new BigDecimal(emailQueueNumberString == null ? "0" : emailQueueNumberString);

		// The byte constructor only chains to the private one.
		this.views = new PaymentInfoSettingsResultActivity.Views((byte) 0);
		this.views.header = (GBTextView) this.findViewById(R.id.activity_settings_payment_info_result_text_view_header);
		this.views.subHeader = (GBTextView) this.findViewById(R.id.activity_settings_payment_info_result_text_view_sub_header);
		this.views.onlineStatementButton = (ButtonWithRightArrowView) this.findViewById(R.id.activity_settings_payment_info_result_button_with_right_arrow_online_statement);
		this.views.header.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
		this.views.subHeader.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));

		// Default button label, used for a null code or any code other than the two checked below.
		String ServiceDefineText = super.getResources().getString(R.string.settings_button_defineextre1);
		
		if ("239".equals(this.serviceDefinitionCode)) {
			ServiceDefineText = super.getResources().getString(R.string.settings_button_defineextre);
		} else if ("240".equals(this.serviceDefinitionCode)) {
			ServiceDefineText = super.getResources().getString(R.string.settings_button_defineextre2);
		}

		this.views.onlineStatementButton.btnText.setText(ServiceDefineText);
		this.views.onlineStatementButton.setmOnClickListener(new PaymentInfoSettingsResultActivity.OnlineStatementClickListener((byte) 0));

		// Analytics for the chosen week. A failure is recorded to Crashlytics and never stops the
		// screen, and both paths return because this is the last step of onCreate.
		try {
			HashMap<String, String> hashMap = new HashMap<>();
			hashMap.put("OM.urun_odemehaftasecimi_sonuc_hafta", paymentInfoSelectedWeek);
			VisilabsBridge.getInstance(this).sendOnLoad("mobile_odeme_degisiklik_sonuc", hashMap);
			return;
		} catch (Exception localException) {
			localException.getLocalizedMessage();
			GBApplication.isLogEnabled();
			FirebaseCrashlytics.getInstance().recordException(localException);
			return;

		}

	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Copies every current extra, including reply values added after a click, into the state
		// Bundle that onCreate reads at 61.
		bundle.putAll(pulledExtras);
	}

	@Override
	public void onBackPressed() {
		// Back leaves through the base navigation, as the other settings result screens do.
		navigateBack();
	}

	@Override
	public final String getScreenCode() {
		// Also passed as the caller code to ServiceClient and ParameterCache in the click
		// listener.
		return "AOD1";
	}

	@Override
	public final void onContentReady() { }

	static final class Views {
		GBTextView header;
		GBTextView subHeader;
		ButtonWithRightArrowView onlineStatementButton;

		private Views() {
		}

		Views(byte ignored) {
			this();
		}
	}

	/**
	 * Inner class, so it reads the card fields and pulledExtras as they stand at click time, not
	 * as they were when it was created.
	 */
	final class OnlineStatementClickListener implements ButtonWithRightArrowView.OnClickCallback {

		private OnlineStatementClickListener() {
		}

		@Override
		public final void onClick(View view) {
			// Ignores the click when the base class disallows clicks, and no request is sent.
			if (!isClickAllowed()) {
				return;
			}

			// The request is built from registry entry 25 and tagged with this screen's code. The
			// input carries only the masked card number and the card reference read in onCreate.
			ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(25), "AOD1");
			final OnlineStatementDetailInput input = new OnlineStatementDetailInput();
			input.setCardMaskedNumber(cardNumberMasked);
			input.setCardId(cardReferenceNumber);
			final OnlineStatementDetailWithHeaderInput headerInput = new OnlineStatementDetailWithHeaderInput();
			headerInput.setRequestData(input);
			request.listener = new ServiceClient.Listener() {
				@Override
				public final void onStarted() {
					showLoading();
				}

				@Override
				public final void onErrorOccured(ErrorOutput error) {
					// The error is shown first and the loading indicator hidden afterwards. The
					// second argument is false here.
					showError(error, false);
					hideLoading();
				}

				@Override
				public final void onCanceled() {
					hideLoading();
				}

				@Override
				public final void onReceived(BaseOutputBean output) {
					// A reply of another type, or one with null response data, skips all
					// navigation. Loading is still hidden at 230.
					if (output instanceof OnlineStatementDetailWithHeaderOutput) {
						OnlineStatementDetailOutput responseData = ((OnlineStatementDetailWithHeaderOutput)output).getResponseData();
						if (responseData != null) {
							// Overwrites the launch values so the next screen gets the reply's
							// data. toPlainString avoids exponent form, so for example a
							// BigDecimal of 1E+1 is stored as "10".
							pulledExtras.putString("settings_online_statement_service_definition_code", responseData.getServiceDefinitionCode());
							pulledExtras.putString("settings_online_statement_email_queue_number", responseData.getEmailQueueNumber().toPlainString());
							pulledExtras.putString("settings_online_statement_reward_type", responseData.getRewardType());
							pulledExtras.putString("settings_online_statement_reward_amount", responseData.getRewardAmount().toPlainString());
							// Updates the field so the comparison at 199 uses the reply's queue
							// number rather than the one from launch.
							emailQueueNumber = responseData.getEmailQueueNumber();
							// Customer information is fetched through ParameterCache, and routing
							// happens only in this callback. hideLoading at 230 follows the call
							// to load.
							ParameterCache.load("customerInfo", "AOD1", new ParameterCache.BeanCallback() {
								@Override
								public final void accept(BaseOutputBean customerOutput) {
									if (customerOutput instanceof CustomerInformationWithHeaderOutput) {
										CustomerInformationOutput customerInfo = ((CustomerInformationWithHeaderOutput)customerOutput).getResponseData();
										if (customerInfo != null) {
											// A null or empty e-mail list is treated the same as
											// every e-mail being blacklisted.
											if (customerInfo.getEmailList() == null || customerInfo.getEmailList().size() <= 0) {
												Intent alertIntent = new Intent(PaymentInfoSettingsResultActivity.this, OnlineStatementSettingsEmailAlertActivity.class);
												pulledExtras.putString("settings_online_statement_email_alert_source", "ALL_BLACKLISTED");
												alertIntent.putExtras(pulledExtras);
												startActivity(alertIntent);
											} else {
												// Checks whether all e-mails, or the statement's own e-mail, are blacklisted.
												boolean allBlacklisted = true;
												boolean defaultBlacklisted = false;
												// Example: e-mails with sequence 1 marked "Y" and
												// sequence 2 marked "N", and a queue number of 1,
												// give allBlacklisted false and defaultBlacklisted
												// true. That leads to the DEFAULT_BLACKLISTED alert.
												for(EmailItemOutput email : customerInfo.getEmailList()) {
													if (emailQueueNumber.equals(email.getEmailSequenceNum()) && "Y".equals(email.getBlacklistInd())) {
														defaultBlacklisted = true;
													}

													// Once any e-mail is not "Y", the flag stays false
													// for the rest of the loop.
													if (allBlacklisted && !"Y".equals(email.getBlacklistInd())) {
														allBlacklisted = false;
													}
												}

												Intent alertIntent = new Intent(PaymentInfoSettingsResultActivity.this, OnlineStatementSettingsEmailAlertActivity.class);
												// The all-blacklisted case is checked before the
												// default-e-mail case, so it wins when both hold.
												if (allBlacklisted) {
													pulledExtras.putString("settings_online_statement_email_alert_source", "ALL_BLACKLISTED");
													alertIntent.putExtras(pulledExtras);
													startActivity(alertIntent);
												} else if (defaultBlacklisted) {
													pulledExtras.putString("settings_online_statement_email_alert_source", "DEFAULT_BLACKLISTED");
													alertIntent.putExtras(pulledExtras);
													startActivity(alertIntent);
												} else {
													// Neither case holds, so setup continues on the
													// define screen with the same extras.
													Intent defineIntent = new Intent(PaymentInfoSettingsResultActivity.this, OnlineStatementSettingsDefineActivity.class);
													defineIntent.putExtras(pulledExtras);
													startActivity(defineIntent);
												}
											}
										}
									}
								}
							});
						}
					}

					hideLoading();
				}
			};
			// The header wrapper holding the input is what gets sent. The listener is assigned
			// before execute so that it sees every callback.
			request.execute(headerInput);
		}

		OnlineStatementClickListener(byte ignored) {
			this();
		}
	}
}
