/*
 * Shows the second-factor step after a first login step and finishes with a result for the screen
 * that opened it. onCreate takes the login output from saved state or ParamStore, then fills the
 * last-operation and wrong-attempt dates and shows one button per OTP type code in the output. The
 * SMS, token and mobile token buttons open a verification screen with request code 1, the confirm
 * button verifies a challenge or completes login, and onActivityResult turns each returned result
 * into this screen's own result. A delayed logout("L") is posted in onCreate and removed in
 * onDestroy, so this screen has a time limit while it is open.
 */
package com.solrotro.bonusapp.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.securitypopup.SecurityPopUpActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpInput;
import com.solrotro.bonusapp.data.input.generic.otp.SendOtpWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutput;
import com.solrotro.bonusapp.data.output.generic.otp.SendOtpWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;
import java.util.List;

import o.ScreenshotHeaderMode;
import core.ServiceClient;
import o.VerifyPasswordRoute;
import o.VerifySmsOtpRoute;
import common.VerifyMobilePasswordmaticOtpRoute;
import o.TimestampFormatUtils;
import o.VMMoreMenu;
import agent.Callback;
import o.ExpandCollapseAnimation;
import common.VisilabsBridge;
import misc.ScreenshotStorage;
import responses.ResponseSpecRegistry;
import o.PreferenceConfig;
import o.BaseActivityLauncher;
import o.ParamStore;

public class AfterLoginActivity extends BaseLoginActivity{
    /**
     * Set in onCreate: true only when getLoginLevel() returns 2, false for every other level.
     */
    public boolean isSecondaryFlow = false;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * timeout runs on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Kept as one instance because onDestroy can only cancel the timeout by removing this exact
     * runnable.
     */
    Runnable timeoutRunnable = () -> logout("L");

    private LinearLayout errorDatesLayout;
    /**
     * Flipped by the title click listener before toggleErrorDates runs, because the animation
     * reads it to choose expand or collapse.
     */
    private boolean isExpanded = false;
    /**
     * Stays 0 when the output has no wrong-attempt list; it decides how many of the five date rows
     * are filled.
     */
    private int wrongAttemptCount = 0;
    /**
     * Never null once onCreate has run, because an empty LoginOutput replaces a missing one.
     */
    private LoginOutput loginOutput;
    /**
     * Written by each OTP button listener just before openOtpScreen, which branches on it; only
     * "S", "T" or "C" is ever stored.
     */
    private String loginType;
    /**
     * Becomes true only when the OTP type list contains "V", which makes the confirm button call
     * verifyOtp instead of completing login.
     */
    private boolean hasTokenVerification = false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate, or a recreated activity falls back to
        // ParamStore and may lose the data.
        outState.putSerializable("loginOutpuData", loginOutput);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Level 2 here means this screen was opened from an already raised session; onBackPressed
        // checks the same level again.
        if(getLoginLevel() == 2) {
            isSecondaryFlow = true;
        } else {
            isSecondaryFlow = false;
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_after_login, null);
        configureHeader(receiver -> receiver.setMode(4));
        // Timeout in seconds for the second-factor step, 120 unless configured
        int timeout = 120;
        // A missing key makes parseInt(null) throw NumberFormatException, and any text that is not
        // a number throws too; both keep the default of 120.
        try {
            timeout = Integer.parseInt(BonusApplication.getParameters().get("2FA_LOGIN_TIMEOUT"));
        } catch (Exception e) {
            e.getMessage();
        }
        // Multiplying by 1000L keeps the millisecond value in long arithmetic, so a large setting
        // cannot overflow int; 120 gives 120000 ms. The timer keeps running while child
        // verification screens are open.
        handler.postDelayed(timeoutRunnable, timeout * 1000L);
        setContentLayout(inflate);
        initHeader();

