/*
 * Final SMS step of the card PIN flow. The screen shows the masked phone number and counts down
 * how long the one-time code stays valid. It accepts a six-digit code, typed in or filled from an
 * incoming SMS (via the receiver registered in onStart or the consent result in onActivityResult).
 * Confirm encrypts the CVV together with the code, sends the second-step request and opens
 * PinSetFinalStepActivity for a result, whose code is passed back to the caller. Resend repeats
 * the first-step request and restarts the countdown. The timer fields are updated on every tick by
 * OtpCountDownTimer and saved in onSaveInstanceState, so a recreated screen resumes the countdown.
 */
package com.solrotro.bonusapp.activity.pinset;

import androidx.core.content.ContextCompat;
import o.RequiredFieldValidator;
import o.CryptoHelper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.broadcast.SMSReceiver;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.setpin.SetPinFirstStepInput;
import com.solrotro.bonusapp.data.input.generic.setpin.SetPinFirstStepWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.setpin.SetPinSecondStepInput;
import com.solrotro.bonusapp.data.input.generic.setpin.SetPinSecondStepWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.setpin.SetPinFirstStepOutput;
import com.solrotro.bonusapp.data.output.generic.setpin.SetPinFirstStepWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.setpin.SetPinSecondStepOutput;
import com.solrotro.bonusapp.data.output.generic.setpin.SetPinSecondStepWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CountDownView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralEditText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.huawei.hms.support.sms.ReadSmsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import common.VisilabsBridge;
import agent.Callback;
import o.LengthMatchFilter;
import o.CountdownFinishTask;
import core.ServiceClient;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import o.SmsEditorActionListener;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

public class PinSetThirdStepActivity extends BaseBonusActivity implements SMSReceiver.SmsCallback {

