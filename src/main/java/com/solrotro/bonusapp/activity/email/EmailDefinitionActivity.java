/*
 * Collects an e-mail address for the record passed in as EmailData, then hands it to the approval
 * screen. onCreate takes EmailData from saved state or the launching intent and wires the input,
 * checkbox and buttons. The input gets a validator built from the platform e-mail pattern. Save
 * validates the input, writes the trimmed address and the checkbox state into EmailData, and
 * starts EmailDefinitionApprovementActivity for result with request code 401. Only a RESULT_OK
 * answer to that request is passed up, as result code 101, before this screen finishes; cancel
 * just finishes.
 */
package com.solrotro.bonusapp.activity.email;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.util.ArrayList;
import java.util.HashMap;

import o.BaseActivityLauncher;
import agent.Callback;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import common.EmailDefinitionCheckedListener;
import o.EmailData;
import common.InputValidator;
import o.EmailFocusListener;
import o.EmailDefinitionApprovementRoute;
import common.PatternValidator;
import android.util.Patterns;
import common.VisilabsBridge;

public class EmailDefinitionActivity extends BaseBonusActivity {

	/**
	 * The request carried through this flow; save mutates it and forwards it to the approval
	 * screen. onCreate dereferences it when setting the title, so the launching intent must supply
	 * it under "email_data_bundle".
	 */
	private EmailData emailData;

	private Views views;

	/**
	 * Holds the views looked up once in onCreate, so the click listeners can read the input and
	 * checkbox later.
	 */
	static final class Views {
		GBButton cancelButton;
		GBCheckbox communicationCheckbox;
		GBButton saveButton;
		GBTextView titleText;
		ImageView backgroundImage;
		GeneralEditText addressInput;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater layoutInflater = LayoutInflater.from(this);

		setContentLayout(layoutInflater.inflate(R.layout.activity_email_definition_layout, null));

		initHeader();
		super.requiredLoginLevel = 1;
		
		// Saved state wins over the intent, so a recreated screen keeps the instance stored by
		// onSaveInstanceState rather than the original extras.
		if (savedInstanceState != null) {
			emailData = (EmailData) savedInstanceState.getSerializable("activityInput");
		} else {
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				emailData = (EmailData) bundle.getSerializable("email_data_bundle");
			}
		}

		if (views == null) {
			views = new Views();
		}

		views.addressInput = findViewById(R.id.email_definition_addr_input);
		views.cancelButton = findViewById(R.id.email_definition_cancel_button);
		views.communicationCheckbox = findViewById(R.id.email_definition_communication_addr_ind);
		views.saveButton = findViewById(R.id.email_definition_save_button);
		views.titleText = findViewById(R.id.email_definition_title_text);
		views.backgroundImage = findViewById(R.id.email_definition_background_image);

		float scale = getResources().getDisplayMetrics().density;

		// The 20dp are converted to pixels and rounded by adding 0.5 before truncating, e.g.
		// density 1.5 gives 30.5, which becomes 30px.
		if (Build.VERSION.SDK_INT < 17/* Build.VERSION_CODES.JELLY_BEAN_MR1 */) {
			// Below API 17 the checkbox gets 20dp of extra left padding.
			views.communicationCheckbox.setPadding(views.communicationCheckbox.getPaddingLeft() + (int) (20 * scale + 0.5f), views.communicationCheckbox.getPaddingTop(), views.communicationCheckbox.getPaddingRight(), views.communicationCheckbox.getPaddingBottom());
		}

		CancelClickListener clickListener = new CancelClickListener();
		views.cancelButton.setOnClickListener(clickListener);

		SaveClickListener saveClickListener = new SaveClickListener();
		views.saveButton.setOnClickListener(saveClickListener);

		ViewWithErrorView inputView = views.addressInput;
		// The validator uses the platform's e-mail regex and the localized format message; save
		// calls validate() and stops when it fails.
		InputValidator emailFormatError = new PatternValidator(Patterns.EMAIL_ADDRESS.pattern(), getString(R.string.email_format_error));
		// The validator list may not exist yet, so it is created before the add rather than
		// replaced, which keeps any validators already attached.
		if (inputView.validators == null) {
			inputView.validators = new ArrayList<>();
		}
		inputView.validators.add(emailFormatError);
		// The description is rendered as HTML markup, not shown as plain text.
		views.titleText.setText(Html.fromHtml(emailData.description));

