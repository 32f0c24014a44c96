/*
 * Collects a new PIN twice, checks it, and sends it as the second set-pin request, encrypted
 * together with the CVV and SMS texts from the earlier steps. The card, phone, CVV and SMS values
 * come from the launching intent, or after recreation from the state that onSaveInstanceState
 * writes. A valid submit goes through ContinueClickListener to a ServiceClient kept in the request
 * field, which onStop cancels, and a successful reply opens PinSetResultActivity. The outcome goes
 * back to the caller as result code 106 for success and 107 for failure.
 */
package com.solrotro.bonusapp.activity.pinset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.setpin.SetPinSecondStepInput;
import com.solrotro.bonusapp.data.input.generic.setpin.SetPinSecondStepWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.setpin.SetPinSecondStepOutput;
import com.solrotro.bonusapp.data.output.generic.setpin.SetPinSecondStepWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralPinText;

import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import o.CryptoHelper;
import core.ServiceClient;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import responses.ResponseSpecRegistry;

public class PinSetFinalStepActivity extends BaseBonusActivity {
	private PinViews pinViews;
	/**
	 * Set to true only when success is reported. It stops onBackPressed from overwriting the 106
	 * result with 107.
	 */
	private boolean pinSetSucceeded = false;

	private String cvvText;
	private String smsText;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(getLayoutInflater().inflate(R.layout.activity_pin_set_final_step, null));

		initHeader();

