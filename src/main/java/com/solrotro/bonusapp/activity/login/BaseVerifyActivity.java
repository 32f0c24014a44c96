/*
 * Runs a one-time-code verification screen that a subclass feeds with the typed code through
 * verifyOtpCode or startVerification, which encrypt it and send it either to the send-and-verify
 * service (when opened for a card password) or to the verify service. The verify reply branches on
 * the OTP type: an empty type reports an SMS result, "FF" returns phone and area code to the
 * caller, and any other type stores the numeric password and moves on to a password change, the
 * security pop-up or token activation. Those screens report back through onActivityResult with
 * request codes 117 and 110, ending in finishWithOk or result 120789. A string map kept in shared
 * preferences under FAST_FALCON_FLAGS is read by readFalconFlags and rewritten on back press and
 * on "FF" verify errors.
 */
package com.solrotro.bonusapp.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.notification.UnMatchSuccessfulActivity;
import com.solrotro.bonusapp.activity.securitypopup.SecurityPopUpActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.base.tokenization.GTTokenDataContainer;
import com.solrotro.bonusapp.data.input.generic.checkfalcon.FalconInput;
import com.solrotro.bonusapp.data.input.generic.checkfalcon.FalconWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendAndVerifyOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendAndVerifyOtpWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.otp.VerifyOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.VerifyOtpWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.tokenoperation.TokenOperationInput;
import com.solrotro.bonusapp.data.input.generic.tokenoperation.TokenOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.otp.VerifyOutput;
import com.solrotro.bonusapp.data.output.generic.otp.VerifyWithHeaderOutput;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import common.VisilabsBridge;
import common.ClassResolver;
import common.DecoderState;
import o.RootStatus;
import o.AdjustEventSender;
import o.CryptoHelper;
import core.ServiceClient;
import common.TokenActivation;
import common.VerificationState;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import o.PreferenceConfig;
import androidx.lifecycle.MutableLiveData;

public class BaseVerifyActivity extends BaseBonusActivity {
	/**
	 * Selects the data-array branch of decodeString, but only when useByteArray is false, since
	 * that flag is tested first.
	 */
	public static boolean useCharArray = true;
	// Counters for the integrity checks spread through this class.
	private static int stateOffset;

	/**
	 * Lookup table for decodeString; each output char is a table entry minus decodeKey.
	 */
	public static char[] decodeTable = {};
	/**
	 * Subtracted from every table char that decodeString reads.
	 */
	public static int decodeKey = 65;
	/**
	 * When true, decodeString takes its table indexes from the keyData bytes and ignores the other
	 * two arrays.
	 */
	public static boolean useByteArray = true;
	private static int stateIndex = 1;

	/**
	 * Request body for the SMS-OTP result report. It is never assigned in this class, so it must
	 * be set before sendSmsOtpResult runs, which overwrites three of its fields.
	 */
	protected FalconInput falconInput;

	/**
	 * Read by onBackPressed and by both verify callbacks. startVerification replaces it, and
	 * verifyOtpCode writes the encrypted code into it unless the screen was opened for a card
	 * password.
	 */
	protected VerifyOtpInput verifyInput;
	/**
	 * Returned to the caller as the "phoneNum" and "areaCode" extras after an "FF" verification
	 * succeeds.
	 */
	protected String phoneNumber;
	protected String areaCode;
	/**
	 * Created here so the card-password path always has a request object; verifyOtpCode fills in
	 * the encrypted code and sendSmsOtp adds the key index.
	 */
	protected SendAndVerifyOtpInput otpInput = new SendAndVerifyOtpInput();
	/**
	 * Set from the intent in onCreate. It routes verifyOtpCode to sendSmsOtp and lets a 1988/3
	 * activity result close the screen.
	 */
	protected boolean openedForCardPassword = false;

	/**
	 * Set only by startVerification; while true, verify errors are posted to errorCallback instead
	 * of being handled on this screen.
	 */
	private boolean otpSubmitted = false;
	/**
	 * Set to true when a verify request starts. onBackPressed writes "-" as the SMS OTP result
	 * while it is still false, so backing out before any code was sent is recorded differently
	 * from backing out afterwards.
	 */
	protected boolean fastFalconFlag = false;
	/**
	 * Observers receive verify errors here; postValue is used because the callback thread is not
	 * assumed to be the main one.
	 */
	protected MutableLiveData<ErrorOutput> errorCallback = new MutableLiveData<>();

