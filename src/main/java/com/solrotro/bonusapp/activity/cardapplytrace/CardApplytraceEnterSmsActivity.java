/*
 * Runs the screen where the user enters the six-digit SMS one-time code that verifies a card
 * application trace request. On creation it asks Google or Huawei services for consent to read one
 * incoming SMS and starts a countdown that enables the resend button when it reaches zero. A
 * receiver registered in onStart, and the consent result in onActivityResult, both pass message
 * text through setOtpText to fill the field. Confirming, either with the button or the keyboard's
 * done action, encrypts the code and sends a request built from the input stored under
 * "sendCardApplyOtpInput". On success it stores the response under "cardApplyData" and opens
 * CardApplyTraceActivity, whose result closes this screen; resend re-sends the stored input and
 * restarts the countdown.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.login.BaseLoginActivity;
import com.solrotro.bonusapp.activity.login.broadcast.SMSReceiver;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationTraceListInput;
import com.solrotro.bonusapp.data.input.application.cardapplication.CardApplicationTraceListWithHeaderInput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CountDownView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.huawei.hms.support.sms.ReadSmsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import common.VisilabsBridge;
import agent.Callback;
import core.ServiceClient;
import o.LengthMatchFilter;
import o.RequiredFieldValidator;
import o.CryptoHelper;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

/**
 * Implements SMSReceiver.SmsCallback so the receiver registered in onStart can hand retrieved
 * message text back through onSmsReceived.
 */
public class CardApplytraceEnterSmsActivity extends BaseLoginActivity implements SMSReceiver.SmsCallback {
    private final String TAG = CardApplytraceEnterSmsActivity.class.getSimpleName();
    /**
     * Seconds the countdown starts from. onCreate picks a value only while this is 0 and
     * lastRemainingSeconds is negative, and a successful resend resets it to expireSeconds.
     */
    long remainingSeconds = 0;
    /**
     * -1 marks that no start value has been chosen yet. Each tick copies remainingSeconds into it.
     */
    float lastRemainingSeconds = -1f;
    public Views views;
    private String phoneText;
    /**
     * Read from the application parameter SMS_OTP_EXPIRE_SEC. It is the countdown arc maximum, the
     * fallback first duration and the duration after every resend.
     */
    private long expireSeconds = 0;

    /**
     * Created and registered in onStart, then unregistered and cleared in onStop, so each start
     * gets its own receiver.
     */
    private SMSReceiver smsReceiver;

    /**
     * Taken from the launching intent. When positive it replaces expireSeconds as the first
     * countdown length: an extra of 45 with a parameter of 180 starts at 0:45 while the arc
     * maximum stays 180.
     */
    private long initialRemainingSeconds = 0;

    /**
     * Fills the field only when the first space-separated token is all digits. For "123456 is your
     * code" the field gets "123456". For "Code: 123456" the first token is "Code:", so the field
     * is left unchanged.
     */
    private void setOtpText(String str) {
        if (str != null)
            if (str.split(" ").length > 0) {
                String s = str.split(" ")[0];
                if (TextUtils.isDigitsOnly(s)) {
                    this.views.editTextSms.setText(s);
                }
            }
    }

    /**
     * Called by SMSReceiver with the message text, which goes through the same parsing as the
     * consent result in onActivityResult.
     */
    @Override
    public final void onSmsReceived(String str) {
        setOtpText(str);
    }

    /**
     * Holds the widget references looked up in onCreate. The timers and listeners reach every
     * widget through this holder, so its fields are null until those lookups have run.
     */
    public static final class Views {
        GeneralEditText editTextSms;
        GBButton buttonConfirm;
        public GBButton buttonResend;
        GBTextView textExplanation;
        public CountDownView countDownView;
        public GBTextView textProgress;
        LinearLayout layoutButtons;
        GBTextView textSmsText;
        GBTextView textWarning;

        private Views() {}
    }