		// Saved state takes priority over the intent. Restored values default to "", while values
		// read from extras are null when a key is missing, and all four stay null when there are
		// no extras at all.
		if (savedInstanceState != null) {
			gsmNum = savedInstanceState.getString("gsmNum", "");
			cardLastSix = savedInstanceState.getString("cardLastSix", "");
			cvvText = savedInstanceState.getString("cvvText", "");
			smsText = savedInstanceState.getString("smsText", "");
		} else {
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				gsmNum = extras.getString("gsmNum");
				cardLastSix = extras.getString("cardLastSix");
				cvvText = extras.getString("cvvText");
				smsText = extras.getString("smsText");

			}
		}

		pinViews = new PinViews();

		pinViews.firstPin = (GeneralPinText) findViewById(R.id.activity_pin_set_final_password_pin_first);
		pinViews.secondPin = (GeneralPinText) findViewById(R.id.activity_pin_set_final_password_pin_second);

		pinViews.continueButton = ((GBButton) findViewById(R.id.final_step_button_continue));


		pinViews.imageView = (ImageView) findViewById(R.id.activity_campaign_search_image_view_screenshot);
		pinViews.headerText = (GBTextView) findViewById(R.id.text_loginExplaingMessage);
		pinViews.firstPin.headerView.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
		// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so both PIN headers are 14dp.
		pinViews.firstPin.headerView.setTextSize(1, 14.0f);
		pinViews.secondPin.headerView.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
		pinViews.secondPin.headerView.setTextSize(1, 14.0f);

		// -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
		pinViews.firstPin.headerView.setTextColor(-1);
		pinViews.firstPin.headerView.setText(getString(R.string.pinset_enterpin_first));
		// Gives the pinEditText4 field of the first PIN a Next action, so the keyboard moves on
		// instead of closing after that field.
		pinViews.firstPin.pinEditText4.setImeOptions(EditorInfo.IME_ACTION_NEXT);

		pinViews.secondPin.headerView.setTextColor(-1);
		pinViews.secondPin.headerView.setText(getString(R.string.pinset_enterpin_again));
		pinViews.imageView.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
		pinViews.headerText.setText(getString(R.string.pinset_lastscreen_headertext));

		pinViews.continueButton.setOnClickListener(new ContinueClickListener());

		// The on-load event is sent inside its own try block, so a failure there cannot stop the
		// screen from loading.
		try{
			final HashMap<String, String>	hashMap	= new HashMap<String, String>();
			VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_pin_belirleme", hashMap);
		}catch(Exception es){
			es.getMessage();
		}
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("gsmNum", gsmNum);
		outState.putString("cardLastSix", cardLastSix);
		outState.putString("cvvText", cvvText);
		outState.putString("smsText", smsText);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A child result of 106 or 2 counts as success and 107 as failure. Either one is passed up
		// and this step closes. Any other code only gets the super call at the top.
		if (resultCode == 106 || resultCode == 2) {
			setResult(106);
			pinSetSucceeded = true;
			navigateBack();
		} else if (resultCode == 107) {
			setResult(107);
			pinSetSucceeded = false;
			navigateBack();
		} else if (resultCode == 3) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// Leaving without a success reports 107, so the caller sees the flow as abandoned. After a
		// success, the 106 set earlier stays in place.
		if (!pinSetSucceeded) {
			setResult(107);
		}
		super.onBackPressed();
	}

	@Override
	public final void onContentReady() {
	}

	String cardLastSix;
	String gsmNum;
	/**
	 * Null until the first valid submit. It holds the latest pin request so that onStop can cancel
	 * it.
	 */
	ServiceClient request;

	@Override
	public void onStop() {
		// Cancels the pin request still in flight. Its onCanceled hides the progress shown at
		// submit.
		if (request != null) {
			request.cancel();
		}
		super.onStop();
	}

	final class ContinueClickListener implements View.OnClickListener {
		@SuppressWarnings({"deprecation"})
		@Override
		public final void onClick(View v) {
			Callback.onClick(v);
			try {
				// Clicks that isClickAllowed rejects end here; the finally block still runs.
				if (!isClickAllowed())
					return;

				// Null PINs are turned into "" and trimmed, so the emptiness flags below never see
				// null and the length checks count only the typed characters.
				String firstTypedPin = pinViews.firstPin.getPin();
				if (firstTypedPin == null) {
					firstTypedPin = "";
				} else {
					firstTypedPin = firstTypedPin.trim();
				}
				String secondTypedPin = pinViews.secondPin.getPin();
				if (secondTypedPin == null) {
					secondTypedPin = "";
				} else {
					secondTypedPin = secondTypedPin.trim();
				}

				boolean emptyFirstPin = firstTypedPin == null || firstTypedPin.trim().length() <= 0;
				boolean emptySecondPin = secondTypedPin == null || secondTypedPin.trim().length() <= 0;

				// The checks run in order and only the first match is shown. For example, "12" and
				// "" give the length error on the first PIN only, because an empty second PIN is
				// flagged only when both are empty or the first is already valid.
				if (emptyFirstPin && emptySecondPin) {
					pinViews.firstPin.setErroneous(true);
					pinViews.secondPin.setErroneous(true);
					pinViews.firstPin.showError(getResources().getString(R.string.settings_password_pleaseenter));
					pinViews.secondPin.showError(getResources().getString(R.string.settings_password_pleaseenter));
				} else if (emptyFirstPin || firstTypedPin.trim().length() < 4) {
					pinViews.secondPin.hideError();
					pinViews.firstPin.setErroneous(true);
					pinViews.firstPin.showError(getResources().getString(R.string.settings_password_lengtherror));
				} else if (emptySecondPin || secondTypedPin.trim().length() < 4) {
					pinViews.firstPin.hideError();
					pinViews.secondPin.setErroneous(true);
					pinViews.secondPin.showError(getResources().getString(R.string.settings_password_lengtherror));
				} else if (firstTypedPin.equals(secondTypedPin)) {
					if (pinViews.firstPin.hasError) {
						pinViews.firstPin.hideError();
					}
					if (pinViews.secondPin.hasError) {
						pinViews.secondPin.hideError();
					}

					try {
						final PinSetFinalStepActivity pinSetFinalStepActivity = PinSetFinalStepActivity.this;
						final PinSetFinalStepActivity pinSetFinalStepActivity2 = PinSetFinalStepActivity.this;
						// Builds cvv + "__" + sms + "_" + pin + "_" + pin. For example, "C", "S"
						// and "1234" give "C__S_1234_1234". The combined string goes through
						// withDeviceSuffix and then encrypt, and the result is upper-cased before
						// it is sent.
						final String s = pinSetFinalStepActivity.cvvText
								+ "__"
								+ pinSetFinalStepActivity2.smsText
								+ "_"
								+ firstTypedPin
								+ "_"
								+ secondTypedPin;
						final CryptoHelper cryptoHelper = CryptoHelper.INSTANCE;
						final String encoded = CryptoHelper.withDeviceSuffix(s);
						final CryptoHelper cryptoHelper2 = CryptoHelper.INSTANCE;
						final String encrypted = CryptoHelper.encrypt(encoded, pinSetFinalStepActivity2.getApplicationContext());
						// Kept in the activity field, not a local variable, so that onStop can
						// cancel it while it is still in flight.
						PinSetFinalStepActivity.this.request = new ServiceClient(ResponseSpecRegistry.getSpec(88), getScreenCode());
						final SetPinSecondStepWithHeaderInput setPinSecondStepWithHeaderInput = new SetPinSecondStepWithHeaderInput();
						final SetPinSecondStepInput setPinSecondStepInput = new SetPinSecondStepInput();
						setPinSecondStepInput.setRequestType("2");
						setPinSecondStepInput.setCardLastSix(PinSetFinalStepActivity.this.cardLastSix);
						setPinSecondStepInput.setGsmNum(PinSetFinalStepActivity.this.gsmNum);
						final BonusApplication obj = BonusApplication.getInstance();
						// The key index is read from the session data for this activity and sent
						// with the encrypted values, alongside the current service token.
						setPinSecondStepInput.setEncryptionKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(PinSetFinalStepActivity.this));
						setPinSecondStepInput.setEncryptedValues(encrypted.toUpperCase());
						setPinSecondStepInput.setServiceToken(BonusApplication.getServiceToken());
						setPinSecondStepWithHeaderInput.setRequestData(setPinSecondStepInput);
						// Loading is shown here, before execute, which is why onStarted below has
						// nothing to do.
						PinSetFinalStepActivity.this.showLoading();
						final PinSetFinalStepActivity activity = PinSetFinalStepActivity.this;
						activity.request.listener = new ServiceClient.Listener() {
							@Override
							public final void onErrorOccured(final ErrorOutput errorOutput) {
								GBApplication.isLogEnabled();
								PinSetFinalStepActivity.this.showError(errorOutput, false);
								PinSetFinalStepActivity.this.hideLoading();
							}

							@Override
							public final void onStarted() {
							}

							@Override
							public final void onCanceled() {
								PinSetFinalStepActivity.this.hideLoading();
							}

							@Override
							public final void onReceived(final BaseOutputBean t) {
								// The reply is cast to the with-header output type. The service
								// token it returns replaces the stored one for later requests.
								SetPinSecondStepOutput responseData = ((SetPinSecondStepWithHeaderOutput) t).getResponseData();
								PinSetFinalStepActivity.this.hideLoading();
								BonusApplication.setServiceToken(responseData.getServiceToken());
								Intent intent = new Intent(PinSetFinalStepActivity.this, PinSetResultActivity.class);
								startActivity(intent);
								// Passed on as 106; this step closes, and the earlier steps with it.
								setResult(106);
								pinSetSucceeded = true;
								navigateBack();
							}
						};
						PinSetFinalStepActivity.this.request.execute(setPinSecondStepWithHeaderInput);
						return;
					} catch (Exception e) {
						GBApplication.isLogEnabled();
						return;
					}
				} else {
					// Both PINs are valid in length but differ, so both fields show the mismatch
					// error.
					pinViews.firstPin.setErroneous(true);
					pinViews.firstPin.showError(PinSetFinalStepActivity.this.getResources().getString(R.string.settings_password_donotmatch));
					pinViews.secondPin.setErroneous(true);
					pinViews.secondPin.showError(PinSetFinalStepActivity.this.getResources().getString(R.string.settings_password_donotmatch));
				}
			} finally {
				Callback.onClick();
			}
		}
	}

	@Override
	public final String getScreenCode() {
		return "GPN4";
	}


	/**
	 * Holder for the views looked up in onCreate, read by ContinueClickListener on each click.
	 */
	final static class PinViews {
		GBButton continueButton;
		ImageView imageView;
		GBTextView headerText;
		GeneralPinText firstPin;
		GeneralPinText secondPin;
	}
}