	/**
	 * Handed to the activation object that checkActivationCode builds, so the activation outcome
	 * closes this screen with RESULT_OK either way. On success a pending resume is cleared before
	 * onContentReady runs, so it fires once per pending flag.
	 */
	final TokenActivation.Callback activityCallback = new TokenActivation.Callback() {

		@Override
		public final void onSuccess() {
			finishWithOk();
			if (BonusApplication.isResumePending()) {
				BonusApplication.setResumePending(false);
				onContentReady();
			}
		}

		@Override
		public final void onError(ErrorOutput output) {
			finishWithOk();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		int step = stateOffset + 95;
		stateIndex = step % 128;
		int parity = step % 2;
		super.onCreate(savedInstanceState);
		// The extra is read only when present, so a missing extra leaves openedForCardPassword
		// false.
		if ((getIntent().hasExtra("is.open.for.card.password.extra.name") ? 'X' : '#') == 'X') {
			int extraStep = stateOffset + 111;
			stateIndex = extraStep % 128;
			int extraParity = extraStep % 2;
			openedForCardPassword = (extraParity == 0) ? getIntent().getBooleanExtra("is.open.for.card.password.extra.name", true)
					: getIntent().getBooleanExtra("is.open.for.card.password.extra.name", false);
		}
	}

	@Override
	public void onBackPressed() {
		VerifyOtpInput input = this.verifyInput;
		// With no verify input or no OTP type, nothing is recorded and the method falls through to
		// the plain back action at the end.
		if (input != null && input.getOtpType() != null) {
			int step = stateOffset + 71;
			stateIndex = step % 128;
			if (step % 2 == 0) {
				boolean isFastFalcon = verifyInput.getOtpType().equalsIgnoreCase("FF");
				int length = ((Object[]) null).length;
				if (!isFastFalcon) {
					super.onBackPressed();
					return;
				}
			} else if (!verifyInput.getOtpType().equalsIgnoreCase("FF")) {
				super.onBackPressed();
				return;
			}
			// Only the "FF" type reaches here: the stored flags get an empty decision, and an SMS
			// OTP result of "-" if no verify request was ever started, else an empty string.
			int flagStep = stateIndex + 87;
			stateOffset = flagStep % 128;
			String str = "";
			Map<String, String> flags;
			if (flagStep % 2 == 0) {
				flags = readFalconFlags();
				flags.put("FAST_FALCON_DECISION", "");
				if (!fastFalconFlag) {
					str = "-";
				}
			} else {
				flags = readFalconFlags();
				flags.put("FAST_FALCON_DECISION", "");
				boolean flag = fastFalconFlag;
				int length = ((Object[]) null).length;
				if (!flag) {
					str = "-";
				}
			}
			// Keys already in the stored map survive; only these two entries are overwritten
			// before the whole map is written back.
			flags.put("FAST_FALCON_SMS_OTP_RESULT", str);
			Context applicationContext = getApplicationContext();
			String flagsText = flags.toString();
			String preferencesName = PreferenceConfig.preferencesName;
			SharedPreferences sharedPreferences;
			// A null configured name falls back to the default preferences file; every preferences
			// access in this class uses the same rule, so reads and writes hit one file.
			if (preferencesName == null) {
				int prefStep = stateIndex + 115;
				stateOffset = prefStep % 128;
				int prefParity = prefStep % 2;
				sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
			} else {
				sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
			}
			SharedPreferences.Editor putString = sharedPreferences.edit().putString("FAST_FALCON_FLAGS", flagsText);
			// apply writes asynchronously; commit is the blocking path kept for API levels below
			// 9.
			if (Build.VERSION.SDK_INT >= 9) {
				int applyStep = stateOffset + 21;
				stateIndex = applyStep % 128;
				putString.apply();
				if (applyStep % 2 == 0) {
					int length = ((Object[]) null).length;
				}
			} else {
				putString.commit();
			}
		}
		super.onBackPressed();
	}

	/**
	 * Sends the decision through service spec 128 with this screen's code. Loading is hidden on
	 * either reply, and the screen closes only for an empty decision, which is what both callers
	 * in this class pass, so the screen closes whether the report succeeds or fails.
	 */
	private void sendSmsOtpResult(final String decision) {
		ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(128), getScreenCode());
		FalconWithHeaderInput input = new FalconWithHeaderInput();
		falconInput.setEkOnay("");
		falconInput.setEkOnayType("");
		falconInput.setEkOnayResult(decision);
		input.setRequestData(falconInput);
		service.listener = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
			}

			@Override
			public final void onReceived(BaseOutputBean baseOutputBean) {
				BaseVerifyActivity.this.hideLoading();
				if (decision.equalsIgnoreCase("")) {
					BaseVerifyActivity.this.finishWithOk();
				}
			}

			@Override
			public final void onErrorOccured(ErrorOutput errorOutput) {
				BaseVerifyActivity.this.hideLoading();
				if (decision.equalsIgnoreCase("")) {
					BaseVerifyActivity.this.finishWithOk();
				}
			}