    /**
     * Request 1 is CardApplyTraceActivity, started after a successful verification. Any other
     * result code for request 1 is ignored and does not reach super.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (i == 1) {
            // A finished or cancelled trace screen both report RESULT_OK to this screen's caller
            // and close this screen.
            if (i2 == RESULT_OK || i2 == RESULT_CANCELED) {
                setResult(RESULT_OK, new Intent());
                navigateBack();
                return;
            }
            // Result 103 is passed on to the caller unchanged before closing.
            if (i2 == 103) {
                setResult(103);
                navigateBack();
                return;
            }
        } else {
            // In this branch result code 3 is checked before the request code, so it closes the
            // screen whatever the request was, including 1003.
            if (i2 == 3) {
                navigateBack();
                return;
            } else if (i == 1003) {
                if (i2 == RESULT_OK && (intent != null)) {
                    String message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    setOtpText(message);
                }
                return;
            }
            super.onActivityResult(i, i2, intent);
        }
    }

    /**
     * Moves focus to a dummy view and clears it from the SMS field. The lambda is posted, so it
     * runs later on the main thread, after onCreate's own requestFocus on the field.
     */
    @Override
    public final void onContentReady() {
        final View findViewById = findViewById(R.id.dummy_focus);
        if (findViewById != null) {
            findViewById.post(() -> {
                findViewById.requestFocus();
                views.editTextSms.clearFocus();
            });
        }
    }