        ImageView screenShotImage = findViewById(R.id.imageScreenShot);
        screenShotImage.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));

        GBButton cepSifrematikButton = findViewById(R.id.button_CepSifrematik);
        GBButton sifrematikButton = findViewById(R.id.button_Sifrematik);
        GBButton confirmButton = findViewById(R.id.button_Confirm);
        GBButton smsButton = findViewById(R.id.button_Sms);
        GBButton downloadCepSifrematikButton = findViewById(R.id.button_DownloadCepsifrematik);

        LinearLayout withoutInfoLayout = findViewById(R.id.layout_withoutInfo);
        LinearLayout withInfoLayout = findViewById(R.id.layout_withInfo);
        LinearLayout errorDatesTitleLayout = findViewById(R.id.layout_errorDatesTitle);
        errorDatesLayout = findViewById(R.id.layout_errorDates);
        GBTextView errorLoginFirstText = findViewById(R.id.text_errorLoginFirst);
        GBTextView errorLoginSecondText = findViewById(R.id.text_errorLoginSecond);
        GBTextView errorLoginThirdText = findViewById(R.id.text_errorLoginThird);
        GBTextView errorLoginFourthText = findViewById(R.id.text_errorLoginFourth);
        GBTextView errorLoginFifthText = findViewById(R.id.text_errorLoginFifth);
        TextView nameSurnameText = findViewById(R.id.text_nameSurname);
        TextView lastOperationTimeText = findViewById(R.id.text_lastOperationTime);
        TextView lastWrongAttemptText = findViewById(R.id.text_lastWrongAttempt);
        TextView errorDatesTitleText = findViewById(R.id.text_errorDatesTitle);
        ImageView arrowToBelowImage = findViewById(R.id.image_arrowToBelow);
        ImageView arrowToAboveImage = findViewById(R.id.image_arrowToAbove);

        // On recreation the saved Bundle wins over ParamStore, so a newer value stored in
        // ParamStore is ignored.
        if (savedInstanceState != null) {
            loginOutput = (LoginOutput) savedInstanceState.getSerializable("loginOutpuData");
        } else {
            loginOutput = (LoginOutput) ParamStore.get("loginOutputData");
        }
        if (loginOutput == null) {
            loginOutput = new LoginOutput();
        }

        // Both the row loop and the "last wrong attempt" text use this count, so they agree with
        // each other.
        if ( loginOutput.getWrongAttemptList() != null){
            wrongAttemptCount = loginOutput.getWrongAttemptList().size();
        }
        // The detailed panel is shown only when a non-empty last operation time exists; otherwise
        // the plain panel hides all name and date details.
        if (loginOutput.getLastOperationTime() != null && !loginOutput.getLastOperationTime().isEmpty()){
            withInfoLayout.setVisibility(View.VISIBLE);
            withoutInfoLayout.setVisibility(View.GONE);
            nameSurnameText.setText(VMMoreMenu.formatName(loginOutput.getNameText() + " " + loginOutput.getSurnameText(), null));
            lastOperationTimeText.setText(TimestampFormatUtils.formatDateTime(loginOutput.getLastOperationTime()));
            if(wrongAttemptCount>0){
                // Element 0 of the list is the one shown as the last wrong attempt.
                lastWrongAttemptText.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList().get(0)));
            }else {
                // With no wrong attempts the value becomes a padded dash and the title row is
                // hidden, so the empty date list can't be expanded.
                lastWrongAttemptText.setText("             -             ");
                errorDatesTitleLayout.setVisibility(View.GONE);
            }
            // The count fills the placeholder in the title string, for example 3 attempts gives
            // the title with 3 in it.
            errorDatesTitleText.setText(VMMoreMenu.fillPlaceholders(getString(R.string.login_wrongattempt_list), wrongAttemptCount));
            // The switch covers only indices 0 to 4, so with 7 entries the first five rows are
            // filled and the rest are ignored.
            for(int i = 0; i< wrongAttemptCount; i++){
                switch (i){
                    case 0:
                        errorLoginFirstText.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList().get(i)));
                        errorLoginFirstText.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        errorLoginSecondText.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList().get(i)));
                        errorLoginSecondText.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        errorLoginThirdText.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList().get(i)));
                        errorLoginThirdText.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        errorLoginFourthText.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList().get(i)));
                        errorLoginFourthText.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        errorLoginFifthText.setText(TimestampFormatUtils.formatDateTime(loginOutput.getWrongAttemptList().get(i)));
                        errorLoginFifthText.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }else {
            withInfoLayout.setVisibility(View.GONE);
            withoutInfoLayout.setVisibility(View.VISIBLE);
        }

        List<String> otpTypeList = loginOutput.getOtpTypeList();

        // Every listener in this screen wraps its work in the Callback.onClick(view) and
        // Callback.onClick() pair, with the second call in finally so it runs even when the body
        // throws.
        errorDatesTitleLayout.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                if (isClickAllowed()) {
                    // The flag is changed before toggleErrorDates runs so the animation sees the
                    // new state; the two arrows swap to match it.
                    if (isExpanded) {
                        isExpanded = false;
                        arrowToBelowImage.setVisibility(View.VISIBLE);
                        arrowToAboveImage.setVisibility(View.GONE);
                        toggleErrorDates();
                    } else {
                        isExpanded = true;
                        arrowToBelowImage.setVisibility(View.GONE);
                        arrowToAboveImage.setVisibility(View.VISIBLE);
                        toggleErrorDates();
                    }
                }
            } finally {
                Callback.onClick();
            }
        });

        // Each known code reveals one button, and unknown codes are skipped. The "D" button is
        // only made visible here and gets no click listener in this class.
        if (otpTypeList != null && !otpTypeList.isEmpty()) {

            for (String otpType : otpTypeList) {
                if (otpType.equals("S")) {
                    smsButton.setVisibility(View.VISIBLE);
                } else if (otpType.equals("T")) {
                    sifrematikButton.setVisibility(View.VISIBLE);
                } else if (otpType.equals("C")) {
                    cepSifrematikButton.setVisibility(View.VISIBLE);
                } else if (otpType.equals("D")) {
                    downloadCepSifrematikButton.setVisibility(View.VISIBLE);
                } else if (otpType.equals("V")) {
                    confirmButton.setVisibility(View.VISIBLE);
                    hasTokenVerification = true;
                }
            }

        } else {
            // With no type list, only confirm is shown and hasTokenVerification stays false, so
            // pressing it completes login directly.
            confirmButton.setVisibility(View.VISIBLE);
        }

        confirmButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                if (isClickAllowed()) {
                    if (hasTokenVerification) {
                        // The challenge value from the login output is sent with the "LGN2" code;
                        // the result of verifyOtp is handled outside this class.
                        verifyOtp(loginOutput.getChallengeValue(), "LGN2");

                    } else {
                        // When a security pop-up is required, completion waits for that screen;
                        // its result comes back under request code 111.
                        if (BonusApplication.isSecurityPopUpRequired()) {
                            Intent intent = new Intent(AfterLoginActivity.this, SecurityPopUpActivity.class);
                            intent.putExtra("CallCustomerInfoAfter", false);
                            intent.putExtra("CheckReTokenizationAfter", true);
                            startActivityForResult(intent, 111);
                        } else {
                            // The level is raised to 2 and RESULT_OK returned; the hard-login
                            // flags are switched only after finish() has been called.
                            BonusApplication.getInstance().setLoginLevel(2);
                            setResult(RESULT_OK, new Intent());
                            finish();
                            if (BonusApplication.isHardLoginRequested()) {
                                BonusApplication.setHardLoginRequested(false);
                                BonusApplication.setHardLoginCompleted(true);
                            }
                        }
                    }
                }
            } finally {
                Callback.onClick();
            }
        });

        smsButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                if (isClickAllowed()) {
                    // loginType must be set before openOtpScreen, which reads it to pick the
                    // route.
                    loginType = "S";
                    openOtpScreen();
                    // The analytics event is sent after the screen launch has been started, and it
                    // fails silently.
                    trackEvent("smsotp");
                }
            } finally {
                Callback.onClick();
            }
        });

        sifrematikButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                if (isClickAllowed()) {
                    loginType = "T";
                    openOtpScreen();
                    trackEvent("sifrematik");
                }
            } finally {
                Callback.onClick();
            }
        });

        cepSifrematikButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                if (isClickAllowed()) {
                    loginType = "C";
                    openOtpScreen();
                    trackEvent("cepsifrematik");
                }
            } finally {
                Callback.onClick();
            }
        });

        // A failure of the load event is swallowed, so analytics cannot stop the screen from
        // opening.
        try {
            HashMap<String, String> params = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_2FA_opsiyon", params);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Sends a "2nd_FA" event whose type field names the chosen method, for example "smsotp" for
     * the SMS button.
     */
    private void trackEvent(String action){
        try{
            HashMap<String, String> params = new HashMap<>();
            params.put("OM.event_action_2ndfatype", action);
            params.put("OM.event_action", "2nd_FA");
            VisilabsBridge.getInstance(this).sendEvent("mobile_2FA_opsiyon", params);
        }catch (Exception e){
            e.getMessage();
        }
    }

    private void openOtpScreen(){
        if(loginType.equals("S")){
            // The full phone list is stored in ParamStore before branching, so the phone chooser
            // can read it.
            ParamStore.put("phoneFieldsList", loginOutput.getPhoneFieldsList());
            // With fewer than two numbers the SMS request goes straight to the first number; with
            // two or more the user picks one first, also under request code 1.
            if(loginOutput.getPhoneFieldsList().size()<2){
                requestSmsOtp();
            }else{
                Intent intent = new Intent(this, ChoosePhoneNumberActivity.class);
                startActivityForResult(intent, 1);
            }
        }else if(loginType.equals("T")){
            // The token and mobile-token routes use request code 1 as well, so every OTP path ends
            // in the same branch of onActivityResult.
            BaseActivityLauncher period = VerifyPasswordRoute.create();
            period.forResult = true;
            period.requestCode = 1;
            period.launch(this, null);
        }else if(loginType.equals("C")){
            BaseActivityLauncher period = VerifyMobilePasswordmaticOtpRoute.create();
            period.forResult = true;
            period.requestCode = 1;
            period.launch(this, null);
        }
    }

    private void requestSmsOtp(){
        // The request uses response spec 98 and the "LGN2" code; the listener below runs as the
        // call moves through its stages.
        ServiceClient dataService = new ServiceClient(ResponseSpecRegistry.getSpec(98), "LGN2");
        SendOtpInput sendOtpInput = new SendOtpInput();
        Context applicationContext = getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        // A null PreferenceConfig.preferencesName falls back to the app's default preferences
        // file; a missing "EncryptedNationalId" entry gives null.
        sendOtpInput.setEncryptedNationalId((preferencesName == null
                ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : applicationContext.getSharedPreferences(preferencesName, 0)).getString("EncryptedNationalId", null));
        sendOtpInput.setNationalIdKeyIndex(BonusApplication.getSessionData().getRsaKeyIndex(this));
        // Only the first phone number is sent, which is the only number when this method is
        // reached from openOtpScreen.
        sendOtpInput.setPhoneCountryCode(loginOutput.getPhoneFieldsList().get(0).getCountryCode());
        sendOtpInput.setPhoneAreaCode(loginOutput.getPhoneFieldsList().get(0).getAreaCode());
        sendOtpInput.setPhonePhoneNum(loginOutput.getPhoneFieldsList().get(0).getPhoneNum());
        sendOtpInput.setLoginType("1");
        SendOtpWithHeaderInput input = new SendOtpWithHeaderInput();
        input.setRequestData(sendOtpInput);
        dataService.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
                showLoading();
            }

            @Override
            public void onReceived(BaseOutputBean baseOutputBean) {
                final SendOtpWithHeaderOutput output = (SendOtpWithHeaderOutput) baseOutputBean;
                String alertMessage = "";
                // Only reason code "554" passes its message on as the SMS text; every other
                // response sends an empty string.
                if ("554".equals(output.getResponseHeader().getReasonCode())) {
                    alertMessage = output.getResponseHeader().getReasonMsg();
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("phoneFields", loginOutput.getPhoneFieldsList().get(0));
                bundle.putString("smsText", alertMessage);
                // The remaining-seconds extra is added only when the server returns it, so the
                // next screen must handle its absence.
                if (output.getResponseData().getOtpRemainingSeconds() != null) {
                    bundle.putLong("remainingSecons", output.getResponseData().getOtpRemainingSeconds().longValue());
                }
                BaseActivityLauncher period = VerifySmsOtpRoute.create();
                period.forResult = true;
                period.requestCode = 1;
                period.extras = bundle;
                // Launched with request code 1, so a successful SMS check ends in the same branch
                // as the token routes.
                period.launch(AfterLoginActivity.this, null);
                hideLoading();
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                // Loading is hidden on both success and error, so the spinner cannot stay on
                // screen after either outcome.
                AfterLoginActivity.this.showError(errorOutput, true);
                hideLoading();
            }

            @Override
            public void onCanceled() {
            }
        };
        dataService.execute(input);
    }


    private void toggleErrorDates() {
        final View v = errorDatesLayout;
        // Measuring with UNSPECIFIED gives the list's full content height even while it is
        // collapsed; that height is the target for the animation.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int h = v.getMeasuredHeight();
        // isExpanded tells the animation which way to go, and each run lasts 500 ms.
        Animation a = new ExpandCollapseAnimation(v, h, isExpanded, false);
        a.setDuration(500);
        a.start();
        errorDatesLayout.startAnimation(a);
        errorDatesLayout.invalidate();
    }

    @Override
    public void onDestroy() {
        // Removing the runnable stops the delayed logout from firing after the activity is gone.
        handler.removeCallbacks(timeoutRunnable);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // At level 2 pressing back calls logout; otherwise the screen cancels and, for a pending
        // hard login, resets the level to 0 and marks the hard login done.
        if(getLoginLevel() == 2) {
            logout("L");
        }else{
            setResult(RESULT_CANCELED, new Intent());
            finish();
            if (BonusApplication.isHardLoginRequested()) {
                BonusApplication.getInstance().setLoginLevel(0);
                BonusApplication.setHardLoginRequested(false);
                BonusApplication.setHardLoginCompleted(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 111 comes from the security pop-up: RESULT_OK is passed on, and any other
        // result returns 120789.
        if(111 == requestCode ){
            if(resultCode == RESULT_OK){
                setResult(RESULT_OK, new Intent());
                finish();
            }else {
                setResult(120789, new Intent());
                finish();
            }
        } else if(110 == requestCode || 117 == requestCode || resultCode == 3){
            super.onActivityResult(requestCode, resultCode, data);
        }else if(requestCode==1){
           // A cancelled or failed verification leaves this screen open so another method can be
           // chosen.
           if(resultCode==RESULT_OK){
               setResult(RESULT_OK);
               finish();
           }
        }
    }

}