			@Override
			public final void onCanceled() {
			}
		};
		service.execute(input);
		int step = stateOffset + 119;
		stateIndex = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	private void sendTokenOperation() {
		// Sent by sendSmsOtp after the code is accepted. On success the unmatch confirmation
		// screen opens; on failure the error is shown and the user stays here.
		ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(121), getScreenCode());
		TokenOperationInput request = new TokenOperationInput();
		request.setRequestType("");
		TokenOperationWithHeaderInput input = new TokenOperationWithHeaderInput();
		input.setRequestData(request);
		service.listener = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
			}

			@Override
			public final void onReceived(BaseOutputBean baseOutputBean) {
				BaseVerifyActivity.this.navigateToUnmatch();
			}

			@Override
			public final void onErrorOccured(ErrorOutput errorOutput) {
				BaseVerifyActivity.this.hideLoading();
				BaseVerifyActivity.this.showError(errorOutput, true);
			}

			@Override
			public final void onCanceled() {
				BaseVerifyActivity.this.hideLoading();
			}
		};
		service.execute(input);
		int step = stateOffset + 125;
		stateIndex = step % 128;
		int parity = step % 2;
	}

	private void sendSmsOtp(final String screenName) {
		// The card-password path: the code goes through service spec 298 with the session's RSA
		// key index, and success chains into sendTokenOperation.
		ResponseSpec serviceType = ResponseSpecRegistry.getSpec(298);
		ServiceClient service = new ServiceClient(serviceType, screenName);
		otpInput.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
		otpInput.setRequestType("");
		otpInput.setVerifyOtpInd("");
		SendAndVerifyOtpWithHeaderInput input = new SendAndVerifyOtpWithHeaderInput();
		input.setRequestData(otpInput);
		service.listener = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
				BaseVerifyActivity.this.showLoading();
			}

			@Override
			public final void onReceived(BaseOutputBean baseOutputBean) {
				BaseVerifyActivity.this.sendTokenOperation();
			}

			@Override
			public final void onErrorOccured(ErrorOutput errorOutput) {
				HashMap<String, String> hashMap = new HashMap<>();
				// Only return code "50" combined with reason "20" or "99001" is logged as an
				// analytics page view; every error, logged or not, then hides loading and is
				// shown.
				if (TextUtils.equals(errorOutput.getReturnCode(), "50") && TextUtils.equals(errorOutput.getReasonCode(), "20")) {
					hashMap.put("OM.page", "mobile_loginnotif_SMSverify_wrongOTP");
					VisilabsBridge.getInstance(BaseVerifyActivity.this).sendOnLoad("mobile_loginnotif_SMSverify_wrongOTP", hashMap);
				} else if (TextUtils.equals(errorOutput.getReturnCode(), "50") && TextUtils.equals(errorOutput.getReasonCode(), "99001")) {
					hashMap.put("OM.page", "mobile_loginnotif_SMSverify_SMScustomerblocked");
					VisilabsBridge.getInstance(BaseVerifyActivity.this).sendOnLoad("mobile_loginnotif_SMSverify_SMScustomerblocked", hashMap);
				}
				BaseVerifyActivity.this.hideLoading();
				BaseVerifyActivity.this.showError(errorOutput, true);
			}

			@Override
			public final void onCanceled() {
				BaseVerifyActivity.this.hideLoading();
			}
		};
		service.execute(input);
		int step = stateIndex + 55;
		stateOffset = step % 128;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	private void verifyOtpRequest(final String screenName) {
		// Both flags are set before the request goes out, so a back press during the call already
		// counts as a sent code.
		fastFalconFlag = true;
		VerificationState.setActive(true);
		ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(100), screenName);
		VerifyOtpWithHeaderInput input = new VerifyOtpWithHeaderInput();
		verifyInput.setLoginType("1");
		input.setRequestData(verifyInput);
		service.listener = new ServiceClient.Listener() {
			@Override
			public final void onStarted() {
			}

			@Override
			public final void onReceived(BaseOutputBean baseOutputBean) {
				VerifyOutput output = ((VerifyWithHeaderOutput) baseOutputBean).getResponseData();
				BonusApplication.setKvkkInd(output.getKvkkInd());
				// Branch order matters: an empty OTP type only reports the SMS result, "FF"
				// returns the phone data to the caller, and only other types go on to the login
				// steps below.
				if (BaseVerifyActivity.this.verifyInput.getOtpType().equalsIgnoreCase("")) {
					BaseVerifyActivity.this.sendSmsOtpResult("");
					return;
				}
				if (BaseVerifyActivity.this.verifyInput.getOtpType().equalsIgnoreCase("FF")) {
					Intent intent2 = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("phoneNum", BaseVerifyActivity.this.phoneNumber);
					bundle.putString("areaCode", BaseVerifyActivity.this.areaCode);
					intent2.putExtras(bundle);
					BaseVerifyActivity.this.setResult(Activity.RESULT_OK, intent2);
					BaseVerifyActivity.this.finish();
					return;
				}
				// The numeric password from the reply is stored under "loginNumericPassword"
				// before any follow-up screen opens.
				BaseVerifyActivity.this.trackSecondFactorResult(baseOutputBean.getResponseHeader());
				Context applicationContext = BaseVerifyActivity.this.getApplicationContext();
				String numericPassword = output.getNumericPassword();
				String preferencesName = PreferenceConfig.preferencesName;
				SharedPreferences sharedPreferences = preferencesName == null
						? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
						: applicationContext.getSharedPreferences(preferencesName, 0);
				SharedPreferences.Editor putString = sharedPreferences.edit().putString("loginNumericPassword", numericPassword);
				if (Build.VERSION.SDK_INT >= 9) {
					putString.apply();
				} else {
					putString.commit();
				}
				// A reply whose password-expired value is empty leads to the password change
				// screen with request code 117; handleOtpResult handles its result.
				if (output.getPasswordExpired().equalsIgnoreCase("")) {
					BaseVerifyActivity.this.hideLoading();
					Intent intent = new Intent(BaseVerifyActivity.this, ChangePasswordActivity.class);
					intent.putExtra("CallCustomerInfoAfter", false);
					intent.putExtra("ActivationCode", output.getActivationCode());
					BaseVerifyActivity.this.startActivityForResult(intent, 117);
					return;
				}
				BaseVerifyActivity.this.onVerified(output);
			}

			@Override
			public final void onErrorOccured(ErrorOutput errorOutput) {
				// Errors after startVerification go to observers and skip all the handling below,
				// including loading and analytics.
				if (BaseVerifyActivity.this.otpSubmitted) {
					BaseVerifyActivity.this.errorCallback.postValue(errorOutput);
					return;
				}
				if (BaseVerifyActivity.this.verifyInput.getOtpType().equalsIgnoreCase("")) {
					// Return code "50" with reason "99001" clears the session first; for the empty
					// type it also reports the SMS result, which closes the screen.
					if (errorOutput != null && "50".equals(errorOutput.getReturnCode()) && "99001".equals(errorOutput.getReasonCode())) {
						BonusApplication.getInstance().clearSession();
						BaseVerifyActivity.this.sendSmsOtpResult("");
					}
					BaseVerifyActivity.this.hideLoading();
					BaseVerifyActivity.this.showError(errorOutput, false);
					return;
				}
				if (BaseVerifyActivity.this.verifyInput.getOtpType().equalsIgnoreCase("FF")) {
					if (errorOutput != null && "50".equals(errorOutput.getReturnCode()) && "99001".equals(errorOutput.getReasonCode())) {
						BonusApplication.getInstance().clearSession();
					}
					// An "FF" error resets both stored flag entries to empty strings, keeping
					// other keys in the map.
					Map<String, String> flags = BaseVerifyActivity.this.readFalconFlags();
					flags.put("FAST_FALCON_DECISION", "");
					flags.put("FAST_FALCON_SMS_OTP_RESULT", "");
					Context applicationContext = BaseVerifyActivity.this.getApplicationContext();
					String flagsText = flags.toString();
					String preferencesName = PreferenceConfig.preferencesName;
					SharedPreferences.Editor putString = (preferencesName == null
							? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
							: applicationContext.getSharedPreferences(preferencesName, 0)).edit().putString("FAST_FALCON_FLAGS", flagsText);
					if (Build.VERSION.SDK_INT >= 9) {
						putString.apply();
					} else {
						putString.commit();
					}
					BaseVerifyActivity.this.hideLoading();
					BaseVerifyActivity.this.showError(errorOutput, false);
					return;
				}
				// Any other type reports result 103 to the caller, then calls the
				// onVerificationFailed hook before the error appears, while the screen stays open
				// for another code.
				BaseVerifyActivity.this.setResult(103);
				BaseVerifyActivity.this.onVerificationFailed();
				BaseVerifyActivity.this.showError(errorOutput, false);
				BaseVerifyActivity.this.trackSecondFactorResult(errorOutput.getResponseHeader());
				BaseVerifyActivity.this.hideLoading();
			}

			@Override
			public final void onCanceled() {
				BaseVerifyActivity.this.hideLoading();
			}
		};
		service.execute(input);
		int step = stateOffset + 69;
		stateIndex = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Called after a failed OTP verification, before its error shows; the screen stays open for
	 * another code.
	 */
	protected void onVerificationFailed() {
	}

	private void navigateToUnmatch() {
		Intent intent = new Intent(this, UnMatchSuccessfulActivity.class);
		// The unmatch screen starts with fixed intent flags; loading is hidden only after the
		// start call returns.
		intent.setFlags(335577088);
		startActivity(intent);
		hideLoading();
		int step = stateIndex + 41;
		stateOffset = step % 128;
		int parity = step % 2;
	}

	/**
	 * Runs after a successful verify for a non-empty, non-"FF" type whose password is not expired.
	 * It either opens the security pop-up (request code 110), starts token activation through
	 * checkActivationCode, or finishes with RESULT_OK.
	 */
	private void onVerified(VerifyOutput verifyOutput) {
		try {
			AdjustEventSender.read("", null, null);
			AdjustEventSender.read("", null, null);
			if (BonusApplication.isSecurityPopUpRequired()) {
				Intent intent = new Intent(this, SecurityPopUpActivity.class);
				intent.putExtra("CallCustomerInfoAfter", false);
				intent.putExtra("ActivationCode", verifyOutput.getActivationCode());
				startActivityForResult(intent, 110);
				return;
			}
			// Login level 2 is set only when no security pop-up is needed; the pop-up path leaves
			// it unchanged here.
			BonusApplication.getInstance().setLoginLevel(2);
			GTTokenDataContainer tokenContainer = null;
			try {
				Context applicationContext = GBApplication.getInstance().getApplicationContext();
				try {
					// The token container comes from a static method found by reflection and given
					// the application context; any Exception leaves it null, so the token-based
					// branch below is skipped.
					tokenContainer = (GTTokenDataContainer) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 29,
							(char) (8728 - KeyEvent.getDeadChar(0, 0)), TextUtils.getOffsetBefore("", 0) + 109))
							.getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, applicationContext);
				} catch (Throwable e) {
					// The cause of the reflective failure is thrown in place of its wrapper, so
					// the real error is what the surrounding catch sees; an Error escapes that
					// catch and reaches the outer rethrow.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Exception e) {
			}
			String activationCode = verifyOutput.getActivationCode();
			// The table index is computed at run time from a resource string and then turned into
			// a reference code by decodeString; the reply's activation code is compared with this
			// code and, if no match, with a second one.
			int firstIndex = getResources().getString(2131757636).substring(0, 176).length() - 49;
			Object[] firstCode = new Object[1];
			decodeString(null, firstIndex, null, new byte[]{-127}, firstCode);
			boolean knownCode = activationCode.equals(((String) firstCode[0]).intern());
			if (!knownCode) {
				String activationCode2 = verifyOutput.getActivationCode();
				int secondIndex = getPackageName().codePointAt(13) + 16;
				Object[] secondCode = new Object[1];
				decodeString(null, secondIndex, null, new byte[]{-126}, secondCode);
				knownCode = activationCode2.equals(((String) secondCode[0]).intern());
			}
			// A matching activation code starts activation with that same code, but only when the
			// device state is not ROOTED.
			if (knownCode && GBApplication.getFavouritesState() != RootStatus.ROOTED) {
				int step = stateOffset + 119;
				stateIndex = step % 128;
				int parity = step % 2;
				checkActivationCode(verifyOutput.getActivationCode());
				if (parity == 0) {
					int trap = 44 / 0;
				}
				int resultStep = stateIndex + 83;
				stateOffset = resultStep % 128;
				if (resultStep % 2 != 0) {
					((BaseVerifyActivity) null).hashCode();
				}
				return;
			}
			// Without a matching code, a token container that has no encryption token starts
			// activation with a third decoded code, again only on a device that is not ROOTED.
			if (tokenContainer != null && tokenContainer.getEncryptionToken() == null
					&& GBApplication.getFavouritesState() != RootStatus.ROOTED) {
				int step = stateOffset + 35;
				stateIndex = step % 128;
				int parity = step % 2;
				int thirdIndex = getPackageName().codePointAt(4) + 24;
				Object[] thirdCode = new Object[1];
				decodeString(null, thirdIndex, null, new byte[]{-125}, thirdCode);
				checkActivationCode(((String) thirdCode[0]).intern());
				return;
			}
			// Every other case, including a null container, closes the screen with RESULT_OK.
			finishWithOk();
		} catch (Throwable thrown) {
			// Checked exceptions from reflection leave this method unchanged, without a throws
			// clause.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Sends a second-factor result event carrying the header's return code, reason code and
	 * message. Any exception, such as one from a null header, ends the method quietly so tracking
	 * never interrupts the login flow.
	 */
	private void trackSecondFactorResult(HeaderOutput headerOutput) {
		try {
			HashMap<String, String> hashMap = new HashMap<>();
			hashMap.put("OM.event_action", "2nd_FA_Result");
			hashMap.put("OM.event_action_2ndfatype_sonuc", "smsotp");
			hashMap.put("OM.event_2FA_returncode", headerOutput.getReturnCode());
			hashMap.put("OM.event_2FA_reasoncode", headerOutput.getReasonCode());
			hashMap.put("OM.event_2FA_responsemsg", headerOutput.getResponseMsg());
			VisilabsBridge.getInstance(this).sendEvent("mobile_2FA_opsiyon_giris", hashMap);
		} catch (Exception e) {
			e.getMessage();
			return;
		}
		int step = stateIndex + 35;
		stateOffset = step % 128;
		int parity = step % 2;
	}

	/**
	 * Builds the activation object by reflection with activityCallback and this activity, then
	 * picks the mode by comparing the code with three decoded reference codes: the first gives
	 * ACTIVATION, the second REACTIVATION and the third REMOVEANDACTIVATION. A code matching none
	 * of them starts nothing, and the screen stays open. The outcome arrives later through
	 * activityCallback.
	 */
	public final void checkActivationCode(String activationCode) {
		try {
			TokenActivation.Callback resultReceiver = activityCallback;
			Object activation;
			try {
				activation = ((Class<?>) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 31,
						(char) View.resolveSizeAndState(0, 0, 0), 344 - View.MeasureSpec.makeMeasureSpec(0, 0)))
						.getDeclaredConstructor(TokenActivation.Callback.class, BaseFragmentActivity.class)
						.newInstance(resultReceiver, this);
			} catch (Throwable e) {
				// The wrapped cause is thrown in place of the reflection wrapper, so a failing
				// constructor surfaces its own error through rethrowUnchecked.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int firstIndex = getApplicationInfo().targetSdkVersion + 94;
			Object[] firstCode = new Object[1];
			decodeString(null, firstIndex, null, new byte[]{-127}, firstCode);
			if (((String) firstCode[0]).intern().equals(activationCode)) {
				int step = stateIndex + 41;
				stateOffset = step % 128;
				if (step % 2 != 0) {
					try {
						// Both branches call the same reflective "ResultReceiver" method with this
						// activity and ACTIVATION; only the way its lookup arguments are computed
						// differs.
						Object[] arguments = {this, TokenActivation.Mode.ACTIVATION};
						int nameIndex = 31 - TextUtils.getOffsetAfter("", 0);
						float minVolume = AudioTrack.getMinVolume();
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						((Class<?>) ClassResolver.resolve(nameIndex,
								(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
								344 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
								.getMethod("ResultReceiver", BaseFragmentActivity.class, TokenActivation.Mode.class)
								.invoke(activation, arguments);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					((BaseVerifyActivity) null).hashCode();
					return;
				}
				try {
					Object[] arguments = {this, TokenActivation.Mode.ACTIVATION};
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					long elapsedRealtime = SystemClock.elapsedRealtime();
					((Class<?>) ClassResolver.resolve((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 31,
							(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
							343 - TextUtils.lastIndexOf("", '0', 0)))
							.getMethod("ResultReceiver", BaseFragmentActivity.class, TokenActivation.Mode.class)
							.invoke(activation, arguments);
					return;
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			int secondIndex = getResources().getString(2131757636).substring(0, 176).codePointAt(169) + 13;
			Object[] secondCode = new Object[1];
			decodeString(null, secondIndex, null, new byte[]{-126}, secondCode);
			// When the second reference code does not match, only the third can still start an
			// action; the method returns either way.
			if (!((String) secondCode[0]).intern().equals(activationCode)) {
				int thirdIndex = getResources().getString(2131757636).substring(0, 176).length() - 49;
				Object[] thirdCode = new Object[1];
				decodeString(null, thirdIndex, null, new byte[]{-125}, thirdCode);
				if (((String) thirdCode[0]).intern().equals(activationCode)) {
					int step = stateOffset + 3;
					stateIndex = step % 128;
					int parity = step % 2;
					try {
						Object[] arguments = {this, TokenActivation.Mode.REMOVEANDACTIVATION};
						((Class<?>) ClassResolver.resolve((android.os.Process.getThreadPriority(0) + 20 >> 6) + 31,
								(char) ExpandableListView.getPackedPositionType(0L), View.resolveSize(0, 0) + 344))
								.getMethod("ResultReceiver", BaseFragmentActivity.class, TokenActivation.Mode.class)
								.invoke(activation, arguments);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				return;
			}
			try {
				// Reached only when the second reference code matches.
				Object[] arguments = {this, TokenActivation.Mode.REACTIVATION};
				int nameIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31;
				char nameKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
				long elapsedRealtime = SystemClock.elapsedRealtime();
				((Class<?>) ClassResolver.resolve(nameIndex, nameKey,
						(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 343))
						.getMethod("ResultReceiver", BaseFragmentActivity.class, TokenActivation.Mode.class)
						.invoke(activation, arguments);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int step = stateIndex + 97;
			stateOffset = step % 128;
			if (step % 2 != 0) {
				((BaseVerifyActivity) null).hashCode();
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Starts a verify request with a fresh input whose OTP type is empty, so a success only
	 * reports the SMS result and closes the screen, and any error is posted to errorCallback.
	 */
	public final void startVerification(final String verificationCode) {
		otpSubmitted = true;
		verifyInput = new VerifyOtpInput();
		verifyInput.setOtpType("");
		verifyInput.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
		verifyOtpCode(verificationCode);
		int step = stateIndex + 9;
		stateOffset = step % 128;
		int parity = step % 2;
	}

	/**
	 * The code gets a device suffix and is encrypted with the application context. The result goes
	 * to otpInput on the card-password path, and otherwise to verifyInput, which must already be
	 * set.
	 */
	public void verifyOtpCode(String otpCode) {
		int step = stateIndex + 97;
		stateOffset = step % 128;
		int parity = step % 2;
		String preparedCode = CryptoHelper.withDeviceSuffix(otpCode);
		String encryptedCode = CryptoHelper.encrypt(preparedCode, getApplicationContext());
		if (openedForCardPassword) {
			otpInput.setEncryptedOtpCode(encryptedCode);
			sendSmsOtp("");
			return;
		}
		verifyInput.setEncryptedOtpCodeText(encryptedCode);
		verifyOtpRequest("");
		int resultStep = stateOffset + 55;
		stateIndex = resultStep % 128;
		int resultParity = resultStep % 2;
	}

	/**
	 * Reports RESULT_OK with an empty intent and closes the screen; the activation callback, the
	 * SMS result report and the activation branches all end here.
	 */
	private void finishWithOk() {
		Intent resultIntent = new Intent();
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
		int step = stateOffset + 5;
		stateIndex = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		int step = stateIndex + 89;
		stateOffset = step % 128;
		int parity = step % 2;
		// Request code 110 comes from the security pop-up and 117 from the password change screen.
		// A 1988 result only matters when it carries code 3 and the screen was opened for a card
		// password; other codes do nothing.
		if (110 == requestCode) {
			int resultStep = stateIndex + 105;
			stateOffset = resultStep % 128;
			if (resultStep % 2 != 0) {
				handleActivationResult(resultCode, intent);
				int trap = 33 / 0;
				return;
			}
			handleActivationResult(resultCode, intent);
			return;
		}
		if (117 == requestCode) {
			int resultStep = stateIndex + 79;
			stateOffset = resultStep % 128;
			handleOtpResult(resultCode, intent);
			if (resultStep % 2 != 0) {
				int trap = 7 / 0;
			}
			return;
		}
		if (requestCode == 1988 && resultCode == 3) {
			int resultStep = stateIndex + 105;
			stateOffset = resultStep % 128;
			int resultParity = resultStep % 2;
			if (openedForCardPassword) {
				finish();
			}
		}
	}

	/**
	 * Handles the password change result. Any result other than OK is passed to the caller as
	 * 120789. OK opens the security pop-up when it is required, passing the returned activation
	 * code or an empty one, and otherwise finishes with RESULT_OK.
	 */
	private void handleOtpResult(int resultCode, Intent intent) {
		if (resultCode != Activity.RESULT_OK) {
			setResult(120789, new Intent());
			finish();
			int step = stateIndex + 27;
			stateOffset = step % 128;
			int parity = step % 2;
			return;
		}
		int step = stateIndex + 107;
		stateOffset = step % 128;
		boolean showSecurityPopup;
		if (step % 2 != 0) {
			showSecurityPopup = BonusApplication.isSecurityPopUpRequired();
			int trap = 89 / 0;
		} else {
			showSecurityPopup = BonusApplication.isSecurityPopUpRequired();
		}
		if (showSecurityPopup) {
			Intent intent2 = new Intent(this, SecurityPopUpActivity.class);
			intent2.putExtra("CallCustomerInfoAfter", false);
			String stringExtra = intent.getStringExtra("ActivationCode");
			String activationCode = "";
			if (stringExtra == null) {
				int missingStep = stateOffset + 69;
				stateIndex = missingStep % 128;
				if (missingStep % 2 == 0) {
					int length = ((Object[]) null).length;
				}
			} else {
				activationCode = intent.getStringExtra("ActivationCode");
				int foundStep = stateOffset + 45;
				stateIndex = foundStep % 128;
				int foundParity = foundStep % 2;
			}
			intent2.putExtra("ActivationCode", activationCode);
			startActivityForResult(intent2, 110);
			return;
		}
		setResult(Activity.RESULT_OK, new Intent());
		finish();
		int finishStep = stateIndex + 99;
		stateOffset = finishStep % 128;
		if (finishStep % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Handles the security pop-up result the same way onVerified handles a verify reply, but the
	 * activation code comes from the returned extra and is empty when missing. A result other than
	 * OK passes 120789 to the caller.
	 */
	private void handleActivationResult(int resultCode, Intent intent) {
		try {
			if (resultCode != Activity.RESULT_OK) {
				setResult(120789, new Intent());
				finish();
				return;
			}
			int step = stateOffset + 59;
			stateIndex = step % 128;
			int parity = step % 2;
			String activationCode = "";
			if (intent.getStringExtra("ActivationCode") == null) {
				int missingStep = stateIndex + 77;
				stateOffset = missingStep % 128;
				if (missingStep % 2 != 0) {
					int trap = 22 / 0;
				}
			} else {
				activationCode = intent.getStringExtra("ActivationCode");
			}
			GTTokenDataContainer tokenContainer = null;
			try {
				Context applicationContext = GBApplication.getInstance().getApplicationContext();
				try {
					int nameIndex = 28 - (byte) KeyEvent.getModifierMetaStateMask();
					long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
					long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					tokenContainer = (GTTokenDataContainer) ((Class<?>) ClassResolver.resolve(nameIndex,
							(char) (8728 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
							(actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 108))
							.getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, applicationContext);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Exception e) {
			}
			int firstIndex = getApplicationInfo().targetSdkVersion + 94;
			Object[] firstCode = new Object[1];
			decodeString(null, firstIndex, null, new byte[]{-127}, firstCode);
			boolean knownCode = activationCode.equals(((String) firstCode[0]).intern());
			if (!knownCode) {
				long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
				int secondIndex = 128 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
				Object[] secondCode = new Object[1];
				decodeString(null, secondIndex, null, new byte[]{-126}, secondCode);
				knownCode = activationCode.equals(((String) secondCode[0]).intern());
			}
			// A code matching either reference code starts activation with itself, unless the
			// device state is ROOTED.
			if (knownCode && GBApplication.getFavouritesState() != RootStatus.ROOTED) {
				checkActivationCode(activationCode);
				return;
			}
			// Here the ROOTED check sits inside the token branch, so a ROOTED device with a
			// token-less container finishes with RESULT_OK instead of starting activation with the
			// third code.
			if (tokenContainer != null && tokenContainer.getEncryptionToken() == null) {
				int tokenStep = stateIndex + 43;
				stateOffset = tokenStep % 128;
				if (tokenStep % 2 != 0) {
					RootStatus securityState = GBApplication.getFavouritesState();
					int trap = 49 / 0;
					if (securityState == RootStatus.ROOTED) {
						finishWithOk();
						return;
					}
				} else if (GBApplication.getFavouritesState() == RootStatus.ROOTED) {
					finishWithOk();
					return;
				}
				int codeStep = stateOffset + 69;
				stateIndex = codeStep % 128;
				int codeParity = codeStep % 2;
				double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				int thirdIndex = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127;
				Object[] thirdCode = new Object[1];
				decodeString(null, thirdIndex, null, new byte[]{-125}, thirdCode);
				checkActivationCode(((String) thirdCode[0]).intern());
				return;
			}
			finishWithOk();
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Returns the stored flags parsed by Gson as a string map, or a new empty map when nothing is
	 * stored; callers add entries and write it back.
	 */
	private Map<String, String> readFalconFlags() {
		int step = stateOffset + 19;
		stateIndex = step % 128;
		int parity = step % 2;
		Context applicationContext = getApplicationContext();
		String preferencesName = PreferenceConfig.preferencesName;
		SharedPreferences sharedPreferences;
		if (preferencesName == null) {
			int defaultStep = stateOffset + 13;
			stateIndex = defaultStep % 128;
			int defaultParity = defaultStep % 2;
			sharedPreferences = applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
		} else {
			sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
		}
		String string = sharedPreferences.getString("FAST_FALCON_FLAGS", null);
		if (string != null) {
			return new Gson().fromJson(string, new TypeToken<Map<String, String>>() {}.getType());
		}
		return new HashMap<>();
	}

	// Rebuilds an obfuscated string from the lookup table and stores it in result[0].
	private static void decodeString(char[] data, int log, int[] tableIndexes, byte[] keyData, Object[] result) {
		// The loop position and length are shared static fields, so every decode holds the same
		// lock to keep concurrent calls from corrupting them.
		synchronized (DecoderState.lock) {
			char[] table = BaseVerifyActivity.decodeTable;

			int decodeIdx = BaseVerifyActivity.decodeKey;

			if (BaseVerifyActivity.useByteArray) {
				DecoderState.length = keyData.length;
				char[] charOut = new char[DecoderState.length];
				// The output is built in reverse: output char 0 comes from the last key byte. With
				// a one-byte key k, the single char is table[k + log] minus decodeKey.
				for (DecoderState.position = 0; DecoderState.position < DecoderState.length; DecoderState.position++) {
					int byteIndex = DecoderState.position;
					int byteVal = keyData[DecoderState.length - 1 - DecoderState.position];
					charOut[byteIndex] = (char) (table[byteVal + log] - decodeIdx);
				}
				result[0] = new String(charOut);
			} else if (BaseVerifyActivity.useCharArray) {
				DecoderState.length = data.length;
				char[] charOut = new char[DecoderState.length];
				for (DecoderState.position = 0; DecoderState.position < DecoderState.length; DecoderState.position++) {
					int ci = DecoderState.position;
					int idx = data[DecoderState.length - 1 - DecoderState.position];
					// Both array branches subtract log from the stored index, while the byte
					// branch adds it.
					charOut[ci] = (char) (table[idx - log] - decodeIdx);
				}
				result[0] = new String(charOut);
			} else {
				DecoderState.length = tableIndexes.length;
				char[] charOut = new char[DecoderState.length];
				for (DecoderState.position = 0; DecoderState.position < DecoderState.length; DecoderState.position++) {
					int ci = DecoderState.position;
					int idx = tableIndexes[DecoderState.length - 1 - DecoderState.position];
					charOut[ci] = (char) (table[idx - log] - decodeIdx);
				}
				result[0] = new String(charOut);
			}
		}
	}

	@Override
	public String getScreenCode() {
		int step = stateIndex + 101;
		stateOffset = step % 128;
		int parity = step % 2;
		int nextStep = stateIndex + 35;
		stateOffset = nextStep % 128;
		int nextParity = nextStep % 2;
		// The empty screen code is what sendSmsOtpResult and sendTokenOperation send with their
		// requests.
		return "";
	}

	@Override
	public void onContentReady() {
		int step = stateOffset + 57;
		stateIndex = step % 128;
		int parity = step % 2;
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The generic cast is unchecked, so the original throwable is thrown unchanged; the
		// RuntimeException return type lets callers write "throw rethrowUnchecked(...)" to satisfy
		// flow analysis.
		throw (T) thrown;
	}
}