    /**
     * Set from the intent or saved state; it is joined with the entered code before encryption and
     * forwarded to the final step.
     */
    public String cvvText;
    public CountDownTimer countDownTimer;
    private String cardLastSix;
    private String maskedGsm;
    /**
     * Unmasked number, sent with both requests and saved across recreation; only maskedGsm is
     * shown on screen.
     */
    private String gsmNum;
    /**
     * Holds only the second-step request, so onStop can cancel it while it is in flight.
     */
    private ServiceClient request;
    private SMSReceiver smsReceiver;
    public ViewHolder viewHolder;
    /**
     * Seconds left on the running countdown, rewritten on each tick; zero together with progress
     * below zero means no countdown has been set up yet.
     */
    long remainingSeconds = 0;
    /**
     * Full validity of a code in seconds, read from the app parameters; it is both the arc maximum
     * and the length of a countdown restarted after resend.
     */
    long expireSeconds = 0;
    float progress = -1.0f;
    /**
     * Seconds left on the current code; this is the value saved on recreation and used to resume
     * the countdown.
     */
    long otpRemainingSeconds = 0;
    /**
     * Set true only when the final step reports success, so onBackPressed does not overwrite that
     * result with 107.
     */
    private boolean resultOk = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_enter_sms, null));
        initHeader();
        try {
            HashMap hashMap = new HashMap();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_otp_dogrulama", hashMap);
        } catch (Exception e) {
            e.getMessage();
        }
        if (BonusApplication.isGmsAvailable()) {
            // Starts the Google SMS consent flow for messages from the given sender; the chosen
            // message comes back through onActivityResult with request code 1003.
            SmsRetriever.getClient(this).startSmsUserConsent("EXAMPLEBANK");
        } else if (BonusApplication.isHmsAvailable()) {
            // Huawei counterpart of the consent flow above, used only when Google services are
            // unavailable.
            ReadSmsManager.startConsent(this, "EXAMPLEBANK");
        }
        if (this.viewHolder == null) {
            this.viewHolder = new ViewHolder();
        }
        this.viewHolder.smsEditText = (GeneralEditText) findViewById(R.id.edittext_sms);
        this.viewHolder.confirmButton = (GBButton) findViewById(R.id.button_confirm);
        this.viewHolder.resendButton = (GBButton) findViewById(R.id.button_resend);
        this.viewHolder.explanationText = (GBTextView) findViewById(R.id.text_smsExplanation);
        this.viewHolder.countDownView = (CountDownView) findViewById(R.id.seekArc);
        this.viewHolder.timerText = (GBTextView) findViewById(R.id.seekArcProgress);
        this.viewHolder.buttonLayout = (LinearLayout) findViewById(R.id.layout_buttons);
        this.viewHolder.smsText = (GBTextView) findViewById(R.id.enter_sms_sms_text);
        getWindow().setBackgroundDrawable(new BitmapDrawable(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER)));
        // parseLong throws if the parameter is missing or not numeric, so the screen cannot start
        // without it.
        this.expireSeconds = Long.parseLong(BonusApplication.getParameters().get("SMS_OTP_EXPIRE_SEC"));
        // A non-null bundle means the activity is being recreated, so values come from
        // onSaveInstanceState and the saved key otpRemainingSeconds is read. A first launch reads
        // the intent extras, where the key is remainingOtpTime.
        if (bundle != null) {
            String string = bundle.getString("gsmNum", "");
            this.gsmNum = string;
            if (string != null) {
                this.maskedGsm = maskGsm(string);
            }
            this.cardLastSix = bundle.getString("cardLastSix", "");
            this.cvvText = bundle.getString("cvvText", "");
            this.otpRemainingSeconds = bundle.getLong("otpRemainingSeconds", 0);
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String string2 = extras.getString("gsmNum");
                this.gsmNum = string2;
                if (string2 != null) {
                    this.maskedGsm = maskGsm(string2);
                }
                this.otpRemainingSeconds = extras.getLong("remainingOtpTime", 0);
                this.cardLastSix = extras.getString("cardLastSix");
                this.cvvText = extras.getString("cvvText");
            }
        }
        this.viewHolder.explanationText.setText(VMMoreMenu.fillPlaceholders(getString(R.string.pinset_sms_expl), this.maskedGsm));
        this.viewHolder.smsEditText.setHeaderText(getString(R.string.otp_code));
        this.viewHolder.smsEditText.getEditText().clearFocus();
        ViewWithErrorView viewWithErrorView = this.viewHolder.smsEditText;
        // The two validators added here are checked by validate() in the confirm handler: first
        // the entry must not be empty, then it must match the length 6.
        RequiredFieldValidator notEmptyFilter = new RequiredFieldValidator(getString(R.string.error_empty_input));
        if (viewWithErrorView.validators == null) {
            viewWithErrorView.validators = new ArrayList<>();
        }
        viewWithErrorView.validators.add(notEmptyFilter);
        ViewWithErrorView viewWithErrorView2 = this.viewHolder.smsEditText;
        String string3 = getString(R.string.error_password_length);
        Object[] objArr = {"6"};
        LengthMatchFilter lengthMatchFilter = new LengthMatchFilter(6, VMMoreMenu.fillPlaceholders(string3, objArr));
        if (viewWithErrorView2.validators == null) {
            viewWithErrorView2.validators = new ArrayList<>();
        }
        viewWithErrorView2.validators.add(lengthMatchFilter);
        // Caps typing at six characters, so the length check can only fail for shorter input.
        this.viewHolder.smsEditText.getInputEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        this.viewHolder.smsEditText.getEditText().setInputType(18);
        this.viewHolder.smsEditText.headerView.setTextColor(-1);
        this.viewHolder.resendButton.setEnabled(false);
        this.viewHolder.resendButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    if (PinSetThirdStepActivity.this.isClickAllowed()) {
                        PinSetThirdStepActivity.this.viewHolder.smsEditText.getInputEditText().setText("");
                        // Spec 87 is the same first-step request as the earlier screen. Request
                        // type "2" with an empty captcha asks the server for a new code for the
                        // same card and number.
                        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(87), "GPN3");
                        SetPinFirstStepWithHeaderInput setPinFirstStepWithHeaderInput = new SetPinFirstStepWithHeaderInput();
                        SetPinFirstStepInput setPinFirstStepInput = new SetPinFirstStepInput();
                        setPinFirstStepInput.setRequestType("2");
                        setPinFirstStepInput.setCaptchaText("");
                        setPinFirstStepInput.setCardLastSix(PinSetThirdStepActivity.this.cardLastSix);
                        setPinFirstStepInput.setGsmNum(PinSetThirdStepActivity.this.gsmNum);
                        setPinFirstStepInput.setServiceToken(BonusApplication.getServiceToken());
                        setPinFirstStepWithHeaderInput.setRequestData(setPinFirstStepInput);
                        // On error the loading state is cleared and the error shown. A cancel
                        // leaves it as it is, because onCanceled is empty here.
                        PinSetThirdStepActivity.this.showLoading();
                        serviceRequest.listener = new ServiceClient.Listener() {
                            @Override
                            public final void onErrorOccured(ErrorOutput errorOutput) {
                                GBApplication.isLogEnabled();
                                PinSetThirdStepActivity.this.showError(errorOutput, false);
                                PinSetThirdStepActivity.this.hideLoading();
                            }

                            @Override
                            public final void onStarted() {
                            }

                            @Override
                            public final void onCanceled() {
                            }

                            @Override
                            public final void onReceived(BaseOutputBean baseOutputBean) {
                                SetPinFirstStepOutput responseData = ((SetPinFirstStepWithHeaderOutput) baseOutputBean).getResponseData();
                                PinSetThirdStepActivity.this.hideLoading();
                                // Each response replaces the app-wide service token, and the next
                                // request reads it, so the steps must run in this order.
                                BonusApplication.setServiceToken(responseData.getServiceToken());
                                PinSetThirdStepActivity.this.viewHolder.resendButton.setEnabled(false);
                                PinSetThirdStepActivity.this.viewHolder.resendButton.setBackground(ContextCompat.getDrawable(PinSetThirdStepActivity.this, R.drawable.btn_email_def_close_dark));
                                // A new code is valid for the full period, so all three timer
                                // fields are reset to expireSeconds before a fresh timer replaces
                                // the old one. With 180 this gives a 180000 ms countdown.
                                PinSetThirdStepActivity.this.otpRemainingSeconds = PinSetThirdStepActivity.this.expireSeconds;
                                PinSetThirdStepActivity.this.remainingSeconds = PinSetThirdStepActivity.this.otpRemainingSeconds;
                                PinSetThirdStepActivity.this.progress = (float) PinSetThirdStepActivity.this.remainingSeconds;
                                final PinSetThirdStepActivity pinSetThirdStepActivity = PinSetThirdStepActivity.this;
                                long j = PinSetThirdStepActivity.this.otpRemainingSeconds * 1000;
                                // Cancelling the old timer first stops two timers from writing to
                                // the same fields and views.
                                if (pinSetThirdStepActivity.countDownTimer != null) {
                                    pinSetThirdStepActivity.countDownTimer.cancel();
                                }
                                pinSetThirdStepActivity.countDownTimer = new OtpCountDownTimer(pinSetThirdStepActivity, j).start();
                            }
                        };
                        serviceRequest.execute(setPinFirstStepWithHeaderInput);
                    }
                } finally {
                    Callback.onClick();
                }
            }
        });
        this.viewHolder.confirmButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    if (PinSetThirdStepActivity.this.isClickAllowed()) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("OM.ButtonAction", "YeniKartSifreBelirlemeOnay");
                        VisilabsBridge.getInstance(PinSetThirdStepActivity.this).sendEvent("mobile_kart_pin_talep", hashMap);
                        if (PinSetThirdStepActivity.this.viewHolder.smsEditText.validate()) {
                            // The timer stops once a code passes validation and is submitted, even
                            // though the request may still fail. countDownTimer is always set by
                            // the end of onCreate, so this call has a timer to act on.
                            PinSetThirdStepActivity.this.countDownTimer.cancel();
                            // The cvv and the sms code are sent together as one encrypted value.
                            String encryptedValue = CryptoHelper.encrypt(CryptoHelper.withDeviceSuffix(PinSetThirdStepActivity.this.cvvText + "__" + PinSetThirdStepActivity.this.viewHolder.smsEditText.getEditableText().toString()), PinSetThirdStepActivity.this.getApplicationContext());
                            PinSetThirdStepActivity.this.submitPin(encryptedValue);
                        }
                    }
                } finally {
                    Callback.onClick();
                }
            }
        });
        this.viewHolder.smsEditText.getEditText().setOnEditorActionListener(new SmsEditorActionListener(this));
        // The arc runs from 0 to expireSeconds, and onTick sets its progress to the seconds left.
        // With 180 seconds and 90 left, the arc is half full.
        this.viewHolder.countDownView.setmMax((int) this.expireSeconds);
        // Only a fresh activity instance reaches this point with the defaults. It resumes a saved
        // or passed-in remaining time if one is positive, and otherwise starts the full period.
        // For example, a saved 42 seconds gives a 42000 ms timer. The assignment of 100 is
        // overwritten on the next line.
        if (this.remainingSeconds == 0 && this.progress < 0.0f) {
            if (this.otpRemainingSeconds > 0) {
                this.remainingSeconds = this.otpRemainingSeconds;
            } else {
                this.remainingSeconds = this.expireSeconds;
            }
            this.progress = 100.0f;
            this.progress = (float) this.remainingSeconds;
        }
        long j = this.remainingSeconds * 1000;
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = new OtpCountDownTimer(this, j).start();
    }

    // The code is taken from the first word of the message.
    private void fillSmsCode(String str) {
        // A null message is ignored. For "123456 is your code" the first word "123456" is all
        // digits and is placed in the field, while a message starting with "Code:" leaves the
        // field unchanged.
        if (str != null) {
            String[] split = str.split(" ");
            if (split.length > 0) {
                String[] split2 = str.split(" ");
                if (TextUtils.isDigitsOnly(split2[0])) {
                    this.viewHolder.smsEditText.setText(split2[0]);
                }
            }
        }
    }

    /**
     * Called by SMSReceiver, which onStart connects to this activity through smsCallback.
     */
    @Override
    public final void onSmsReceived(String str) {
        fillSmsCode(str);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("gsmNum", this.gsmNum);
        bundle.putString("cardLastSix", this.cardLastSix);
        bundle.putString("cvvText", this.cvvText);
        bundle.putLong("otpRemainingSeconds", this.otpRemainingSeconds);
    }

    @Override
    public final void onContentReady() {
        // The focus change is posted so that it runs after the current layout pass. It moves focus
        // to a placeholder view and takes it away from the code field.
        View findViewById = findViewById(R.id.dummy_focus);
        if (findViewById != null) {
            final View view = findViewById;
            Runnable focusTask = new Runnable() {
                public final void run() {
                    view.requestFocus();
                    PinSetThirdStepActivity.this.viewHolder.smsEditText.clearFocus();
                }
            };
            view.post(focusTask);
        }
    }

    // Keeps only the first three and the last two digits visible.
    private static String maskGsm(String str) {
        // The input needs at least three characters, otherwise substring throws. "5321234567"
        // becomes "(532) *** ** 67".
        return "(" + str.substring(0, 3) + ") *** ** " + str.substring(str.length() - 2, str.length());
    }

    /**
     * str is the encrypted CVV and code from the confirm handler. It is uppercased before sending,
     * together with the RSA key index from the session data that the server needs to read it.
     */
    public final void submitPin(String str) {
        ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(88), "GPN3");
        // Kept in the field so that onStop can cancel it if the screen goes to the background
        // mid-request.
        this.request = serviceRequest;
        SetPinSecondStepWithHeaderInput setPinSecondStepWithHeaderInput = new SetPinSecondStepWithHeaderInput();
        SetPinSecondStepInput setPinSecondStepInput = new SetPinSecondStepInput();
        setPinSecondStepInput.setRequestType("1");
        setPinSecondStepInput.setCardLastSix(this.cardLastSix);
        setPinSecondStepInput.setGsmNum(this.gsmNum);
        setPinSecondStepInput.setEncryptionKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
        setPinSecondStepInput.setEncryptedValues(str.toUpperCase());
        setPinSecondStepInput.setServiceToken(BonusApplication.getServiceToken());
        setPinSecondStepWithHeaderInput.setRequestData(setPinSecondStepInput);
        showLoading();
        this.request.listener = new ServiceClient.Listener() {
            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                GBApplication.isLogEnabled();
                PinSetThirdStepActivity.this.showError(errorOutput, false);
                PinSetThirdStepActivity.this.hideLoading();
            }

            @Override
            public final void onStarted() {
            }

            @Override
            public final void onCanceled() {
                PinSetThirdStepActivity.this.hideLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                SetPinSecondStepOutput responseData = ((SetPinSecondStepWithHeaderOutput) baseOutputBean).getResponseData();
                PinSetThirdStepActivity.this.hideLoading();
                // The token from this response replaces the stored one before the final step
                // starts, which then uses it for its own request.
                BonusApplication.setServiceToken(responseData.getServiceToken());
                Intent intent = new Intent(PinSetThirdStepActivity.this, PinSetFinalStepActivity.class);
                // The entered code and the card details are passed on because the final step
                // receives no other state from this screen.
                intent.putExtra("smsText", PinSetThirdStepActivity.this.viewHolder.smsEditText.getEditableText().toString());
                intent.putExtra("cardLastSix", PinSetThirdStepActivity.this.cardLastSix);
                intent.putExtra("gsmNum", PinSetThirdStepActivity.this.gsmNum);
                intent.putExtra("cvvText", PinSetThirdStepActivity.this.cvvText);
                PinSetThirdStepActivity.this.startActivityForResult(intent, 1);
            }
        };
        serviceRequest.execute(setPinSecondStepWithHeaderInput);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Results 106 and 2 from the final step are both passed up as 106 and mark success. Result
        // 107 is passed up unchanged. In both cases this screen closes through navigateBack.
        if (i2 == 106 || i2 == 2) {
            setResult(106);
            this.resultOk = true;
            navigateBack();
        } else if (i2 == 107) {
            setResult(107);
            this.resultOk = false;
            navigateBack();
        }
        // The SMS consent result arrives with request code 1003. Only an accepted consent
        // (RESULT_OK, -1) that carries data is read, and the message text goes through the same
        // parser as a received SMS.
        if (i == 1003 && i2 == -1 && intent != null) {
            fillSmsCode(intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"));
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving without a success from the final step reports 107 to the caller.
        if (!this.resultOk) {
            setResult(107);
        }
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        // This pairs with registerReceiver in onStart. Clearing the field makes onStart create a
        // new receiver on the next start.
        unregisterReceiver(this.smsReceiver);
        this.smsReceiver = null;
        if (this.request != null) {
            this.request.cancel();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The timer holds a reference to this activity and keeps writing to its views, so it is
        // stopped when the activity is destroyed.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.smsReceiver == null) {
            this.smsReceiver = new SMSReceiver();
            this.smsReceiver.smsCallback = this;
            this.smsReceiver.hostActivity = this;
        }
        IntentFilter intentFilter = new IntentFilter();
        // Only one action is added, matching whichever services onCreate used for consent. Without
        // either service the filter has no actions, so the receiver gets no broadcasts.
        if (BonusApplication.isGmsAvailable()) {
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        } else if (BonusApplication.isHmsAvailable()) {
            intentFilter.addAction("com.huawei.hms.auth.api.phone.SMS_RETRIEVED");
        }
        registerReceiver(this.smsReceiver, intentFilter);
    }

    /**
     * Static access used by OtpCountDownTimer to reach the views of the activity it belongs to.
     */
    public static ViewHolder getViewHolder(PinSetThirdStepActivity activity) {
        return activity.viewHolder;
    }

    @Override
    public final String getScreenCode() {
        return "GPN3";
    }

    /**
     * Holds the views looked up in onCreate. Its private constructor means that only
     * PinSetThirdStepActivity can create it.
     */
    public static final class ViewHolder {
        GBTextView smsText;
        public GeneralEditText smsEditText;
        public CountDownView countDownView;
        public GBButton resendButton;
        public GBTextView timerText;
        GBTextView explanationText;
        LinearLayout buttonLayout;
        GBButton confirmButton;

        private ViewHolder() {
        }
    }

    /**
     * Counts down in one-second steps. On each tick it writes the remaining time back into the
     * activity fields that onSaveInstanceState and the arc read.
     */
    public static final class OtpCountDownTimer extends CountDownTimer {
        public final PinSetThirdStepActivity activity;

        OtpCountDownTimer(PinSetThirdStepActivity activity, long millis) {
            super(millis, 1000L);
            this.activity = activity;
        }

        @Override
        public final void onTick(long j) {
            // Splits the remaining time into whole minutes and leftover seconds. 65000 ms gives 1
            // and 5, shown as "1:05".
            long minutes = TimeUnit.MILLISECONDS.toMinutes(j);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j));
            // Leftover seconds below ten are padded by hand with a zero, because the format has no
            // width.
            if (seconds < 10) {
                getViewHolder(this.activity).timerText.setText(String.format("%d:0%d", new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}));
            } else {
                getViewHolder(this.activity).timerText.setText(String.format("%d:%d", new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}));
            }
            // Integer division drops the fraction, so a tick at 64990 ms counts as 64 seconds.
            this.activity.remainingSeconds = j / 1000;
            this.activity.otpRemainingSeconds = this.activity.remainingSeconds;
            this.activity.progress = (float) this.activity.remainingSeconds;
            getViewHolder(this.activity).countDownView.setProgress((int) (j / 1000));
        }

        @Override
        public final void onFinish() {
            // The finish work is posted to a Handler instead of running inside the callback, so it
            // runs on a later pass of the message loop.
            new Handler().post(new CountdownFinishTask(this));
            cancel();
        }
    }
}
