/*
 * Screen where the user enters a six-digit SMS one-time code. onCreate reads the expiry window
 * from application parameters, any pending transaction input from ParamStore, and the phone and
 * timing values from intent extras. It then fills the explanation text, adds validators, wires the
 * buttons and starts an OtpCountDownTimer. Resend sends one of two requests depending on
 * openedForCardPassword. Their callbacks share the package-level countdown fields and reach
 * widgets through viewsOf. The code arrives by typing, from SMSReceiver while started, or from an
 * activity result, and confirm submits it through the inherited verifyOtpCode.
 */
package com.solrotro.bonusapp.activity.login;

import o.RequiredFieldValidator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.login.broadcast.SMSReceiver;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.input.generic.checkfalcon.FalconInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendAndVerifyOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendAndVerifyOtpWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.otp.VerifyOtpInput;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutputPhone;
import com.solrotro.bonusapp.ui.widgetgb.CountDownView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.support.sms.ReadSmsManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o.LengthMatchFilter;
import o.ScreenshotHeaderMode;
import core.ServiceClient;
import misc.ScreenshotStorage;
import common.LoginState;
import agent.Callback;
import common.SmsEditorActionListener;
import common.VisilabsBridge;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import o.VMMoreMenu;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParamStore;

public class VerifySmsOtpActivity extends BaseVerifyActivity implements SMSReceiver.SmsCallback {

	/**
	 * These are the seconds the timer is started for. Zero here, together with a negative
	 * progress, tells onCreate that the countdown still needs its first setup.
	 */
	long remainingSeconds = 0;
	long expireSeconds = 0;
	/**
	 * A value of -1 marks a countdown that has not started yet; the setup check near the end of
	 * onCreate tests for it.
	 */
	float progress = -1;
	/**
	 * Remaining seconds passed in the remainingSecons extra. Zero means none was given, so the
	 * full expiry is used instead.
	 */
	long serverRemainingSeconds = 0;
	/**
	 * Only one timer is meant to run at a time. Every restart cancels the current one before
	 * replacing it.
	 */
	CountDownTimer countDownTimer;
	/**
	 * Comes from ParamStore. When it is non-null, the screen switches to the transaction path,
	 * which changes the explanation text, sends login type 2 on resend, uses OTP type F or FF on
	 * confirm, and updates the flags on back.
	 */
	private SendOtpInput sendOtpInput;
	private String phoneText;
	private LoginOutputPhone phoneFields;
	private boolean fastLogin;
	private Views views;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final LayoutInflater inflater = LayoutInflater.from(this);
		final View contentView = inflater.inflate(R.layout.activity_enter_sms, null);
		this.setContentLayout(contentView);

		String title = getResources().getString(R.string.login_sms_password);
		if (openedForCardPassword) {
			title = getResources().getString(R.string.login_un_match_device);
		}
		setHeaderTitle(title);

		if (BonusApplication.isGmsAvailable()) {
			// The sender string restricts which SMS the consent flow offers. If neither service is
			// available, no consent flow starts.
			SmsRetriever.getClient(this).startSmsUserConsent("EXAMPLEBANK");
		} else if (BonusApplication.isHmsAvailable()) {
			ReadSmsManager.startConsent(this, "EXAMPLEBANK");
		}

		if (views == null) {
			views = new Views();
		}
		views.smsInput = findViewById(R.id.edittext_sms);
		views.confirmButton = findViewById(R.id.button_confirm);
		views.resendButton = findViewById(R.id.button_resend);
		views.explanationText = findViewById(R.id.text_smsExplanation);
		views.countDownView = findViewById(R.id.seekArc);
		views.countDownText = findViewById(R.id.seekArcProgress);
		views.buttonLayout = findViewById(R.id.layout_buttons);
		views.smsText = findViewById(R.id.enter_sms_sms_text);

