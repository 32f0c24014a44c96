/*
 * Confirms an e-mail address taken from EmailData and submits it. onCreate takes EmailData from
 * saved state or the intent, then shows the title template with the address filled in. Approve
 * sends the trimmed address and a Y/N communication flag through ServiceClient with response spec
 * 94; ServiceCallback handles the outcome. On success it clears the cached customer information
 * and reloads it with an EmailResultListener. Cancel returns RESULT_CANCELED. The static helpers
 * sendEmailDocument and requestStatement build other requests from the same EmailData. On success
 * each shows a toast containing the address and closes the screen.
 */
package com.solrotro.bonusapp.activity.email;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.senddoc.SendDocumentByEmailInput;
import com.solrotro.bonusapp.data.input.card.senddoc.SendDocumentByEmailWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.statement.RequestStatementInput;
import com.solrotro.bonusapp.data.input.card.statement.RequestStatementWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.addemail.EmailInput;
import com.solrotro.bonusapp.data.input.generic.addemail.EmailWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

import agent.Callback;
import o.EmailResultListener;
import o.ParameterCache;
import o.EmailData;
import o.VMMoreMenu;
import core.ServiceClient;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import o.StatementCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import common.VisilabsBridge;
import o.ParameterCache;
import responses.ResponseSpecRegistry;

public class EmailDefinitionApprovementActivity extends BaseBonusActivity {

	private Views views;

	static final class Views {
		GBTextView descriptionText;
		GBButton approveButton;
		GBButton cancelButton;
	}

	/**
	 * Public so the static helpers and getEmailData can reach it from outside an instance method.
	 */
	public EmailData emailData;

