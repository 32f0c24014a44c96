package com.solrotro.bonusapp.activity.login;

import common.PatternValidator;
import o.MaxLengthValidator;
import o.RequiredFieldValidator;
import o.CryptoHelper;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.base.tokenization.GTTokenDataContainer;
import com.solrotro.bonusapp.data.input.generic.setpassword.SetPasswordInput;
import com.solrotro.bonusapp.data.input.generic.setpassword.SetPasswordWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBWebView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;

import java.util.ArrayList;
import java.util.HashMap;

import common.VisilabsBridge;
import common.TokenActivation;
import common.ClassResolver;
import agent.Callback;
import o.RootStatus;
import o.PreferenceConfig;
import o.EditTextMatchFilter;
import core.ServiceClient;
import common.VerificationState;
import o.FontUtils;
import responses.ResponseSpecRegistry;
import common.DecoderState;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import o.AdjustEventSender;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import o.ParameterCache;

public class ChangePasswordActivity extends BaseBonusActivity {
	public static long					stringKey;

	private ViewHolder					views;

	private boolean						callCustomerInfoAfter		= false;
	private String						encryptedOldPass;
	private String						loginPasswordType;
	private String						activationCode;

	static {
		stringKey = -3775385941860281923L;
	}

	public ChangePasswordActivity() {
		Object[] decoded = new Object[1];
		decodeString(new char[] {'\u11fc'}, AndroidCharacter.getMirror('0') + 55265, decoded);
		loginPasswordType = ((String) decoded[0]).intern();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View layout = LayoutInflater.from(this).inflate(R.layout.activity_change_password, null);
		super.setContentLayout(layout);

		setHeaderTitle(getString(R.string.login));
		findViews();

		// Screenshot:
		views.screenShot.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));

		// Explain:
		String explanation = new StringBuilder().append(getString(R.string.change_password_explain1)).append(getString(R.string.change_password_explain2)).append(getString(R.string.change_password_explain3)).append(getString(R.string.change_password_explain4)).toString();

		StringBuilder builder = new StringBuilder();
		builder.append("<html><head><style type=\"text/css\">")
				.append("@font-face {font-family: Helvetica;src: url(\"file:///android_asset/HelveticaNue_Lt.ttf\")}")
				.append("body {font-family: Helvetica;font-size: 3vw;text-align: justify;color: #fff; text-align: left;}")
				.append("ul {padding-left:2em}")
				.append("li {padding-left:1em} }")
				.append("</style></head><body>")
				.append(explanation).append("</body></html>");
		String explainText = builder.toString();
		views.explainView.setView(explainText, null);

		String text = getString(R.string.change_password_result);
		builder = new StringBuilder();
		builder.append("<html><head><style type=\"text/css\">")
				.append("@font-face {font-family: Helvetica;src: url(\"file:///android_asset/HelveticaNue_Lt.ttf\")}")
				.append("body {font-family: Helvetica;font-size: 3vw;text-align: justify;color: #fff; text-align: left;}")
				.append("ul {padding-left:2em}")
				.append("li {padding-left:1em} }")
				.append("</style></head><body>")
				.append(text).append("</body></html>");
		explainText = builder.toString();

		GBWebView resultTextWebView = findViewById(R.id.text_change_password_result);
		resultTextWebView.setView(explainText, null);

		views.loginButton.setOnClickListener(new ClickListener());

		final ChangePasswordActivity activity = this;
		views.resultButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ChangePasswordActivity.onButtonClicked(activity, v);
			}
		});

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			callCustomerInfoAfter = extras.getBoolean("CallCustomerInfoAfter");
			activationCode = extras.getString("ActivationCode") != null ? extras.getString("ActivationCode") : "";
		}

		loginPasswordType = BonusApplication.getParameters().get("LOGIN_PASSWRD_KEYBOARD_TYPE");

		setupOldPasswordField();
		setupNewPasswordField();
		setupNewPasswordAgainField();
	}

	private void setupOldPasswordField() {
		if (views.oldPassword.validators == null) {
			views.oldPassword.validators = new ArrayList<>();
		}
		views.oldPassword.validators.add(new RequiredFieldValidator(getString(R.string.password_empty_warning)));

		views.oldPassword.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
		views.oldPassword.headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
		views.oldPassword.headerView.setTextColor(Color.WHITE);
		views.oldPassword.errorTextView.setTextColor(Color.BLACK);

		boolean numericLogin;
		if (loginPasswordType.equalsIgnoreCase("N")) {
			numericLogin = true;
		} else {
			SharedPreferences customerPreferences = null;
			Context context = getApplicationContext();
			String customerPreferencesKey = PreferenceConfig.preferencesName;
			if (customerPreferencesKey != null) {
				customerPreferences = context.getSharedPreferences(customerPreferencesKey, Context.MODE_PRIVATE);
			} else {
				customerPreferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
			}

			String logincardNumber = customerPreferences.getString("loginNumericPassword", null);
			numericLogin = logincardNumber != null && !logincardNumber.equalsIgnoreCase("N");
		}
		if (numericLogin) {
			views.oldPassword.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
			if (views.oldPassword.validators == null) {
				views.oldPassword.validators = new ArrayList<>();
			}
			views.oldPassword.validators.add(new MaxLengthValidator(6, getString(R.string.num_password_warning)));
			views.oldPassword.setMaxLength(6);
		} else {
			views.oldPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			if (views.oldPassword.validators == null) {
				views.oldPassword.validators = new ArrayList<>();
			}
			views.oldPassword.validators.add(new PatternValidator("^[a-zA-Z0-9\\u0130\\u0131\\u00D6\\u00F6\\u00DC\\u00FC\\u00C7\\u00E7\\u011E\\u011F\\u015E\\u015F\\u0023\\u0024\\u0025\\u0026\\u002A\\u0028\\u0029\\u002D\\u002B\\u003D\\u007D\\u005B\\u005D\\u005C\\u003A\\u002C\\u002E\\u002F]{6,8}$",
					getString(R.string.alphanum_regex)));
			views.oldPassword.setMaxLength(8);
			if (views.oldPassword.validators == null) {
				views.oldPassword.validators = new ArrayList<>();
			}
			views.oldPassword.validators.add(new MaxLengthValidator(6, getString(R.string.alphanum_password_warning)));
		}
	}

	private void setupNewPasswordField() {
		views.newPassword.headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
		views.newPassword.headerView.setTextColor(Color.WHITE);
		views.newPassword.errorTextView.setTextColor(Color.BLACK);

		views.newPassword.setMaxLength(6);
		if (views.newPassword.validators == null) {
			views.newPassword.validators = new ArrayList<>();
		}
		views.newPassword.validators.add(new EditTextMatchFilter(views.oldPassword, getString(R.string.old_new_password_check), false));
		if (views.newPassword.validators == null) {
			views.newPassword.validators = new ArrayList<>();
		}
		views.newPassword.validators.add(new RequiredFieldValidator(getString(R.string.password_empty_warning)));
		if (views.newPassword.validators == null) {
			views.newPassword.validators = new ArrayList<>();
		}
		views.newPassword.validators.add(new MaxLengthValidator(6, getString(R.string.num_password_warning)));

		views.newPassword.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
		views.newPassword.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
	}

	private void setupNewPasswordAgainField() {
		views.newPasswordAgain.headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
		views.newPasswordAgain.headerView.setTextColor(Color.WHITE);
		views.newPasswordAgain.errorTextView.setTextColor(Color.BLACK);

		views.newPasswordAgain.setMaxLength(6);
		if (views.newPasswordAgain.validators == null) {
			views.newPasswordAgain.validators = new ArrayList<>();
		}
		views.newPasswordAgain.validators.add(new EditTextMatchFilter(views.newPassword, getString(R.string.new_password_again_check), true));
		if (views.newPasswordAgain.validators == null) {
			views.newPasswordAgain.validators = new ArrayList<>();
		}
		views.newPasswordAgain.validators.add(new RequiredFieldValidator(getString(R.string.password_empty_warning)));
		if (views.newPasswordAgain.validators == null) {
			views.newPasswordAgain.validators = new ArrayList<>();
		}
		views.newPasswordAgain.validators.add(new MaxLengthValidator(6, getString(R.string.num_password_warning)));
		views.newPasswordAgain.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
		views.newPasswordAgain.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());

		try {
			HashMap<String, String> params = new HashMap<String, String>();

			params.put("OM.page", "mobile_parola_degisiklik");
			VisilabsBridge.getInstance(this).sendEvent("mobile_parola_degisiklik", params);
		} catch (Exception w) {
			String cls = w.getLocalizedMessage();
			GBApplication.isLogEnabled();
			FirebaseCrashlytics.getInstance().recordException(w);
		}
	}

	@Override
	public final void onContentReady() {
		clearFocusAndFocusDummy();
	}

	private void clearFocusAndFocusDummy() {
		views.oldPassword.clear();
		views.newPassword.clear();
		views.newPasswordAgain.clear();
		encryptedOldPass = null;
		final View dummy = findViewById(R.id.dummy_focus);
		if (dummy != null) {
			dummy.post(new Runnable() {

				@Override
				public void run() {
					dummy.requestFocus();

					views.oldPassword.hideError();
					views.newPassword.hideError();
					views.newPasswordAgain.hideError();
				}
			});
		}
	}

	private void findViews() {
		if (views == null) {
			views = new ViewHolder();
		}

		views.loginButton = (GBButton) findViewById(R.id.button_login);
		views.explainView = (GBWebView) findViewById(R.id.text_change_password_explain);
		views.oldPassword = (GeneralEditText) findViewById(R.id.old_password);
		views.newPassword = (GeneralEditText) findViewById(R.id.new_password);
		views.newPasswordAgain = (GeneralEditText) findViewById(R.id.new_password_again);
		views.screenShot = (ImageView) findViewById(R.id.imageScreenShot);
		views.resultLayout = (LinearLayout) findViewById(R.id.change_password_result_layout);
		views.resultButton = (GBButton) findViewById(R.id.change_password_result_button);
		views.scrollView = (ScrollView) findViewById(R.id.change_password_scroll_view);
		views.errorText = (TextView) findViewById(R.id.text_change_password_error);

		views.errorText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
	}

	// Encrypts the old password first, then the new one, and submits both.
	private void encryptNewPassword(String oldPassword) {
		while (true) {
			String encrypted1 = CryptoHelper.encrypt(CryptoHelper.withDeviceSuffix(oldPassword), getApplicationContext());
			if (encryptedOldPass == null) {
				encryptedOldPass = encrypted1;
				oldPassword = views.newPassword.getValue();
				continue;
			}
			submitPasswordChange(encrypted1);
			return;
		}
	}

	private void submitPasswordChange(String encryptedNewPassword) {
		ServiceClient inputVMI = new ServiceClient(ResponseSpecRegistry.getSpec(127), getScreenCode());
		SetPasswordInput setPasswordInput = new SetPasswordInput();

		setPasswordInput.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
		setPasswordInput.setEncryptedOldPass(encryptedOldPass);
		setPasswordInput.setEncryptedNewPass(encryptedNewPassword);

		SharedPreferences customerPreferences = null;
		Context context = getApplicationContext();
		String customerPreferencesKey = PreferenceConfig.preferencesName;

		if (customerPreferencesKey != null) {
			customerPreferences = context.getSharedPreferences(customerPreferencesKey, Context.MODE_PRIVATE);
		} else {
			customerPreferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
		}
		setPasswordInput.setStokenExpiredPass(customerPreferences.getString("stokenExpiredPass", null));

		SetPasswordWithHeaderInput requestInput = new SetPasswordWithHeaderInput();
		requestInput.setRequestData(setPasswordInput);
		requestInput.getRequestHeader().setLoginLevel(2);
		inputVMI.listener = new ServiceClient.Listener() {

			@Override
			public void onStarted() {
			}

			@Override
			public void onReceived(BaseOutputBean result) {
				hideLoading();
				try {
					HashMap<String, String> params = new HashMap<String, String>();

					params.put("OM.ButtonAction", "ParolaDegisiklikDevam");
					VisilabsBridge.getInstance(ChangePasswordActivity.this).sendEvent("mobile_parola_degisiklik", params);
				} catch (Exception w) {
					String cls = w.getLocalizedMessage();
					GBApplication.isLogEnabled();
					FirebaseCrashlytics.getInstance().recordException(w);
				}

				try {
					HashMap<String, String> params = new HashMap<String, String>();

					params.put("OM.ButtonAction", "mobile_parola_degisiklik_tebrikler");
					VisilabsBridge.getInstance(ChangePasswordActivity.this).sendEvent("mobile_parola_degisiklik_tebrikler", params);
				} catch (Exception w) {
					String cls = w.getLocalizedMessage();
					GBApplication.isLogEnabled();
					FirebaseCrashlytics.getInstance().recordException(w);
				}

				views.scrollView.setVisibility(View.GONE);
				views.resultLayout.setVisibility(View.VISIBLE);

				SharedPreferences customerPreferences = null;
				Context context = getApplicationContext();
				String customerPreferencesKey = PreferenceConfig.preferencesName;

				if (customerPreferencesKey != null) {
					customerPreferences = context.getSharedPreferences(customerPreferencesKey, Context.MODE_PRIVATE);
				} else {
					customerPreferences = context.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE);
				}

				SharedPreferences.Editor editPref = customerPreferences
						.edit().putString("loginNumericPassword", "Y");

				if (Build.VERSION.SDK_INT >= 9) {
					editPref.apply();
				}

				else editPref.commit();
			}

			@Override
			public void onErrorOccured(ErrorOutput error) {
				hideLoading();

				Context con = getApplicationContext();
				String value = error.getReasonMsg();
				String PREFERANCES = PreferenceConfig.preferencesName;
				SharedPreferences p1 = PREFERANCES == null ? con.getSharedPreferences("com.solrotro.bonusapp.preferences", Context.MODE_PRIVATE) :
					con.getSharedPreferences(PREFERANCES, Context.MODE_PRIVATE);

				SharedPreferences.Editor editPref = p1
						.edit().putString("stokenExpiredPass", value);

				if (Build.VERSION.SDK_INT >= 9) {
					editPref.apply();
				}

				else editPref.commit();

				views.errorText.setText(error.getResponseMsg());
				views.errorText.setVisibility(View.VISIBLE);
				clearFocusAndFocusDummy();
				views.scrollView.fullScroll(ScrollView.FOCUS_UP);
			}

			@Override
			public void onCanceled() {
			}

		};
		inputVMI.execute(requestInput);
	}

	@Override
	public void onBackPressed() {
		this.navigateBack();
	}

	private void trackCongratulations() {
		try {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("OM.ButtonAction", "ParolaDegisiklikTebriklerDevam");
			VisilabsBridge.getInstance(this).sendEvent("mobile_parola_degisiklik_tebrikler", params);
		} catch (Exception w) {
			String cls = w.getLocalizedMessage();
			GBApplication.isLogEnabled();
			FirebaseCrashlytics.getInstance().recordException(w);
		}

		showSuccessOrNavigate();
	}

	private void showSuccessOrNavigate() {
		if (BonusApplication.getActivityResultFlag()) {
			finishWithResult();
			return;
		}
		showLoading();

		BonusApplication.getInstance().setLoginLevel(2);

		AdjustEventSender.read("r0wysa", null, null);
		AdjustEventSender.read("lb2pn9", null, null);

		if (callCustomerInfoAfter) {
			ParameterCache.clearCustomerInformation();
			ParameterCache.load("customerInfo", getScreenCode(), resultData -> {
				if (resultData instanceof CustomerInformationWithHeaderOutput) {
					loadCustomerInfoAndProceed();
				}
			});
		} else {
			loadCustomerInfoAndProceed();
		}
	}

	private void loadCustomerInfoAndProceed() {
		try {
			VerificationState.reset();

			GTTokenDataContainer GtDat = null;

			try {
				Context custContext = GBApplication.getInstance().getApplicationContext();
				try {
					// The token container class is resolved at runtime.
					GtDat = (GTTokenDataContainer) ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 30,
							(char) (8728 - View.getDefaultSize(0, 0)), 109 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
							.getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, custContext);
				} catch (Throwable w) {
					Throwable th = w.getCause();
					if (th != null) {
						throw th;
					}
					throw w;
				}
			} catch (Exception w) {
				// Without a token container the activation falls back to the plain path below.
			}

			Object obj1;
			try {
				// The activation flow class is resolved at runtime and created with this screen.
				obj1 = ((Class<?>) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 31,
						(char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 344))
						.getDeclaredConstructor(TokenActivation.Callback.class, BaseFragmentActivity.class)
						.newInstance(callback, this);
			} catch (Throwable w) {
				Throwable th = w.getCause();
				if (th != null) {
					throw th;
				}
				throw w;
			}

			Object[] decoded = new Object[1];
			decodeString(new char[] {'\u11fc'}, 55313 - View.resolveSizeAndState(0, 0, 0), decoded);
			if (!activationCode.equals(((String) decoded[0]).intern())) {
				Object[] decodedOther = new Object[1];
				decodeString(new char[] {'\u11ef'}, getResources().getString(2131757636).substring(0, 176).length() + 10137, decodedOther);
				if (!activationCode.equals(((String) decodedOther[0]).intern())
						|| GBApplication.getFavouritesState() == RootStatus.ROOTED) {

					if (GtDat != null && GtDat.getEncryptionToken() == null
							&& GBApplication.getFavouritesState() != RootStatus.ROOTED) {
						try {
							((Class<?>) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31,
									(char) (-1 - ExpandableListView.getPackedPositionChild(0L)), (ViewConfiguration.getScrollBarSize() >> 8) + 344))
									.getMethod("ResultReceiver", BaseFragmentActivity.class, TokenActivation.Mode.class)
									.invoke(obj1, this, TokenActivation.Mode.REMOVEANDACTIVATION);
							return;
						} catch (Throwable w) {
							Throwable th = w.getCause();
							if (th != null) {
								throw th;
							}
							throw w;
						}
					}

					VerificationState.reset();
					finishWithResult();

					if (BonusApplication.isBackPending()) {
						BonusApplication.setBackPending(false);
						this.navigateBack();
					}
					return;
				}
			}

			Object[] decodedActivation = new Object[1];
			decodeString(new char[] {'\u11fc'}, getPackageName().codePointAt(10) + 55208, decodedActivation);
			if (((String) decodedActivation[0]).intern().equals(activationCode)) {
				try {
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					((Class<?>) ClassResolver.resolve(30 - TextUtils.lastIndexOf("", '0', 0),
							(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
							(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 344))
							.getMethod("ResultReceiver", BaseFragmentActivity.class, TokenActivation.Mode.class)
							.invoke(obj1, this, TokenActivation.Mode.ACTIVATION);
					return;
				} catch (Throwable w) {
					Throwable th = w.getCause();
					if (th != null) {
						throw th;
					}
					throw w;
				}
			}

			try {
				((Class<?>) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 32,
						(char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1),
						345 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)))
						.getMethod("ResultReceiver", BaseFragmentActivity.class, TokenActivation.Mode.class)
						.invoke(obj1, this, TokenActivation.Mode.REACTIVATION);
			} catch (Throwable w) {
				Throwable th = w.getCause();
				if (th != null) {
					throw th;
				}
				throw w;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private void finishWithResult() {
		hideLoading();
		Intent intent = new Intent();
		intent.putExtra("ActivationCode", activationCode);

		setResult(RESULT_OK, intent);
		finish();
	}

	// Decodes an obfuscated string literal into out[0].
	private static void decodeString(char[] encoded, int key, Object[] out) {
		String decoded;
		synchronized (DecoderState.lock) {
			DecoderState.key = key;
			char[] chars = new char[encoded.length];
			DecoderState.index = 0;
			while (DecoderState.index < encoded.length) {
				chars[DecoderState.index] = (char) (int) (encoded[DecoderState.index]
						^ DecoderState.index * DecoderState.key ^ stringKey);
				DecoderState.index++;
			}
			decoded = new String(chars);
		}
		out[0] = decoded;
	}

	private static void onButtonClicked(ChangePasswordActivity activity, View view) {
		Callback.onClick(view);
		try {
			activity.trackCongratulations();
		} finally {
			Callback.onClick();
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Callback.onClick(v);
			try {
				if (!ChangePasswordActivity.this.isClickAllowed()) {
					return;
				}

				boolean oldPasswordValid = views.oldPassword.validate();
				boolean newPasswordValid = views.newPassword.validate();
				boolean newPasswordAgainValid = views.newPasswordAgain.validate();

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

				if (oldPasswordValid && newPasswordValid && newPasswordAgainValid && BonusApplication.getSessionData() != null) {
					showLoading();
					encryptNewPassword(views.oldPassword.getValue());
				}
			}
			finally {
				Callback.onClick();
			}
		}
	}

	private static class ViewHolder {
		GBButton					loginButton;
		GBWebView					explainView;
		GeneralEditText				oldPassword;
		GeneralEditText				newPassword;
		GeneralEditText				newPasswordAgain;
		ImageView					screenShot;
		LinearLayout				resultLayout;
		GBButton					resultButton;
		ScrollView					scrollView;
		TextView					errorText;
	}

	@Override
	public final String getScreenCode() {
		return "LOCH";
	}

	final TokenActivation.Callback callback = new TokenActivation.Callback() {

		@Override
		public void onSuccess() {
			finishWithResult();
			if (BonusApplication.isBackPending()) {
				BonusApplication.setBackPending(false);
				ChangePasswordActivity.this.navigateBack();
			}
		}

		@Override
		public void onError(ErrorOutput error) {
			finishWithResult();
		}
	};
}