		final BitmapDrawable bg = new BitmapDrawable(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
		getWindow().setBackgroundDrawable(bg);

		// Long.parseLong throws NumberFormatException when SMS_OTP_EXPIRE_SEC is missing or not
		// numeric, so the screen depends on this parameter being present.
		expireSeconds = Long.parseLong(BonusApplication.getParameters().get("SMS_OTP_EXPIRE_SEC"));

		sendOtpInput = (SendOtpInput) ParamStore.get("sendOtpData");
		falconInput = (FalconInput) ParamStore.get("falconInput");

		final Bundle extras = getIntent().getExtras();
		String smsText = null;
		if (extras != null) {
			phoneFields = (LoginOutputPhone) extras.getSerializable("phoneFields");
			if (phoneFields != null) {
				// Country code 00090 produces "+90 (area) number" with leading zeros stripped from
				// the area code. For example, area 0123 and number "456 78 90" give "+90 (123)
				// 4567890". Other codes also lose their leading zeros, but the area code is left
				// out, so 0049 gives "+49 4567890".
				if (phoneFields.getCountryCode().equalsIgnoreCase("00090")) {
					phoneText = "+90 (" + phoneFields.getAreaCode().replaceFirst("^0*", "") + ") "
							+ phoneFields.getPhoneNum().replaceAll("\\s+", "");
				} else {
					phoneText = "+" + phoneFields.getCountryCode().replaceFirst("^0*", "") + " "
							+ phoneFields.getPhoneNum().replaceAll("\\s+", "");
				}
			}
			smsText = extras.getString("smsText");
			serverRemainingSeconds = extras.getLong("remainingSecons", 0l);
			if (extras.containsKey("isFast")) {
				fastLogin = extras.getBoolean("isFast");
			} else {
				fastLogin = false;
			}
		}

		// With no pending transaction, the generic text receives only the phone. Otherwise the
		// text also names the transaction type.
		if (sendOtpInput == null) {
			views.explanationText.setText(VMMoreMenu.fillPlaceholders(getString(R.string.login_sms_expl), phoneText));
		} else {
			final String key = "falcon.tran." + sendOtpInput.getTranType();
			// getIdentifier returns 0 for an unknown resource name, and getString(0) then throws.
			// Each transaction type therefore needs a falcon.tran.<type> string resource.
			final int key_id = this.getResources().getIdentifier(key, "string", this.getPackageName());
			final String expl = VMMoreMenu.fillPlaceholders(this.getString(R.string.falcon_sms_verify), this.getString(key_id), phoneText);
			views.explanationText.setText(expl);
		}

		views.smsInput.setHeaderText(getString(R.string.login_sms_password));

		views.smsInput.getEditText().clearFocus();

		// Both validators go into the same lazily created list on the input. validate() in
		// submitOtp therefore checks emptiness first and then an exact length of 6.
		final ViewWithErrorView emptyCheckedInput = views.smsInput;
		final RequiredFieldValidator emptyFilter = new RequiredFieldValidator(this.getString(R.string.error_empty_input));
		if (emptyCheckedInput.validators == null) {
			emptyCheckedInput.validators = new ArrayList<>();
		}
		emptyCheckedInput.validators.add(emptyFilter);

		final ViewWithErrorView lengthCheckedInput = views.smsInput;
		final int requiredLength = 6;
		final String lengthErrorFormat = this.getString(R.string.error_password_length);
		final Object[] lengthErrorArgs = new Object[]{String.valueOf(6)};
		final LengthMatchFilter lengthFilter = new LengthMatchFilter(requiredLength, VMMoreMenu.fillPlaceholders(lengthErrorFormat, lengthErrorArgs));
		if (lengthCheckedInput.validators == null) {
			lengthCheckedInput.validators = new ArrayList<>();
		}
		lengthCheckedInput.validators.add(lengthFilter);

		// This caps typing at six characters, matching the exact length the validator demands.
		final InputFilter[] fa = new InputFilter[1];
		final int filterArrayItem = 0;
		final int filterMaxLength = +6;
		fa[filterArrayItem] = new InputFilter.LengthFilter(filterMaxLength);
		views.smsInput.getInputField().setFilters(fa);

		views.smsInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		views.smsInput.headerView.setTextColor(Color.WHITE);

		// Resend starts disabled. The two callbacks disable it again after each successful resend.
		views.resendButton.setEnabled(false);

		views.resendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The Callback.onClick pair brackets the handler. The finally block ensures the
				// closing call runs even if building the request throws.
				Callback.onClick(view);
				try {
					if (isClickAllowed()) {
						// Any previously typed code is cleared before a new one is requested.
						views.smsInput.getInputField().setText("");
						final ServiceClient dataHelper;
						if (openedForCardPassword) {
							dataHelper = new ServiceClient(ResponseSpecRegistry.getSpec(298), getScreenCode());
							// The card-password path sends request type S, verify indicator N and
							// an empty encrypted code, with spaces stripped from the phone number.
							final SendAndVerifyOtpInput otpRequest = new SendAndVerifyOtpInput();
							otpRequest.setCountryCode(phoneFields.getCountryCode());
							otpRequest.setAreaCode(phoneFields.getAreaCode());
							otpRequest.setPhoneNum(phoneFields.getPhoneNum().replaceAll("\\s+", ""));
							otpRequest.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(VerifySmsOtpActivity.this));
							otpRequest.setRequestType("S");
							otpRequest.setVerifyOtpInd("N");
							otpRequest.setEncryptedOtpCode("");
							final SendAndVerifyOtpWithHeaderInput withHeaderInput = new SendAndVerifyOtpWithHeaderInput();
							withHeaderInput.setRequestData(otpRequest);
							dataHelper.listener = new SendAndVerifyOtpCallback(VerifySmsOtpActivity.this);
							dataHelper.execute(withHeaderInput);
						} else {
							// The resend is recorded in LoginState before the request goes out.
							LoginState.setResendRequested(true);
							dataHelper = new ServiceClient(ResponseSpecRegistry.getSpec(98), "LGN2");
							final SendOtpInput otpRequest = new SendOtpInput();
							final Context mContext = getApplicationContext();
							String preferencesName = PreferenceConfig.preferencesName;
							SharedPreferences preferences = null;
							// The default file name is used when PreferenceConfig names none.
							// onBackPressed repeats the same lookup, so both must agree on which
							// file they use.
							if (preferencesName == null) {
								preferences = mContext.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
							} else {
								preferences = mContext.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
							}
							// This is null when no encrypted national ID was ever stored, and it
							// is sent as it is.
							final String encNationalId = preferences.getString("EncryptedNationalId", null);
							otpRequest.setEncryptedNationalId(encNationalId);
							otpRequest.setPhoneCountryCode(phoneFields.getCountryCode());
							otpRequest.setPhoneAreaCode(phoneFields.getAreaCode());
							otpRequest.setPhonePhoneNum(phoneFields.getPhoneNum());
							otpRequest.setNationalIdKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(VerifySmsOtpActivity.this));
							// A pending transaction sends login type 2 and copies its type and
							// parameters. Otherwise login type 1 is sent.
							if (sendOtpInput != null) {
								otpRequest.setLoginType("2");
								otpRequest.setTranType(sendOtpInput.getTranType());
								otpRequest.setParamB(sendOtpInput.getParamB());
								otpRequest.setParamC(sendOtpInput.getParamC());
								otpRequest.setParamD(sendOtpInput.getParamD());
								otpRequest.setParamE(sendOtpInput.getParamE());
								otpRequest.setParamF(sendOtpInput.getParamF());
							} else {
								otpRequest.setLoginType("1");
							}
							final SendOtpWithHeaderInput withHeaderInput = new SendOtpWithHeaderInput();
							withHeaderInput.setRequestData(otpRequest);
							dataHelper.listener = new SendOtpCallback(VerifySmsOtpActivity.this);
							dataHelper.execute(withHeaderInput);
						}
					}
				} finally {
					Callback.onClick();
				}

			}
		});

		views.confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Callback.onClick(view);
				try {
					if (isClickAllowed()) {
						submitOtp();
					}
				} finally {
					Callback.onClick();
				}
			}
		});

		views.smsInput.getEditText().setOnEditorActionListener(new SmsEditorActionListener(this));

		// The arc's maximum is the full expiry, so a shorter remainder starts it partly filled.
		// With an expiry of 180 and a remainder of 90, the timer runs 90000 ms and the arc starts
		// at about 90 of 180.
		views.countDownView.setmMax((int) expireSeconds);

		// This runs only on first setup. progress ends equal to the chosen seconds.
		if (remainingSeconds == 0 && progress < 0) {
			remainingSeconds = serverRemainingSeconds > 0 ? serverRemainingSeconds : expireSeconds;
			progress = 100;
			progress = remainingSeconds;
		}

		long remaning = remainingSeconds * 1000;

		// Cancelling any earlier timer keeps a single one writing to the countdown views.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = new OtpCountDownTimer(this, remaning).start();

		// The smsText extra is shown immediately when present. A later successful resend replaces
		// or hides it.
		if (smsText != null) {
			views.smsText.setText(smsText);
			views.smsText.setVisibility(View.VISIBLE);
		}

		// Analytics failures are recorded to Crashlytics and swallowed, so they cannot stop the
		// screen from opening.
		if (openedForCardPassword) {
			try {
				String PageName = "mobile_loginnotif_SMSverify";
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("OM.page", PageName);
				VisilabsBridge.getInstance(this).sendOnLoad(PageName, hashMap);
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		} else {
			try {
				String PageName = "mobile_2FA_opsiyon_giris";
				HashMap<String, String> hashMap = new HashMap<String, String>();
				VisilabsBridge.getInstance(this).sendOnLoad(PageName, hashMap);
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}
	}

	/**
	 * Puts the leading word of the message into the code input when it consists of digits only.
	 */
	private void fillSmsCode(final String message) {
		// An empty message still splits into one empty token. isDigitsOnly accepts an empty token,
		// so the input is set to empty text.
		if (message != null && message.split(" ").length > 0) {
			String[] sender = message.split(" ");
			if (TextUtils.isDigitsOnly(sender[0])) {
				views.smsInput.setText(sender[0]);
			}
		}
	}

	@Override
	public final void onSmsReceived(String str) {
		fillSmsCode(str);
	}

	private void submitOtp() {
		// validate() runs the empty and length validators added in onCreate. If it fails, nothing
		// is sent.
		if (views.smsInput.validate()) {
			// Posting defers showLoading until the current click or editor handling has returned.
			new Handler().post(this::showLoading);
			BonusApplication.hideKeyboard();
			if (openedForCardPassword) {
				// The card-password path reuses the inherited otpInput and refreshes its key index
				// before verifyOtpCode reads the typed code.
				otpInput.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(VerifySmsOtpActivity.this));
				verifyOtpCode(views.smsInput.getEditableText().toString());
				String PageName = "mobile_loginnotif_SMSverify";
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("OM.ButtonAction", "Mob_Bild_SMS_Onayla");
				VisilabsBridge.getInstance(this).sendEvent(PageName, hashMap);
			} else {
				buildVerifyOtpInput();
			}
			// The input is cleared only after the typed text has been read for the request. Moving
			// this line earlier would send an empty code.
			views.smsInput.clear();
		}
	}

	private void buildVerifyOtpInput() {
		verifyInput = new VerifyOtpInput();
		// Plain login uses type S and stops the countdown. onCreate always starts a timer, so
		// countDownTimer is set here. A transaction uses FF for fast login or F otherwise, and
		// copies the phone number and area code into inherited fields.
		if (sendOtpInput == null) {
			verifyInput.setOtpType("S");
			countDownTimer.cancel();
		} else {
			verifyInput.setOtpType(fastLogin ? "FF" : "F");
			phoneNumber = phoneFields.getPhoneNum();
			areaCode = phoneFields.getAreaCode();
		}
		verifyInput.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
		verifyOtpCode(views.smsInput.getEditableText().toString());
	}

	@Override
	public void onBackPressed() {
		// Plain login returns RESULT_CANCELED to the caller. A transaction instead lowers login
		// level 2 to 1 and sets FAST_FALCON_DECISION to N in the stored flags before finishing.
		if (sendOtpInput == null) {
			Intent intentResult = new Intent();
			setResult(RESULT_CANCELED, intentResult);
			finish();
		} else {
			if (getLoginLevel() == 2) {
				BonusApplication.getInstance().setLoginLevel(1);
			}
			String preferencesName = PreferenceConfig.preferencesName;
			SharedPreferences preferences = null;
			if (preferencesName == null) {
				preferences = getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
			} else {
				preferences = getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
			}
			String flagsStr = preferences.getString("FAST_FALCON_FLAGS", null);
			Map<String, String> flags;
			// Stored flags are parsed with Gson into a string map. When nothing is stored, a new
			// empty map is used.
			if (flagsStr != null) {
				Gson gson = new Gson();
				Type stringType = new TypeToken<Map<String, String>>() {
				}.getType();
				flags = gson.fromJson(flagsStr, stringType);
			} else {
				flags = new HashMap<>();
			}

			flags.put("FAST_FALCON_DECISION", "N");
			// The SMS result is N when fastFalconFlag is set and "-" otherwise.
			flags.put("FAST_FALCON_SMS_OTP_RESULT", !fastFalconFlag ? "-" : "N");
			String newFlagsStr = flags.toString();

			preferencesName = PreferenceConfig.preferencesName;
			if (preferencesName == null) {
				preferences = getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
			} else {
				preferences = getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
			}
			SharedPreferences.Editor editor = preferences.edit().putString("FAST_FALCON_FLAGS", newFlagsStr);

			// apply writes asynchronously and exists from Gingerbread onward; older versions use a
			// synchronous commit.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				editor.apply();
			} else {
				editor.commit();
			}

			finish();
		}
	}

	@Override
	public final void onContentReady() {
		final View dummyView = findViewById(R.id.dummy_focus);
		if (dummyView != null) {
			// Posting runs the lambda after the view is attached. It moves focus off the code
			// input so the keyboard stays hidden.
			dummyView.post(() -> {
				dummyView.requestFocus();
				BonusApplication.hideKeyboard();
			});
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

		// Request code 1 closes this screen when the started activity was cancelled. Request code
		// 1003 with RESULT_OK reads the SMS text from the Google phone-API extra and fills the
		// code from it.
		if (requestCode == 1) {
			if (resultCode == RESULT_CANCELED) {
				finish();
			}
		} else if (requestCode == 1003) {
			if (resultCode == RESULT_OK && data != null) {
				fillSmsCode(data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"));
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * This receives an IME action id. Only DONE submits the code, and the result is false in every
	 * case.
	 */
	public final boolean onEditorAction(int i) {
		if (i == EditorInfo.IME_ACTION_DONE) {
			submitOtp();
			return false;
		}
		return false;
	}

	@Override
	public void onStart() {
		super.onStart();

		// A fresh receiver is built on each start because onStop nulls it. The registered action
		// depends on whether GMS or HMS is available; with neither, the filter has no action.
		if (smsReceiver == null) {
			smsReceiver = new SMSReceiver();
			smsReceiver.smsCallback = this;
			smsReceiver.hostActivity = this;
		}
		final IntentFilter intentFilter = new IntentFilter();
		if (BonusApplication.isGmsAvailable()) {
			intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
		} else if (BonusApplication.isHmsAvailable()) {
			intentFilter.addAction("com.huawei.hms.auth.api.phone.SMS_RETRIEVED");
		}
		registerReceiver(smsReceiver, intentFilter);
	}

	@Override
	public void onStop() {
		// Unregistering here pairs with the registration in onStart, which must have happened for
		// this call to succeed.
		unregisterReceiver(smsReceiver);
		smsReceiver = null;
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// Cancelling the timer prevents ticks that would otherwise update views of a destroyed
		// activity.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	private SMSReceiver smsReceiver;

	/**
	 * This is the package-level access point that OtpCountDownTimer and the two callbacks use to
	 * reach the widgets. It returns null until onCreate fills the views.
	 */
	public static VerifySmsOtpActivity.Views viewsOf(VerifySmsOtpActivity activity) {
		return activity.views;
	}

	/**
	 * Holds the widgets looked up in onCreate. The private constructor leaves creation to the
	 * enclosing activity.
	 */
	static final public class Views {

		public GBButton resendButton;
		GBTextView explanationText;
		public GBButton confirmButton;
		GBTextView smsText;
		GeneralEditText smsInput;
		public CountDownView countDownView;
		public GBTextView countDownText;
		LinearLayout buttonLayout;

		private Views() {
		}
	}
}
