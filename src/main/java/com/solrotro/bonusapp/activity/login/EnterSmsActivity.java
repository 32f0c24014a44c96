/*
 * Runs the SMS one-time-code step of the login flow. onCreate reads intent extras and the
 * ParamStore entries, sets up a six-digit code field, asks the phone's SMS service for consent to
 * read the incoming message, and starts a countdown. The code reaches the field by typing, through
 * onSmsReceived, or through a consent result in onActivityResult; the last two both go through
 * fillSmsCode. Confirming, by button or keyboard action, cancels the timer, shows loading and
 * passes the encrypted code to sendLogin, while resend requests a new code and restarts the
 * countdown from expireSeconds.
 */
package com.solrotro.bonusapp.activity.login;

import o.RequiredFieldValidator;
import o.CryptoHelper;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import com.solrotro.bonusapp.activity.login.broadcast.SMSReceiver;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.login.LoginInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpWithHeaderInput;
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

import agent.Callback;
import common.VisilabsBridge;
import o.LengthMatchFilter;
import core.ServiceClient;
import common.ResetPlaybackUi;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

/**
 * Implements SmsCallback so that the SMSReceiver registered in onStart can hand message text to
 * onSmsReceived.
 */
public class EnterSmsActivity extends BaseLoginActivity implements SMSReceiver.SmsCallback {
    /**
     * Created in onStart and set to null in onStop, so it is registered only while the activity is
     * started.
     */
    private SMSReceiver smsReceiver;

    /**
     * Holds the masked form after onCreate and is shown in the explanation text.
     */
    private String phoneText;
    /**
     * Read from ParamStore in onCreate; the same object is sent as request data on every resend.
     */
    private SendOtpInput sendOtpInput;
    /**
     * Also read from ParamStore; submitOtp writes the encrypted code and key index into it before
     * each login call.
     */
    private LoginInput loginInput;

    private ViewHolder viewHolder;

    private CountDownTimer countDownTimer;
    /**
     * Together with totalSeconds set to -1, a value of 0 marks the countdown as not yet set up;
     * onCreate checks both before choosing a duration.
     */
    long remainingSeconds = 0l;
    float totalSeconds = -1f;

    /**
     * Parsed from the SMS_OTP_EXPIRE_SEC parameter; it is the full code lifetime and also the
     * maximum of the countdown view.
     */
    private long expireSeconds = 0l;
    /**
     * Taken from the intent extra; 0 means "use expireSeconds". A resend sets it to expireSeconds.
     */
    private long initialRemainingSeconds = 0;

