/*
 * Collects a national ID (TCKN), phone number, birth date and captcha answer and sends them as a
 * card application trace request. onCreate wires widgets, validators and listeners, then loads the
 * captcha directly. When no user session id exists, it first runs a registration request whose
 * listener loads the captcha. The login button validates all four fields, stores the request in
 * traceInput and sends it; its listener opens the SMS screen with request code 200.
 * onActivityResult turns that screen's result into closing this screen or resetting the form.
 * onResume closes at once when a user token exists and otherwise clears the form.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.login.BaseLoginActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationTraceListInput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationTraceListWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.registration.RegistrationInput;
import com.solrotro.bonusapp.data.input.generic.registration.RegistrationWithHeaderInput;
import common.SessionInfo;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralInputText;
import com.solrotro.bonusapp.ui.widgetgb.GeneralPhoneText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import common.VisilabsBridge;
import o.NextFieldEditorActionListener;
import o.FocusDialogListener;
import o.DatePickerListener;
import com.squareup.picasso.MemoryPolicy;
import o.CardApplyTraceLoginEditorActionListener;
import o.CardPinListener;
import o.CardApplyNavigation;
import agent.Callback;
import o.DismissListener;
import o.RequiredFieldValidator;
import o.OnEditorActionHandler;
import o.TenDigitNumberValidator;
import o.PinPhoneCallback;
import core.ServiceClient;
import common.CardApplyTraceEditorActionListener;
import o.NumericInputRunnable;
import o.CheckDigitValidator;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import androidx.core.content.ContextCompat;

public class CardApplyTraceLoginActivity extends BaseLoginActivity {

    /**
     * Formats a date as a two-digit day, two-digit month and four-digit year separated by dots, in
     * the device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    public DatePickerDialog datePickerDialog;
    /**
     * Seeded with today in onCreate and used as the date picker's starting date; month is
     * zero-based, as in Calendar.
     */
    public int year;
    public int month;
    public int day;
    public Views views;
    /**
     * Set by the login click just before the trace request runs, then handed to ParamStore by the
     * trace listener.
     */
    CardApplicationTraceListWithHeaderInput traceInput;
    /**
     * Holds only the latest trace request so that onStop can cancel it; the registration request
     * is not kept here.
     */
    private ServiceClient serviceCall;

    /**
     * Returns the key used to load the captcha image.
     */
    static String getTraceKey() {
        // Both this activity and the registration listener load the captcha from this single
        // source.
        return getCaptchaUrl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(getLayoutInflater().inflate(R.layout.activity_card_apply_trace_login, null));

        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        initHeader();

        // Samsung devices at or below API 22 get the Holo light dialog theme instead of the app's
        // DialogTheme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, R.style.DialogTheme);
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("samsung") && android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            contextThemeWrapper = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog);
        }

        datePickerDialog = new DatePickerDialog(contextThemeWrapper, new DatePickerListener(this), year, month, day);
        // The maximum date is the current time, so a future birth date cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        views = new Views();

        // All views are looked up before any is configured, and every later step and listener
        // reaches them through this Views instance.
        views.loginButton =  this.<GBButton>findViewById(R.id.activity_card_apply_trace_button_login);
        views.applyButton =  this.<GBButton>findViewById(R.id.activity_card_apply_trace_button_apply);
        views.screenshotImage = this.<ImageView>findViewById(R.id.activity_campaign_search_image_view_screenshot);

        views.captchaText = this.<GeneralEditText>findViewById(R.id.edittext_captchaText);
        views.phoneText = this.<GeneralPhoneText>findViewById(R.id.phone_text);
        views.captchaLayout = this.<LinearLayout>findViewById(R.id.layout_Captcha);
        views.phoneNumberLayout = this.<LinearLayout>findViewById(R.id.layout_phoneNumber);
        views.captchaRefreshButton =  this.<ImageButton>findViewById(R.id.imagebutton_captchaRefresh);
        views.captchaImage =  this.<ImageView>findViewById(R.id.image_captchaImage);
        views.loginRootView =  this.<LinearLayout>findViewById(R.id.login_root_view);
        views.tcknText = this.<GeneralEditText>findViewById(R.id.activity_card_apply_trace_edit_text_tckn);
        views.actionDescription =  this.<GBTextView>findViewById(R.id.actionDescriptionTextView);
        views.birthDateText = this.<GeneralInputText>findViewById(R.id.activity_card_apply_trace_general_edit_birthdate);

        views.phoneText.setHeaderTextColor(Color.WHITE);
        views.phoneText.headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);

        views.actionDescription.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));


        views.tcknText.headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        views.tcknText.headerView.setTextColor(Color.WHITE);
        views.tcknText.getEditText().setTextColor(Color.BLACK);
        views.tcknText.headerView.setText(getString(R.string.lead_tckn));

        views.captchaText.headerView.setTextColor(Color.WHITE);
        views.captchaText.headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);

        views.birthDateText.headerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        views.birthDateText.headerView.setTextColor(Color.WHITE);
        views.birthDateText.contentEditText.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.general_phone_text_rounded));
        views.birthDateText.contentEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        views.birthDateText.contentEditText.setTextColor(Color.BLACK);
        views.birthDateText.suffixImage.setVisibility(View.VISIBLE);
        views.birthDateText.contentEditText.setCursorVisible(false);
        views.birthDateText.setBackgroundWhite(true);

        views.screenshotImage.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));

        views.captchaImage.setBackgroundColor(Color.WHITE);
        views.loginButton.setOnClickListener(new LoginClickListener());

        final CardApplyTraceLoginActivity activity = this;

        // Each click handler brackets its work with Callback.onClick(v) and Callback.onClick().
        // The finally block makes the closing call even when isClickAllowed refuses the click or
        // the work throws.
        views.applyButton.setOnClickListener(v -> {
            Callback.onClick(v);
            try {
                if (activity.isClickAllowed()) {
                    new CardApplyNavigation().launch(activity, null);
                }
            } finally {
                Callback.onClick();
            }
        });

        views.phoneText.setmOnEditTextCliked(new PinPhoneCallback(this));

        views.phoneText.phoneNumberEdit.setOnEditorActionListener(new OnEditorActionHandler(this));
        views.tcknText.setDelegateFocusChangeListener(new TcknFocusListener());
        // Posting defers NumericInputRunnable to a later pass of the main thread's message queue,
        // after the current onCreate work.
        views.tcknText.getEditText().post(new NumericInputRunnable(this));
        views.tcknText.getEditText().setOnEditorActionListener(new CardApplyTraceEditorActionListener(this));
        views.captchaText.setDelegateFocusChangeListener(new CardPinListener(this));
        views.captchaText.getEditText().setOnEditorActionListener(new CardApplyTraceLoginEditorActionListener(this));
        views.birthDateText.contentEditText.setOnEditorActionListener(new NextFieldEditorActionListener(this));
        views.birthDateText.contentEditText.setOnFocusChangeListener(new FocusDialogListener(this));
        datePickerDialog.setOnDismissListener(new DismissListener(this));

        views.phoneText.phoneNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        views.captchaText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        views.captchaLayout.setVisibility(View.VISIBLE);
        // A non-blank session id lets the captcha load now. A null or blank id first needs the
        // registration request, whose listener loads the captcha after storing the new session
        // data.
        String sessionId = BonusApplication.getUserSession().sessionId;
        boolean isSessionRequired = sessionId == null || sessionId.trim().length() <= 0;
        if (!isSessionRequired) {
            BonusApplication.getImageLoader().load(getTraceKey())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(views.captchaImage, null);
        } else {
            // Uses response spec 92, screen code CALG and request type S. This client is a local
            // variable, so onStop does not cancel it.
            ServiceClient registrationCall = new ServiceClient(ResponseSpecRegistry.getSpec(92), "CALG");
            RegistrationWithHeaderInput registrationWithHeaderInput = new RegistrationWithHeaderInput();
            registrationWithHeaderInput.setRequestData(createRegistrationInput("S"));
            registrationCall.listener = new CardApplyTraceLoginActivity$5(this);
            registrationCall.execute(registrationWithHeaderInput);
        }

        views.captchaRefreshButton.setOnClickListener(v -> {
            Callback.onClick(v);
            try {
                if (activity.isClickAllowed()) {
                    final HashMap<String, String> paramMap = new HashMap<>();
                    // A refresh click sends an analytics event, clears the captcha field and its
                    // error, reloads the image and moves focus to the captcha field.
                    paramMap.put("OM.ButtonAction", "YeniKartSifreBelirlemeOnayKodu");
                    VisilabsBridge.getInstance(activity).sendEvent("mobile_kart_pin_talep", paramMap);

                    activity.resetCaptchaState();
                    views.captchaText.requestFocus();
                }
            } finally {
                Callback.onClick();
            }
        });

        // Loads the GSM code list parameter for this screen; the callback fills the phone selector
        // or falls back to the default codes.
        ParameterCache.load("GSM_CODE_LIST", "CALG", new CardApplyTraceLoginActivity$1(this));

        ViewWithErrorView phoneView = views.phoneText;
        RequiredFieldValidator phoneEmptyValidator = new RequiredFieldValidator(getString(R.string.error_empty_input));
        // validators can be null on a fresh view, so the list is created before each add. The
        // required-field check is always added before the format check.
        if (phoneView.validators == null) {
            phoneView.validators = new ArrayList<>();
        }
        phoneView.validators.add(phoneEmptyValidator);
        TenDigitNumberValidator phoneNumberValidator = new TenDigitNumberValidator(getString(R.string.error_invalid_phone));
        if (phoneView.validators == null) {
            phoneView.validators = new ArrayList<>();
        }
        phoneView.validators.add(phoneNumberValidator);
        // The national ID field is limited to eleven characters and gets a required check plus
        // CheckDigitValidator.
        views.tcknText.setMaxLength(11);
        ViewWithErrorView tcknView = views.tcknText;
        RequiredFieldValidator tcknEmptyValidator = new RequiredFieldValidator(getString(R.string.error_empty_input));
        if (tcknView.validators == null) {
            tcknView.validators = new ArrayList<>();
        }
        tcknView.validators.add(tcknEmptyValidator);
        CheckDigitValidator tcknValidator = new CheckDigitValidator(getString(R.string.error_invalid_tckn));
        if (tcknView.validators == null) {
            tcknView.validators = new ArrayList<>();
        }
        tcknView.validators.add(tcknValidator);
        // Captcha input is capped at five characters and is only checked for emptiness.
        views.captchaText.setMaxLength(5);
        ViewWithErrorView captchaView = views.captchaText;
        RequiredFieldValidator captchaEmptyValidator = new RequiredFieldValidator(getString(R.string.error_empty_input));
        if (captchaView.validators == null) {
            captchaView.validators = new ArrayList<>();
        }
        captchaView.validators.add(captchaEmptyValidator);
        ViewWithErrorView birthDateView = views.birthDateText;
        RequiredFieldValidator birthDateValidator = new RequiredFieldValidator(getString(R.string.card_trace_date_of_birth_error));
        if (birthDateView.validators == null) {
            birthDateView.validators = new ArrayList<>();
        }
        birthDateView.validators.add(birthDateValidator);


        // A failure while sending the page-load event is swallowed, so it cannot abort onCreate.
        try {
            HashMap<String, String> paramMap3 = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_pin_talep", paramMap3);
        } catch (Exception exception) {
            exception.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the token from SessionInfo, which is a different source from the session id
        // checked in onCreate.
        String sessionId = SessionInfo.getUserToken();
        boolean isSessionInvalid = sessionId == null || sessionId.trim().length() <= 0;
        if (!isSessionInvalid) {
            // A non-blank token closes the screen through navigateBack. Otherwise the form is
            // cleared, including on the first resume after onCreate, so the captcha image is
            // requested again.
            navigateBack();
        } else {
            resetForm();
        }
    }

    private void resetCaptchaState() {
        // Clears the text and error state before requesting a fresh uncached captcha, so an old
        // answer never sits next to a new image.
        views.captchaText.clear();
        views.captchaText.setErroneous(false);
        BonusApplication.getImageLoader().load(getTraceKey())
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(views.captchaImage, null);
    }

    @Override
    public void onStop() {
        // serviceCall stays null until the first login click with valid input. After that it keeps
        // the last request, even once that request has finished.
        if (serviceCall != null) {
            serviceCall.cancel();
        }
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 200 is handled here; the trace listener uses it to start the SMS
        // screen.
        if (requestCode == 200) {
            // RESULT_OK is passed up with an empty intent and the screen closes. A cancel clears
            // the form for a new try, and 103 is forwarded to the caller before closing. Any other
            // code is ignored.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, new Intent());
                navigateBack();
            } else if (resultCode == RESULT_CANCELED) {
                resetForm();
            } else if (resultCode == 103) {
                setResult(103);
                navigateBack();
            }
        }

        // super runs for every request code, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void resetForm() {
        // Clears all four inputs and their error states and reloads the captcha. Focus then moves
        // to the root layout so no field stays focused.
        views.phoneText.reset();
        views.tcknText.clear();
        GeneralInputText birthDateText = views.birthDateText;
        birthDateText.contentEditText.setText("");
        birthDateText.setErroneous(false);
        resetCaptchaState();
        views.loginRootView.requestFocus();
    }

    @Override
    public void onDestroy() {
        // A date picker still showing while the activity is destroyed is cancelled first.
        if (datePickerDialog.isShowing()) {
            datePickerDialog.cancel();
        }
        super.onDestroy();
    }

    /**
     * The registration request of type requestType, filled from the device and the stored
     * preferences.
     */
    private RegistrationInput createRegistrationInput(String requestType) {
        RegistrationInput input = new RegistrationInput(this);
        input.setRequestType(requestType);
        return input;
    }

    @Override
    public final String getScreenCode() {
        // Same code as the one passed to ServiceClient and ParameterCache in this activity.
        return "CALG";
    }

    /**
     * Holds the activity's widget references. The private constructor means only the enclosing
     * activity creates it, and the listener classes reach its fields directly.
     */
    public static final class Views {

        GBButton applyButton;
        ImageView screenshotImage;
        ImageView captchaImage;
        ImageButton captchaRefreshButton;
        LinearLayout captchaLayout;
        LinearLayout phoneNumberLayout;
        GBButton loginButton;

        public GeneralPhoneText phoneText;
        public GeneralEditText captchaText;
        public GeneralInputText birthDateText;
        public GeneralEditText tcknText;
        View loginRootView;
        GBTextView actionDescription;

        private Views() {
        }
    }

    /**
     * Sends the mobile_login_1FA analytics event each time the national ID field reports an
     * erroneous-state change. false sends event action login with type TCKN, and true sends a
     * button-action parameter instead.
     */
    final class TcknFocusListener implements GeneralEditText.ErroneousListener {
        @Override
        public final void onErroneousChanged(boolean enteredNew) {
            if (!enteredNew) {
                HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("OM.event_action", "login");
                paramMap.put("OM.event_action_type", "TCKN");
                VisilabsBridge.getInstance(CardApplyTraceLoginActivity.this).sendEvent("mobile_login_1FA", paramMap);
            } else {
                HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("OM.ButtonAction", "NotLogindenHardaGecisTCKN");
                VisilabsBridge.getInstance(CardApplyTraceLoginActivity.this).sendEvent("mobile_login_1FA", paramMap);
            }
        }
    }

    final class LoginClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            Callback.onClick(v);
            try {
                if (!isClickAllowed()) return;

                final HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("OM.ButtonAction", "YeniKartSifreBelirlemeDevam");
                VisilabsBridge.getInstance(CardApplyTraceLoginActivity.this).sendEvent("mobile_kart_pin_talep", paramMap);

                // Each validate result is stored separately before the combined check. All four
                // fields therefore run their validators and show errors even when an earlier one
                // fails.
                boolean isTcknValid = views.tcknText.validate();
                boolean isPhoneValid = views.phoneText.validate();
                boolean isCaptchaValid = views.captchaText.validate();
                boolean isDateValid = views.birthDateText.validate();

                if (isTcknValid && isPhoneValid && isCaptchaValid && isDateValid) {
                    serviceCall = new ServiceClient(ResponseSpecRegistry.getSpec(153), "CALG");
                    CardApplicationTraceListWithHeaderInput cardTraceInput = new CardApplicationTraceListWithHeaderInput();
                    CardApplicationTraceListInput cardTraceListInput = new CardApplicationTraceListInput();
                    cardTraceListInput.setRequestType("S");
                    // The key index comes from the session data that the registration listener
                    // filled, and the OTP field is sent empty at this step.
                    cardTraceListInput.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(CardApplyTraceLoginActivity.this));
                    cardTraceListInput.setCaptcha(views.captchaText.getValue());
                    cardTraceListInput.setEncryptedOtpCode("");
                    cardTraceListInput.setNationalIdStr(views.tcknText.getValue().toString());
                    cardTraceListInput.setPhoneNumStr(views.phoneText.getValue());
                    cardTraceListInput.setBirthDate(views.birthDateText.getValue());
                    cardTraceInput.setRequestData(cardTraceListInput);

                    // traceInput is set before the request runs so the trace listener can hand it
                    // on. Loading is shown here because that listener's onStarted does nothing.
                    traceInput = cardTraceInput;
                    showLoading();

                    serviceCall.listener = new CardApplyTraceLoginActivity$3(CardApplyTraceLoginActivity.this);
                    serviceCall.execute(cardTraceInput);
                }
            } finally {
                Callback.onClick();
            }
        }
    }
}