    /**
     * The order of steps matters: the content layout is set before any findViewById, and
     * expireSeconds is read before the arc maximum and the countdown use it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_enter_sms, null));
        setHeaderTitle(getString(R.string.login_sms_password));
        // Long.parseLong throws NumberFormatException if the parameter is missing or not numeric,
        // which aborts creation.
        expireSeconds = Long.parseLong(BonusApplication.getParameters().get("SMS_OTP_EXPIRE_SEC"));

        String smsText = null;
        // Google services are preferred over Huawei. When neither is available, no consent is
        // requested and the code has to be typed by hand.
        if (BonusApplication.isGmsAvailable()) {
            // Get an instance of SmsRetrieverClient, used to start listening for a matching
            // SMS message.
            SmsRetrieverClient client = SmsRetriever.getClient(this /* context */);

            // Asks for consent to read one incoming SMS from the sender; the message arrives
            // via the SMS_RETRIEVED broadcast.
            client.startSmsUserConsent("EXAMPLEBANK");

        } else if (BonusApplication.isHmsAvailable()) {
            // Huawei counterpart of the consent request. onStart registers the matching Huawei
            // action for its broadcast.
            ReadSmsManager.startConsent(this, "EXAMPLEBANK");
        }

        // The holder is created only once, so a later onCreate on the same instance reuses it and
        // overwrites its fields.
        if (views == null) {
            views = new Views();
        }

        views.editTextSms = findViewById(R.id.edittext_sms);
        views.buttonConfirm = findViewById(R.id.button_confirm);
        views.buttonResend = findViewById(R.id.button_resend);
        views.textExplanation = findViewById(R.id.text_smsExplanation);
        views.countDownView = findViewById(R.id.seekArc);
        views.textProgress = findViewById(R.id.seekArcProgress);
        views.layoutButtons = findViewById(R.id.layout_buttons);
        views.textSmsText = findViewById(R.id.enter_sms_sms_text);
        views.textWarning = findViewById(R.id.text_smsWarning);

        Bundle extras = getIntent().getExtras();
        // Uses the stored screenshot, loaded in the with-header mode, as the window background
        // behind this screen's content.
        Drawable bitmapDrawable = new BitmapDrawable(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));

        getWindow().setBackgroundDrawable(bitmapDrawable);

        // All extras are optional. phoneText is masked before it is shown, smsText is an extra
        // message shown under the field, and a missing remaining-seconds value defaults to 0,
        // which means the countdown uses expireSeconds.
        if (extras != null) {
            phoneText = extras.getString("phoneText");
            if (phoneText != null) {
                phoneText = maskPhone(phoneText);
            }
            smsText = extras.getString("smsText");
            initialRemainingSeconds = extras.getLong("remainingSecons", 0);
        }

        views.editTextSms.headerView.setTextColor(Color.WHITE);
        views.editTextSms.getInputField().setInputType(InputType.TYPE_CLASS_NUMBER);
        views.buttonResend.setEnabled(false);
        // Both variables point to the same field, so both validators go into one list: required
        // input first, then the length check built with 6.
        ViewWithErrorView viewWithErrorView = views.editTextSms;
        ViewWithErrorView viewWithErrorView2 = views.editTextSms;
        if (viewWithErrorView.validators == null) {
            viewWithErrorView.validators = new ArrayList<>();
        }
        viewWithErrorView.validators.add(new RequiredFieldValidator(getString(R.string.error_empty_input)));
        if (viewWithErrorView2.validators == null) {
            viewWithErrorView2.validators = new ArrayList<>();
        }
        viewWithErrorView2.validators.add(new LengthMatchFilter(6, VMMoreMenu.fillPlaceholders(getString(R.string.error_password_length), 6)));

        // The input filter caps typing at 6 characters, matching the 6 given to the length
        // validator. Changing one without the other would make valid input impossible to enter, or
        // let too short input through.
        InputFilter[] filter = new InputFilter[1];
        int passwordLength = 6;
        filter[0] = new InputFilter.LengthFilter(passwordLength);
        views.editTextSms.getEditText().setFilters(filter);
        // The arc maximum is in whole seconds, the same unit the ticks pass to setProgress.
        views.countDownView.setmMax((int) expireSeconds);
        views.editTextSms.setHeaderText(getString(R.string.login_sms_password));

        // The start value is chosen only on the first pass. A positive value from the extras wins,
        // otherwise expireSeconds is used.
        if (remainingSeconds == 0 && lastRemainingSeconds < 0) {
            if (initialRemainingSeconds > 0) {
                remainingSeconds = initialRemainingSeconds;
            } else {
                remainingSeconds = expireSeconds;
            }
            lastRemainingSeconds = remainingSeconds;
        }
        // The timer takes milliseconds, so 180 seconds becomes 180000.
        long str = remainingSeconds * 1000;
        // Cancels any earlier timer so two timers never write to the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(str, 1000) {
            @Override
            public final void onTick(long j) {
                // Splits the remaining time into minutes and leftover seconds. For j = 125000 that
                // gives 2 minutes and 125 - 120 = 5 seconds, shown as "2:05"; minutes are never
                // padded.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(j);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j));
                if (seconds < 10) {
                    views.textProgress.setText(String.format("%d:0%d", minutes, seconds));
                } else {
                    // Two-digit seconds are printed as they are, so j = 59000 shows "0:59".
                    views.textProgress.setText(String.format("%d:%d", minutes, seconds));
                }
                lastRemainingSeconds = remainingSeconds;
                // Integer division truncates, so 179500 ms sets the progress to 179.
                views.countDownView.setProgress((int) (j / 1000));
            }

            @Override
            public final void onFinish() {
                // The expiry updates are posted to a Handler. The time shows 0:00, the warning
                // appears and resend becomes available.
                new Handler().post(() -> {
                    views.textProgress.setText("0:00");
                    views.countDownView.setProgress(0);
                    views.textWarning.setVisibility(View.VISIBLE);
                    views.buttonResend.setEnabled(true);
                });
                cancel();
            }
        }.start();
        // Both confirm and resend depend on this stored input. Confirm dereferences it, so it must
        // be stored before this screen opens.
        sendOtpInput = (CardApplicationTraceListWithHeaderInput) ParamStore.get("sendCardApplyOtpInput");
        // Uses the masked phone. If the extra was absent, null is passed to fillPlaceholders.
        views.textExplanation.setText(VMMoreMenu.fillPlaceholders(getString(R.string.login_sms_expl), phoneText));

        if (smsText != null) {
            views.textSmsText.setText(smsText);
            views.textSmsText.setVisibility(View.VISIBLE);
        }

        views.editTextSms.getEditText().setOnEditorActionListener(new EditorActionListener());
        views.buttonResend.setOnClickListener(new ResendClickListener());
        views.buttonConfirm.setOnClickListener(new ConfirmClickListener());
        views.editTextSms.requestFocus();
        // The warning is made visible right away, not only when the countdown expires.
        views.textWarning.setVisibility(View.VISIBLE);
        // Sends an on-load event. Any exception is caught, so the analytics call cannot stop the
        // screen from being set up.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_2FA_opsiyon_giris", hashMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    /**
     * Fires on Enter key-down or IME done, but only when the field validates. Unlike the confirm
     * button, it neither checks isClickAllowed nor cancels the countdown. It returns false, so the
     * editor keeps its default handling.
     */
    final class EditorActionListener implements TextView.OnEditorActionListener {
        private EditorActionListener() {}

        @Override
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) || i == EditorInfo.IME_ACTION_DONE) && CardApplytraceEnterSmsActivity.this.views.editTextSms.validate()) {
                // The progress indicator is posted rather than shown at once, and the keyboard is
                // hidden before the request is built.
                new Handler().post(CardApplytraceEnterSmsActivity.this::showProgress);
                ((InputMethodManager) CardApplytraceEnterSmsActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(CardApplytraceEnterSmsActivity.this.views.editTextSms.getEditText().getWindowToken(), 0);

                CryptoHelper clicked = CryptoHelper.INSTANCE;
                // The typed code gets the device suffix first and is then encrypted with the
                // application context. The encrypted text is upper-cased when it is put into the
                // request.
                String otpCode = CryptoHelper.withDeviceSuffix(CardApplytraceEnterSmsActivity.this.views.editTextSms.getValue());

                CryptoHelper clicked1 = CryptoHelper.INSTANCE;
                String enc = CryptoHelper.encrypt(otpCode, CardApplytraceEnterSmsActivity.this.getApplicationContext());

                // Spec 151 is sent under this screen's code. A fresh request is built with type
                // "L" and verify indicator "Y", the session's RSA key index, and the captcha,
                // national ID, phone and birth date copied from the stored send input.
                ResponseSpec ser = ResponseSpecRegistry.getSpec(151);
                ServiceClient disclaimer = new ServiceClient(ser, CardApplytraceEnterSmsActivity.this.getScreenCode());
                CardApplicationTraceListInput cardInp = CardApplytraceEnterSmsActivity.this.sendOtpInput.getRequestData();
                CardApplicationTraceListWithHeaderInput cardInp2 = new CardApplicationTraceListWithHeaderInput();
                CardApplicationTraceListInput innerInput = new CardApplicationTraceListInput();
                innerInput.setRequestType("L");
                innerInput.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(CardApplytraceEnterSmsActivity.this));
                innerInput.setCaptcha(cardInp.getCaptcha());
                innerInput.setEncryptedOtpCode(enc.toUpperCase());
                innerInput.setNationalIdStr(cardInp.getNationalIdStr());
                innerInput.setPhoneNumStr(cardInp.getPhoneNumStr());
                innerInput.setVerifyOtpInd("Y");
                innerInput.setBirthDate(cardInp.getBirthDate());

                cardInp2.setRequestData(innerInput);
                // Only a CardApplicationTraceListWithHeaderOutput moves the flow on. Any other
                // output type just hides the loading indicator.
                disclaimer.listener = new ServiceClient.Listener() {

                    @Override
                    public void onStarted() {
                        showLoading();
                    }

                    @Override
                    public void onReceived(BaseOutputBean baseOutputBean) {
                        if (baseOutputBean instanceof CardApplicationTraceListWithHeaderOutput) {
                            // The response data is stored for CardApplyTraceActivity, which is
                            // started with request code 1 and handled in onActivityResult.
                            ParamStore.put("cardApplyData", ((CardApplicationTraceListWithHeaderOutput) baseOutputBean).getResponseData());
                            Intent intent = new Intent(CardApplytraceEnterSmsActivity.this, CardApplyTraceActivity.class);
                            startActivityForResult(intent, 1);
                        }
                        hideLoading();
                    }


                    @Override
                    public void onErrorOccured(ErrorOutput errorOutput) {
                        hideLoading();
                        // Errors from verification are shown with true, while resend errors use
                        // false.
                        showError(errorOutput, true);
                    }


                    @Override
                    public void onCanceled() {
                        hideLoading();
                    }
                };
                disclaimer.execute(cardInp2);
            }
            return false;
        }
    }

    // Keeps only the first three and the last two digits visible.
    private static String maskPhone(String phone) {
        // "5551234567" becomes "(555) *** ** 67". Input shorter than three characters makes
        // substring throw, and the caught exception yields "".
        try {
            return "(" + phone.substring(0, 3) + ") *** ** " + phone.substring(phone.length() - 2, phone.length());
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Each click calls Callback.onClick(view) first and Callback.onClick() on every exit,
     * including when an exception is rethrown. Resend stays disabled while spec 153 runs under the
     * screen code "CALG" with the stored send input as it is.
     */
    final class ResendClickListener implements View.OnClickListener {
        private ResendClickListener() {}

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (CardApplytraceEnterSmsActivity.this.isClickAllowed()) {
                    views.buttonResend.setEnabled(false);

                    ServiceClient disclaimer = null;
                    ResponseSpec ser = ResponseSpecRegistry.getSpec(153);
                    disclaimer = new ServiceClient(ser, "CALG");
                    disclaimer.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onStarted() {
                        }

                        @Override
                        public final void onReceived(BaseOutputBean baseOutputBean) {
                            // On success the field is cleared and all three second counters are
                            // reset to expireSeconds before a new countdown starts, the old one
                            // being cancelled first.
                            views.buttonResend.setEnabled(false);
                            views.editTextSms.getEditText().setText("");

                            initialRemainingSeconds = expireSeconds;
                            remainingSeconds = initialRemainingSeconds;
                            lastRemainingSeconds = remainingSeconds;
                            long milliSeconds = remainingSeconds * 1000;
                            CountDownTimer countDownTimer1 = countDownTimer;
                            if (countDownTimer1 != null) {
                                countDownTimer1.cancel();
                            }
                            countDownTimer = new CountDownTimer(milliSeconds, 1000) {
                                @Override
                                public final void onTick(long j) {
                                    long minutes = TimeUnit.MILLISECONDS.toMinutes(j);
                                    long seconds = TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j));
                                    if (seconds < 10) {
                                        views.textProgress.setText(String.format("%d:0%d", minutes, seconds));
                                    } else {
                                        views.textProgress.setText(String.format("%d:%d", minutes, seconds));
                                    }
                                    lastRemainingSeconds = remainingSeconds;
                                    views.countDownView.setProgress((int) (j / 1000));
                                }

                                @Override
                                public final void onFinish() {
                                    new Handler().post(() -> {
                                        views.textProgress.setText("0:00");
                                        views.countDownView.setProgress(0);
                                        views.textWarning.setVisibility(View.VISIBLE);
                                        views.buttonResend.setEnabled(true);
                                    });
                                    cancel();
                                }
                            }.start();
                            // Reason code "554" shows the response's reason message in the SMS
                            // text view. Any other code hides that view, including an smsText
                            // extra shown at start.
                            if ("554".equals(baseOutputBean.getResponseHeader().getReasonCode())) {
                                views.textSmsText.setVisibility(View.VISIBLE);
                                views.textSmsText.setText(baseOutputBean.getResponseHeader().getReasonMsg());
                            } else {
                                views.textSmsText.setVisibility(View.GONE);
                            }
                            return;
                        }

                        @Override
                        public final void onErrorOccured(ErrorOutput errorOutput) {
                            // On error or cancellation resend is enabled again, since the running
                            // countdown is the only other path that enables it.
                            views.buttonResend.setEnabled(true);
                            showError(errorOutput, false);
                        }

                        @Override
                        public final void onCanceled() {
                            views.buttonResend.setEnabled(true);
                        }
                    };

                    disclaimer.execute(sendOtpInput);
                }
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Unlike the editor path, this checks isClickAllowed and cancels the countdown before sending.
     * Because the countdown is stopped, error and cancel here enable resend themselves.
     */
    final class ConfirmClickListener implements View.OnClickListener {
        private ConfirmClickListener() {}

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (CardApplytraceEnterSmsActivity.this.isClickAllowed()) {
                    if (CardApplytraceEnterSmsActivity.this.views.editTextSms.validate()) {
                        // After this cancel, onFinish never runs for the current countdown, so its
                        // display stays at the last tick shown.
                        if (CardApplytraceEnterSmsActivity.this.countDownTimer != null) {
                            CardApplytraceEnterSmsActivity.this.countDownTimer.cancel();
                        }
                        new Handler().post(CardApplytraceEnterSmsActivity.this::showProgress);
                        ((InputMethodManager) CardApplytraceEnterSmsActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(CardApplytraceEnterSmsActivity.this.views.editTextSms.getEditText().getWindowToken(), 0);

                        CryptoHelper clicked = CryptoHelper.INSTANCE;
                        String otpCode = CryptoHelper.withDeviceSuffix(CardApplytraceEnterSmsActivity.this.views.editTextSms.getValue());

                        CryptoHelper clicked1 = CryptoHelper.INSTANCE;
                        String enc = CryptoHelper.encrypt(otpCode, CardApplytraceEnterSmsActivity.this.getApplicationContext());

                        ResponseSpec ser = ResponseSpecRegistry.getSpec(151);
                        ServiceClient disclaimer = new ServiceClient(ser, CardApplytraceEnterSmsActivity.this.getScreenCode());
                        CardApplicationTraceListInput cardInp = CardApplytraceEnterSmsActivity.this.sendOtpInput.getRequestData();
                        CardApplicationTraceListWithHeaderInput cardInp2 = new CardApplicationTraceListWithHeaderInput();
                        CardApplicationTraceListInput innerInput = new CardApplicationTraceListInput();
                        innerInput.setRequestType("L");
                        innerInput.setKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(CardApplytraceEnterSmsActivity.this));
                        innerInput.setCaptcha(cardInp.getCaptcha());
                        innerInput.setEncryptedOtpCode(enc.toUpperCase());
                        innerInput.setNationalIdStr(cardInp.getNationalIdStr());
                        innerInput.setPhoneNumStr(cardInp.getPhoneNumStr());
                        innerInput.setVerifyOtpInd("Y");
                        innerInput.setBirthDate(cardInp.getBirthDate());

                        cardInp2.setRequestData(innerInput);
                        disclaimer.listener = new ServiceClient.Listener() {
                            @Override
                            public void onStarted() {
                                showLoading();
                            }

                            @Override
                            public void onCanceled() {
                                hideLoading();
                                views.buttonResend.setEnabled(true);
                            }

                            @Override
                            public void onReceived(BaseOutputBean baseOutputBean) {
                                if (baseOutputBean instanceof CardApplicationTraceListWithHeaderOutput) {
                                    ParamStore.put("cardApplyData", ((CardApplicationTraceListWithHeaderOutput) baseOutputBean).getResponseData());
                                    Intent intent = new Intent(CardApplytraceEnterSmsActivity.this, CardApplyTraceActivity.class);
                                    startActivityForResult(intent, 1);
                                }
                                hideLoading();
                            }

                            @Override
                            public void onErrorOccured(ErrorOutput errorOutput) {
                                hideLoading();
                                views.buttonResend.setEnabled(true);
                                showError(errorOutput, true);
                            }
                        };
                        disclaimer.execute(cardInp2);
                    }
                    // Callback.onClick() is called once on each of the allowed, not-allowed and
                    // exception paths, pairing with the call at the start.
                    Callback.onClick();
                } else {
                    Callback.onClick();
                    return;
                }
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    /**
     * Registers the receiver with the retrieval action of whichever service is available, Google
     * first. When neither is available, the filter has no action.
     */
    @Override
    public void onStart() {

        super.onStart();
        if (smsReceiver == null) {
            smsReceiver = new SMSReceiver();
            // The receiver gets this activity both as the callback for message text and as its
            // host activity.
            smsReceiver.smsCallback = this;
            smsReceiver.hostActivity = this;
        }
        IntentFilter filter = new IntentFilter();
        if (BonusApplication.isGmsAvailable()) {
            filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        } else if (BonusApplication.isHmsAvailable()) {
            filter.addAction("com.huawei.hms.auth.api.phone.SMS_RETRIEVED");
        }
        registerReceiver(smsReceiver, filter);

    }

    /**
     * Unregisters the receiver registered in onStart and drops it, so the next onStart builds and
     * registers a new one.
     */
    @Override
    public void onStop() {
        unregisterReceiver(smsReceiver);
        smsReceiver = null;
        super.onStop();
    }

    /**
     * Cancels the countdown so no tick or finish callback touches the views after destruction.
     */
    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * At most one timer is meant to run. onCreate and a successful resend both cancel the current
     * timer before replacing it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Loaded in onCreate from the stored value. Its request data feeds the confirm request, and
     * resend executes it as it is.
     */
    private CardApplicationTraceListWithHeaderInput sendOtpInput;
}