		// set GONE state of communicationCheckBox
		if (!emailData.showCommunicationCheckbox) {
			views.communicationCheckbox.setVisibility(View.GONE);
		}

		views.cancelButton.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		views.saveButton.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		views.titleText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));

		// Combining the text class with the e-mail variation asks the keyboard for an address
		// layout.
		views.addressInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

		// The error view can be absent, so its color is only set when present.
		TextView errorView = views.addressInput.errorTextView;
		if (errorView != null) {
			errorView.setTextColor(Color.WHITE);
		}

		ImageView backgroundImage = findViewById(R.id.email_definition_background_image);
		// The background is a stored screenshot, loaded in the variant that includes the header.
		Bitmap bitmap = ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER);
		backgroundImage.setImageBitmap(bitmap);

		views.addressInput.getEditText().setOnFocusChangeListener(new EmailFocusListener(this));

		EmailDefinitionCheckedListener changeListener = new EmailDefinitionCheckedListener(this);
		views.communicationCheckbox.setOnCheckedChangeListener(changeListener);

		// Tracking failures are caught so they cannot abort screen creation.
		try {
			HashMap<String, String> trackInfo = new HashMap<String, String>();
			VisilabsBridge.getInstance(this).sendOnLoad("mobile_mail_ekle", trackInfo);
		} catch (Exception e) {
			e.getLocalizedMessage();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under the same key onCreate reads back on recreation.
		outState.putSerializable("activityInput", emailData);
	}

	/**
	 * Callback.onClick(v) is paired with Callback.onClick() in finally, so the pair closes on
	 * every path, including the early returns.
	 */
	public final class SaveClickListener implements View.OnClickListener {

		@Override
		public final void onClick(View v) {
			Callback.onClick(v);
			try {
				if (!isClickAllowed()) {
					return;
				}
				// The tracking event is sent before validation, so it fires even when the address
				// is rejected.
				HashMap<String, String> trackInfo = new HashMap<String, String>();
				trackInfo.put("OM.ButtonAction", "EekstreTanimlamaGuncellemeEkle");
				VisilabsBridge.getInstance(EmailDefinitionActivity.this).sendEvent("mobile_eekstre", trackInfo);
				if (!views.addressInput.validate()) {
					return;
				}

				BaseActivityLauncher launcher = EmailDefinitionApprovementRoute.create();
				Bundle bundle = new Bundle();
				String mailAddr = views.addressInput.getEditText().getText().toString();
				emailData.email = mailAddr == null ? "" : mailAddr.trim();
				emailData.communicationInd = views.communicationCheckbox.isChecked();
				bundle.putSerializable("email_data_bundle", emailData);
				launcher.extras = bundle;
				// The launch is for result with code 401, the same value onActivityResult compares
				// against.
				launcher.forResult = true;
				launcher.requestCode = 400 + 1;
				launcher.launch(EmailDefinitionActivity.this, null);
			} finally {
				Callback.onClick();
			}
		}

	}

	/**
	 * Sends a tracking event and closes the screen without setting a result.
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
				trackInfo.put("OM.ButtonAction", "EekstreTanimlamaGuncellemeKapat");
				VisilabsBridge.getInstance(EmailDefinitionActivity.this).sendEvent("mobile_eekstre", trackInfo);
				finish();
			} finally {
				Callback.onClick();
			}
		}

	}

	/**
	 * Only a RESULT_OK answer to request 401 is forwarded, with the same intent but result code
	 * 101. Cancelled or other results leave this screen open so the address can be edited.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);
		int activityId = 400 + 1;

		if (requestCode == activityId) { //NOPMD
			if (resultCode == RESULT_OK) {
				setResult(101, result);
				finish();
			}
		}
	}

	/**
	 * The approval screen reports the same code and passes it to its service calls.
	 */
	@Override
	public final String getScreenCode() {
		return "OEM1";
	}

	@Override
	public final void onContentReady() {
	}

}