    /**
     * Chooses which transaction code submitOtp passes to sendLogin.
     */
    private boolean isCardless = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // containsKey keeps the default false when the extra is absent.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(
                "is_cardless_customer")) {
            isCardless = getIntent().getExtras().getBoolean("is_cardless_customer");
        }

        String smsText = null;

        View detailFragment = LayoutInflater.from(this).inflate(R.layout.activity_enter_sms, null);
        setContentLayout(detailFragment);

        setHeaderTitle(getString(R.string.login_sms_password));
        // A parameter that is not a whole number makes Long.parseLong throw, so onCreate does not
        // finish.
        expireSeconds = Long.parseLong(BonusApplication.getParameters().get("SMS_OTP_EXPIRE_SEC"));

        // Google Play services are checked first, so only one consent request is started even if
        // both services exist; onStart picks the broadcast action in the same order.
        if (BonusApplication.isGmsAvailable()) {
            SmsRetrieverClient client = SmsRetriever.getClient(this /* context */);

            String senderId = "EXAMPLEBANK";

            // The retrieved message arrives later through the broadcast receiver registered in
            // onStart.
            client.startSmsUserConsent(senderId);
        } else if (BonusApplication.isHmsAvailable()) {
            ReadSmsManager.startConsent(this, "EXAMPLEBANK");
        }

        if (viewHolder == null) {
            viewHolder = new ViewHolder();
        }
        viewHolder.smsEditText = (GeneralEditText) findViewById(R.id.edittext_sms);
        viewHolder.confirmButton = (GBButton) findViewById(R.id.button_confirm);
        viewHolder.resendButton = (GBButton) findViewById(R.id.button_resend);
        viewHolder.explanationText = (GBTextView) findViewById(R.id.text_smsExplanation);
        viewHolder.countDownView = (CountDownView) findViewById(R.id.seekArc);
        viewHolder.countdownText = (GBTextView) findViewById(R.id.seekArcProgress);
        viewHolder.buttonsLayout = (LinearLayout) findViewById(R.id.layout_buttons);
        viewHolder.smsText = (GBTextView) findViewById(R.id.enter_sms_sms_text);

        Bundle loginParams = getIntent().getExtras();

        // Uses a stored screenshot with its header as the window background behind this layout.
        getWindow().setBackgroundDrawable(new BitmapDrawable(
                ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER)));
        if (loginParams != null) {
            phoneText = loginParams.getString("phoneText");
            // Keeps the first three and last two characters, e.g. "5551234567" becomes "(555) ***
            // ** 67".
            if (phoneText != null) phoneText = maskPhone(phoneText);

            smsText = loginParams.getString("smsText");

            // The key is spelled "remainingSecons" and must match the key the caller used to put
            // the extra.
            initialRemainingSeconds = loginParams.getLong("remainingSecons", 0);
        }

        viewHolder.smsEditText.headerView.setTextColor(Color.WHITE);
        viewHolder.smsEditText.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Resend starts disabled; in this file only the resend error path turns it back on.
        viewHolder.resendButton.setEnabled(false);

        ViewWithErrorView smsInput = viewHolder.smsEditText;
        if (smsInput.validators == null) {
            smsInput.validators = new ArrayList<>();
        }
        // The field must be non-empty and exactly six characters long; the LengthFilter below
        // stops typing beyond six, so only shorter input fails the length check.
        smsInput.validators.add(new RequiredFieldValidator(getString(R.string.error_empty_input)));
        smsInput.validators.add(new LengthMatchFilter(6, VMMoreMenu.fillPlaceholders(getString(R.string.error_password_length), 6)));
        InputFilter[] filterArray = { new InputFilter.LengthFilter(6) };
        viewHolder.smsEditText.getEditText().setFilters(filterArray);
        // The maximum is in seconds, the same unit that onTick passes to setProgress.
        viewHolder.countDownView.setmMax((int) expireSeconds);

        viewHolder.smsEditText.setHeaderText(getString(R.string.login_sms_password));

        // Example: an extra of 45 gives remainingSeconds 45 and a 45000 ms timer; with no extra,
        // the full expireSeconds is used.
        if (remainingSeconds == 0 && totalSeconds < 0) {
            if (initialRemainingSeconds > 0) {
                remainingSeconds = initialRemainingSeconds;
            } else {
                remainingSeconds = expireSeconds;
            }
            totalSeconds = remainingSeconds;
        }

        long millisInFuture = remainingSeconds * 1000;
        startCountDown(millisInFuture);

        // Both entries must already be stored before this screen opens; submitOtp uses loginInput
        // without a null check.
        sendOtpInput = (SendOtpInput) ParamStore.get("sendOtpInput");
        loginInput = (LoginInput) ParamStore.get("loginInput");

        viewHolder.explanationText
                .setText(VMMoreMenu.fillPlaceholders(getString(R.string.login_sms_expl), phoneText));

        if (smsText != null) {
            viewHolder.smsText.setText(smsText);
            viewHolder.smsText.setVisibility(View.VISIBLE);
        }
        // The keyboard action follows the same validate, cancel, load and submit path as the
        // confirm button.
        viewHolder.smsEditText.getEditText()
                .setOnEditorActionListener(new SmsEditorActionListener());
        viewHolder.resendButton.setOnClickListener(new ResendClickListener());
        viewHolder.confirmButton.setOnClickListener(new ConfirmClickListener());

        viewHolder.smsEditText.requestFocus();

        // An analytics failure is caught, so the screen still opens.
        try {
            HashMap<String, String> reportParams = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad(
                    "mobile_2FA_opsiyon_giris", reportParams);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    /**
     * Holds the views found once in onCreate; the private constructor leaves creation to this
     * activity, and getViewHolder exposes the instance to other classes.
     */
    public static final class ViewHolder {
        public GBTextView countdownText;
        GBButton confirmButton;
        public CountDownView countDownView;
        GeneralEditText smsEditText;
        GBTextView smsText;
        GBTextView explanationText;
        LinearLayout buttonsLayout;
        public GBButton resendButton;

        private ViewHolder() {}
    }

    /**
     * Any exception, such as a string shorter than three characters making substring throw, gives
     * an empty string instead of a crash.
     */
    private static String maskPhone(String maskedPhone) {
        try {
            maskedPhone =
                    "(" + maskedPhone.substring(0, 3) + ") *** ** " + maskedPhone
                            .substring(maskedPhone.length() - 2, maskedPhone.length());
            return maskedPhone;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Sends a new OTP request and, on success, restarts the whole countdown.
     */
    final class ResendClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {



                // The button is disabled before the request so that a second tap cannot send a
                // duplicate while the first is in flight.
                if (isClickAllowed()) {
                    viewHolder.resendButton.setEnabled(false);
                    ServiceClient resendOtpInvoker = new ServiceClient(
                            ResponseSpecRegistry.getSpec(98),
                            "LGN2");
                    // Wraps the sendOtpInput saved in onCreate as request data.
                    SendOtpWithHeaderInput sendOtpWithHeaderInput = new SendOtpWithHeaderInput();
                    sendOtpWithHeaderInput.setRequestData(sendOtpInput);
                    resendOtpInvoker.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onReceived(BaseOutputBean baseOutput) {
                            // On success the field is cleared and all three counters are reset to
                            // expireSeconds; startCountDown cancels the old timer first.
                            viewHolder.resendButton.setEnabled(false);
                            viewHolder.smsEditText.getEditText().setText("");
                            initialRemainingSeconds = expireSeconds;
                            remainingSeconds = initialRemainingSeconds;
                            totalSeconds = remainingSeconds;
                            startCountDown(remainingSeconds * 1000);

                            // Only reason code "554" shows the response header's reason message in
                            // smsText; any other code hides it.
                            if ("554".equals(baseOutput.getResponseHeader().getReasonCode())) {
                                viewHolder.smsText.setVisibility(View.VISIBLE);
                                viewHolder.smsText.setText(
                                        baseOutput.getResponseHeader().getReasonMsg());
                            } else {
                                viewHolder.smsText.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public final void onErrorOccured(ErrorOutput errorOutput) {
                            // Re-enables resend so the user can try again after the error is
                            // shown.
                            viewHolder.resendButton.setEnabled(true);
                            showError(errorOutput, false);
                        }

                        @Override
                        public final void onCanceled() {

                        }

                        @Override
                        public final void onStarted() {

                        }
                    };
                    resendOtpInvoker.execute(sendOtpWithHeaderInput);
                }
            }
            finally {
                // Runs even if the handler throws, pairing with the Callback.onClick(view) call
                // above.
                Callback.onClick();
            }
        }
    }

    @Override
    public final void onSmsReceived(String message) {
        fillSmsCode(message);
    }

    /**
     * Fills the field with the first space-separated word only when it is all digits, e.g. "123456
     * is your code" gives "123456", while "Code 123456" leaves the field unchanged.
     */
    private void fillSmsCode(String message) {
        if (message != null && message.split(" ").length > 0) {
            String[] code = message.split(" ");
            if (TextUtils.isDigitsOnly(code[0])) {
                viewHolder.smsEditText.setText(code[0]);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads the message text from the consent result and runs it through the same extraction
        // as a broadcast message.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            // Get SMS message content
            String message = data.getStringExtra(
                    "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            // Extract the one-time code from the message and fill the input
            fillSmsCode(message);
        }

        // For request 1, RESULT_OK is passed on to the caller, a cancel just goes back, and 103 is
        // forwarded as this screen's result. For other requests, super is called only when the
        // result code is 3.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                navigateBack();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                navigateBack();
            } else if (resultCode == 103) {
                setResult(103);
                navigateBack();
            }
        } else if (resultCode == 3) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Submits the code when the click is allowed and the field passes its validators.
     */
    final class ConfirmClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {


                if (isClickAllowed()) {
                    if (viewHolder.smsEditText.validate()) {
                        // Cancel the countdown timer
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Set loading-screen visible

                        new Handler().post(EnterSmsActivity.this::showLoading);
                        // Encrypt the code and log in
                        submitOtp();
                    }
                }
            }
            finally {
                Callback.onClick();
            }
        }

    }

    /**
     * Hides the keyboard, adds the device suffix to the typed code, encrypts it, records the key
     * index, and sends the login with a code chosen by isCardless.
     */
    private void submitOtp() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(viewHolder.smsEditText.getEditText()
                        .getWindowToken(), 0);
        String ipinParam = viewHolder.smsEditText.getValue();
        String ipinEncrypted = CryptoHelper.withDeviceSuffix(ipinParam);
        String ipinEncryptedPKCS = CryptoHelper.encrypt(ipinEncrypted, getApplicationContext());
        loginInput.setEncryptedOtpCode(ipinEncryptedPKCS);
        loginInput.setOtpKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));

        sendLogin(loginInput, isCardless ? "KRTS" : "HRD1");
    }

    /**
     * Reacts to hardware Enter or the IME Done action and returns false, so the event is not
     * marked as consumed.
     */
    final class SmsEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public final boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
            if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || id == EditorInfo.IME_ACTION_DONE) {
                if (isClickAllowed() && viewHolder.smsEditText.validate()) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    new Handler().post(EnterSmsActivity.this::showLoading);
                    submitOtp();
                }
            }
            return false;
        }
    }

    /**
     * Cancels any running timer first, so only one countdown at a time updates the views; it ticks
     * once per second.
     */
    private void startCountDown(long pSecond) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(pSecond, 1000) {
            @Override
            public final void onTick(long millisUntilFinished) {
                // Seconds left within the current minute: 125000 ms is 125 − 120 = 5, which is
                // below 10 and gets a leading zero, giving "2:05"; 75000 ms gives "1:15".
                if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) < 10) {
                    viewHolder.countdownText.setText(String.format("%d:0%d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                } else {
                    viewHolder.countdownText.setText(String.format("%d:%d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                }
                totalSeconds = remainingSeconds;
                // Progress is in whole seconds, matching the setmMax value set in onCreate.
                viewHolder.countDownView
                        .setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public final void onFinish() {
                // Hands the activity to ResetPlaybackUi through a posted Handler task when time
                // runs out.
                new Handler().post(new ResetPlaybackUi(EnterSmsActivity.this));
                cancel();
            }
    };
        countDownTimer.start();
    }

    /**
     * Static accessor that lets other classes reach this activity's views.
     */
    public static ViewHolder getViewHolder(EnterSmsActivity activity) {
        return activity.viewHolder;
    }

    /**
     * Reuses an existing receiver, wires its callback and host to this activity, and registers it
     * for the SMS action of the service chosen in onCreate. If neither service is available, the
     * filter has no action.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (smsReceiver == null) {
            smsReceiver = new SMSReceiver();
            smsReceiver.smsCallback = this;
            smsReceiver.hostActivity = this;
        }

        IntentFilter filter = new IntentFilter();
        if (BonusApplication.isGmsAvailable()) {
            filter.addAction(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION);
        } else if (BonusApplication.isHmsAvailable()) {
            filter.addAction("com.huawei.hms.auth.api.phone.SMS_RETRIEVED");
        }

        registerReceiver(smsReceiver, filter);
    }

    @Override
    public void onStop() {
        // Unregisters the receiver and drops it, so the next onStart builds and registers a fresh
        // one.
        unregisterReceiver(smsReceiver);

        smsReceiver = null;

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cancels the timer so that no tick updates views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onContentReady() {
        // After layout, moves focus to the placeholder view and clears the field's focus, undoing
        // the requestFocus made in onCreate.
        final View maybeIgaView = findViewById(R.id.dummy_focus);
        if (maybeIgaView != null) {
            maybeIgaView.post(() -> {
                maybeIgaView.requestFocus();
                viewHolder.smsEditText.clearFocus();
            });
        }
    }
}