	/**
	 * Gives code outside the class access to the crash reporter held by the base activity.
	 */
	public static FirebaseCrashlytics getStatusInfo(EmailDefinitionApprovementActivity activity) {
		return activity.crashReporter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater layoutInflater = LayoutInflater.from(this);

		setContentLayout(layoutInflater.inflate(R.layout.activity_email_def_approvement, null));

		initHeader();

		// The saved-state key differs from the one the first screen uses, while the intent key
		// matches what that screen sends.
		if (savedInstanceState != null) {
			emailData = (EmailData) savedInstanceState.getSerializable("dataBundle");
		} else {
			Bundle bundle = getIntent().getExtras();

			if (bundle != null) {
				emailData = (EmailData) bundle.getSerializable("email_data_bundle");
			}
		}

		if (views == null) {
			views = new Views();
		}

		views.cancelButton = findViewById(R.id.action_button_cancel);
		views.approveButton = findViewById(R.id.action_button_approve);
		views.descriptionText = findViewById(R.id.page_description);

		String title = emailData.title;

		// Falls back to a string resource when no title was supplied; fillPlaceholders then
		// inserts the address into the chosen template.
		String descString = title == null ? getString(R.string.payment_plan_confirm_new) : title;

		String message = VMMoreMenu.fillPlaceholders(descString, emailData.email);

		views.descriptionText.setText(Html.fromHtml(message));

		views.descriptionText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		views.cancelButton.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
		views.approveButton.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));

		views.cancelButton.setOnClickListener(new CancelClickListener());

		views.approveButton.setOnClickListener(new ApproveClickListener());

		ImageView screenshotImageView = findViewById(R.id.im_screen_shot);

		// Uses the same header-including screenshot background as the input screen.
		Bitmap bitmap = ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER);
		screenshotImageView.setImageBitmap(bitmap);

		try {
			HashMap<String, String> trackInfo = new HashMap<String, String>();
			VisilabsBridge.getInstance(this).sendOnLoad("mobile_yeni_mail_onay", trackInfo);
		} catch (Exception e) {
			e.getLocalizedMessage();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("dataBundle", emailData);
	}

	/**
	 * Returns RESULT_CANCELED with an empty intent, which the input screen's onActivityResult
	 * ignores, so the user lands back on the input form.
	 */
	public final class CancelClickListener implements View.OnClickListener {

		@Override
		public final void onClick(View v) {
			Callback.onClick(v);
			try {
				if (!isClickAllowed()) {
					return;
				}
				HashMap<String, String> trackInfo = new HashMap<String, String>();
				trackInfo.put("OM.ButtonAction", "EekstreTanimlamaGuncellemeVazgec");
				VisilabsBridge.getInstance(EmailDefinitionApprovementActivity.this).sendEvent("mobile_eekstre", trackInfo);
				Intent intent = new Intent();
				setResult(RESULT_CANCELED, intent);
				finish();

				// finish() only schedules closing, so this second tracking event still runs
				// afterwards; its failures are swallowed.
				try {
					HashMap<String, String> trackInfo2 = new HashMap<String, String>();
					trackInfo2.put("OM.event_action_emailtanimlama_cancel", "email");

					VisilabsBridge.getInstance(EmailDefinitionApprovementActivity.this).sendEvent("mobile_yeni_mail_onay", trackInfo2);
				} catch (Exception e) {
					e.getLocalizedMessage();
				}
			} finally {
				Callback.onClick();
			}
		}

	}

	/**
	 * Builds the request from emailData, trims the address and maps the boolean flag to "Y" or
	 * "N". It executes with spec 94 under screen code "OEM1"; loading and results go through
	 * ServiceCallback.
	 */
	public final class ApproveClickListener implements View.OnClickListener {

		@Override
		public final void onClick(View v) {
			Callback.onClick(v);
			try {
				if (!isClickAllowed()) {
					return;
				}

				HashMap<String, String> trackInfo = new HashMap<String, String>();
				trackInfo.put("OM.ButtonAction", "EekstreTanimlamaGuncellemeOnay");
				VisilabsBridge.getInstance(EmailDefinitionApprovementActivity.this).sendEvent("mobile_eekstre", trackInfo);
				EmailWithHeaderInput requestInput = new EmailWithHeaderInput();
				EmailInput requestData = new EmailInput();

				String email = emailData.email;
				requestData.setEmailAddressText(email == null ? "" : email.trim());
				requestData.setCommunicationEmailInd(emailData.communicationInd ? "Y" : "N");
				requestInput.setRequestData(requestData);

				ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(94), "OEM1");
				service.listener = new ServiceCallback();

				service.execute(requestInput);
			} finally {
				Callback.onClick();
			}
		}

	}

	/**
	 * Most card-related fields are sent as empty strings. Optional fields that are null become ""
	 * or BigDecimal.ZERO, so the request never carries null for them. emailData.email must be
	 * non-null here because it is upper-cased directly.
	 */
	public static void sendEmailDocument(final EmailDefinitionApprovementActivity activity) {
		ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(73), "OEM1");

		final SendDocumentByEmailWithHeaderInput requestInput = new SendDocumentByEmailWithHeaderInput();
		final SendDocumentByEmailInput requestData = new SendDocumentByEmailInput();
		requestData.setCardMaskedNumber("");
		requestData.setCardId("");
		requestData.setCurrencyCode("");
		requestData.setDocumentId(activity.emailData.documentId);
		// Locale.ENGLISH keeps upper-casing independent of the device locale, e.g. "i" becomes "I"
		// rather than the dotted capital used under Turkish rules.
		requestData.setMailAddress(activity.emailData.email.toUpperCase(Locale.ENGLISH));
		requestData.setRequestType(activity.emailData.requestType);
		requestData.setStatementDate("");

		if (activity.emailData.offerType != null) {
			requestData.setOfferType(activity.emailData.offerType);
		} else {
			requestData.setOfferType("");
		}

		if (activity.emailData.productFamily != null) {
			requestData.setProductFamily(activity.emailData.productFamily);
		} else {
			requestData.setProductFamily("");
		}

		if (activity.emailData.productNumber != null) {
			requestData.setProductNum(activity.emailData.productNumber);
		} else {
			requestData.setProductNum(BigDecimal.ZERO);
		}

		requestInput.setRequestData(requestData);
		// Progress is shown on start and hidden on every outcome. Success shows a long toast with
		// the address and finishes the screen, while an error is displayed with flag true and the
		// screen stays open.
		service.listener = new ServiceClient.Listener() {
			@Override
			public final void onReceived(BaseOutputBean output) {
				activity.hideProgress();
				Toast.makeText(activity, VMMoreMenu.fillPlaceholders(activity.getString(R.string.payment_plan_confirm), getEmailData(activity).email), Toast.LENGTH_LONG).show();
				activity.finish();
			}

			@Override
			public final void onStarted() {
				activity.showProgress();
			}

			@Override
			public final void onErrorOccured(ErrorOutput errorOutput) {
				activity.showError(errorOutput, true);
				activity.hideProgress();
			}

			@Override
			public final void onCanceled() {
				activity.hideProgress();
			}
		};
		service.execute(requestInput);
	}

	/**
	 * Static accessor used by the anonymous listeners to read the current address.
	 */
	public static EmailData getEmailData(EmailDefinitionApprovementActivity activity) {
		return activity.emailData;
	}

	/**
	 * Starts a customer-info load with a StatementCallback that receives the same request data,
	 * then fills the card, period and currency fields and executes with spec 74. Unlike
	 * sendEmailDocument, an error here also finishes the screen.
	 */
	public static void requestStatement(final EmailDefinitionApprovementActivity activity) {
		ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(74), "OEM1");

		final RequestStatementWithHeaderInput requestInput = new RequestStatementWithHeaderInput();
		final RequestStatementInput requestData = new RequestStatementInput();

		ParameterCache.load("customerInfo", "OEM1", new StatementCallback(activity, requestData));

		requestData.setCardMaskedNum(activity.emailData.cardMaskedNumber);
		requestData.setCardId(activity.emailData.cardId);
		// Upper-cased with Locale.ENGLISH for the same locale-independent result as in
		// sendEmailDocument.
		requestData.setEmailAddressTxt(activity.emailData.email.toUpperCase(Locale.ENGLISH));
		requestData.setPeriodStartDate(activity.emailData.periodStartDate);
		requestData.setPeriodEndDate(activity.emailData.periodEndDate);
		requestData.setCurrencyCode(activity.emailData.currencyCode);

		requestInput.setRequestData(requestData);
		service.listener = new ServiceClient.Listener() {
			@Override
			public final void onReceived(BaseOutputBean output) {
				activity.hideProgress();
				Toast.makeText(activity, VMMoreMenu.fillPlaceholders(activity.getString(R.string.payment_statement_confirm), getEmailData(activity).email), Toast.LENGTH_LONG).show();
				activity.finish();
			}

			@Override
			public final void onStarted() {
				activity.showProgress();
			}

			@Override
			public final void onErrorOccured(ErrorOutput errorOutput) {
				activity.showError(errorOutput, false);
				activity.hideProgress();
				activity.finish();
			}

			@Override
			public final void onCanceled() {
				activity.hideProgress();
			}
		};
		service.execute(requestInput);
	}

	/**
	 * Outcome handler for the approve request. The activity field gives collaborators such as
	 * EmailResultListener access to the outer screen.
	 */
	public final class ServiceCallback implements ServiceClient.Listener {
		public final EmailDefinitionApprovementActivity activity = EmailDefinitionApprovementActivity.this;

		@Override
		public final void onReceived(BaseOutputBean output) {

			// Cached customer information is dropped before reloading, so the load in this method
			// fetches fresh data that includes the new address.
			ParameterCache.clearCustomerInformation();
			hideLoading();

			final ServiceCallback self = this;
			ParameterCache.clearCustomerInformation();
			// The listener receives this callback, so it can continue the flow once customer info
			// has arrived.
			ParameterCache.load("customerInfo", "OEM1", new EmailResultListener(self));
		}

		@Override
		public final void onStarted() {
			showLoading();
		}

		@Override
		public final void onErrorOccured(ErrorOutput errorOutput) {
			hideLoading();
			// Errors hide loading and show the error with flag false, leaving the screen open for
			// another attempt.
			showError(errorOutput, false);
		}

		@Override
		public final void onCanceled() {
			hideLoading();
		}
	}

	@Override
	public final String getScreenCode() {
		return "OEM1";
	}

	@Override
	public final void onContentReady() {
	}

}
