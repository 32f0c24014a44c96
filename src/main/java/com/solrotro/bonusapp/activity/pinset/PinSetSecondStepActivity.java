/*
 * Runs the CVV step of PIN setup: it restores or receives the phone number, card's last six digits
 * and a "#"-separated CVV field, and configures a CVV input from them. Two numbers taken from that
 * field set which CVV digit is masked and fill the label text. Continue validates the input, sends
 * a request of type "2" through a ServiceClient, and on success stores the returned service token.
 * It then starts the third step with a CVV string that has '*' at the masked position. A result of
 * 106 from the third step is passed back to this screen's caller, back press reports 107, and
 * onStop cancels any pending request.
 */
package com.solrotro.bonusapp.activity.pinset;

import o.RequiredFieldValidator;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.setpin.SetPinFirstStepInput;
import com.solrotro.bonusapp.data.input.generic.setpin.SetPinFirstStepWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.setpin.SetPinFirstStepOutput;
import com.solrotro.bonusapp.data.output.generic.setpin.SetPinFirstStepWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCvvText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.util.ArrayList;
import java.util.HashMap;

import o.LengthMatchFilter;
import core.ServiceClient;
import o.NoOpDialogListener;
import agent.Callback;
import common.VisilabsBridge;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

public class PinSetSecondStepActivity extends BaseBonusActivity {
    /**
     * Filled once in onCreate and then read by the click handler and the response callback.
     */
    PinSetSecondStepActivity.Views views;
    String gsmNum;
    private ServiceClient pinRequest;
    /**
     * Sent in the request body and passed on to the third step.
     */
    String cardLastSix;
    /**
     * Expected as two integers joined by "#"; it is saved across recreation so the mask position
     * can be computed again.
     */
    private String cvvField;

    public PinSetSecondStepActivity() {
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        this.setContentLayout(getLayoutInflater().inflate(R.layout.activity_pin_set_second_step, null));
        this.initHeader();
        if (savedState != null) {
            // On restore, missing keys default to "", while the extras path below can leave the
            // fields null.
            this.gsmNum = savedState.getString("gsmNum", "");
            this.cardLastSix = savedState.getString("cardLastSix", "");
            this.cvvField = savedState.getString("cvvField", "");
        } else {
            Bundle extras = this.getIntent().getExtras();
            if (extras != null) {
                this.gsmNum = extras.getString("gsmNum");
                this.cardLastSix = extras.getString("cardLastSix");
                this.cvvField = extras.getString("cvvField");
            }
        }

        this.views = new PinSetSecondStepActivity.Views();
        this.views.continueButton = (GBButton)this.findViewById(R.id.second_step_button_continue);
        this.views.screenshotImage = (ImageView)this.findViewById(R.id.activity_campaign_search_image_view_screenshot);
        this.views.cvvText = (GeneralCvvText)this.findViewById(R.id.pin_second_step_cvv_text);
        this.views.scrollView = (ScrollView)this.findViewById(R.id.login_scroll_view);
        // Index 0 and 1 are both read below, so the field must contain at least one "#".
        String[] cvvParts = this.cvvField.split("#");
        int firstValue = Integer.parseInt(cvvParts[0]);
        int secondValue = Integer.parseInt(cvvParts[1]);
        // For example, "1#2" gives 6 - 3 = 3 and "1#3" gives 2; the response handler only builds a
        // CVV string for positions 1, 2 and 3.
        this.views.cvvText.setPosition(6 - (firstValue + secondValue));
        // The placeholders get the raw split strings rather than the parsed integers.
        String header = this.getResources().getString(R.string.cvv_labeltext).replace("#PARAM1", cvvParts[0]).replace("#PARAM2", cvvParts[1]);
        this.views.cvvText.setHeader(header);
        // -1 is the Android color int 0xFFFFFFFF, opaque white; unit 1 on the next line is
        // density-independent pixels.
        this.views.cvvText.header.setTextColor(-1);
        this.views.cvvText.header.setTextSize(1, 11.0F);
        this.views.cvvText.setInfoText(this.getResources().getString(R.string.pinset_cvv_info));
        this.views.screenshotImage.setImageBitmap(ScreenshotStorage.loadScreenshot(this.getResources(), ScreenshotHeaderMode.WITHHEADER));
        ViewWithErrorView cvvView = this.views.cvvText;
        // The validator list is created on first use, then the required check and the length-3
        // check are added in that order.
        RequiredFieldValidator emptyFilter = new RequiredFieldValidator(this.getString(R.string.error_empty_input));
        if (cvvView.validators == null) {
            cvvView.validators = new ArrayList<>();
        }
        cvvView.validators.add(emptyFilter);
        cvvView = this.views.cvvText;
        LengthMatchFilter lengthFilter = new LengthMatchFilter(3, this.getResources().getString(R.string.pcm_cvv_required));
        if (cvvView.validators == null) {
            cvvView.validators = new ArrayList<>();
        }
        cvvView.validators.add(lengthFilter);
        this.views.cvvText.setHelper(new PinSetSecondStepActivity.CvvInfoListener());
        this.views.continueButton.setOnClickListener(new PinSetSecondStepActivity.SecondStepClickListener());
        // The load event is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();

        // Any analytics failure is swallowed so it cannot stop the screen from opening.
        try {
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_cvv_aks_bilgisi", params);
        } catch (Exception e) {
            ;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones the savedState branch of onCreate reads back.
        outState.putString("gsmNum", this.gsmNum);
        outState.putString("cardLastSix", this.cardLastSix);
        outState.putString("cvvField", this.cvvField);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 106 is forwarded to the caller and closes this screen; any other result leaves it
        // open for another try.
        if (resultCode == 106) {
            this.setResult(106);
            this.navigateBack();
        }

    }

    @Override
    public void onBackPressed() {
        // The result is set before super so it is already in place when the activity finishes.
        this.setResult(107);
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        // pinRequest stays null until the first valid Continue click, so the null check is needed.
        if (this.pinRequest != null) {
            this.pinRequest.cancel();
        }

        super.onStop();
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        // The same code is passed to the ServiceClient built in the click handler.
        return "GPN2";
    }

    /**
     * Holds the view references looked up once in onCreate.
     */
    static final class Views {
        ImageView screenshotImage;
        GeneralCvvText cvvText;
        ScrollView scrollView;
        GBButton continueButton;

        private Views() {
        }
    }

    /**
     * Sends the request for this step when the CVV is valid and clicks are allowed.
     */
    final class SecondStepClickListener implements View.OnClickListener {
        private SecondStepClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // This call is paired with the no-argument call in finally, which runs on every exit,
            // including both early returns.
            Callback.onClick(view);

            try {
                if (!PinSetSecondStepActivity.this.isClickAllowed()) {
                    return;
                }

                // With an invalid CVV nothing is sent, and the click ends after the finally block.
                if (PinSetSecondStepActivity.this.views.cvvText.isValid()) {
                    ResponseSpec service = ResponseSpecRegistry.getSpec(87);
                    // Each valid click builds a new client and overwrites the field, so onStop
                    // cancels only the latest request.
                    PinSetSecondStepActivity.this.pinRequest = new ServiceClient(service, "GPN2");
                    SetPinFirstStepWithHeaderInput input = new SetPinFirstStepWithHeaderInput();
                    SetPinFirstStepInput body = new SetPinFirstStepInput();
                    // The body carries request type "2", an empty captcha, the card digits, the
                    // phone number and the current service token.
                    body.setRequestType("2");
                    body.setCaptchaText("");
                    body.setCardLastSix(PinSetSecondStepActivity.this.cardLastSix);
                    body.setGsmNum(PinSetSecondStepActivity.this.gsmNum);
                    body.setServiceToken(BonusApplication.getServiceToken());
                    input.setRequestData(body);
                    // The loading indicator is shown here; the error, cancel and success callbacks
                    // each hide it, and onStarted leaves it as is.
                    PinSetSecondStepActivity.this.showLoading();
                    PinSetSecondStepActivity.this.pinRequest.listener = new ServiceClient.Listener() {
                        @Override
                        public final void onErrorOccured(ErrorOutput error) {
                            GBApplication.isLogEnabled();
                            PinSetSecondStepActivity.this.showError(error, false);
                            PinSetSecondStepActivity.this.hideLoading();
                        }

                        @Override
                        public final void onCanceled() {
                            PinSetSecondStepActivity.this.hideLoading();
                        }

                        @Override
                        public final void onStarted() {
                        }

                        @Override
                        public final void onReceived(BaseOutputBean bean) {
                            // The cast assumes spec 87 yields a SetPinFirstStepWithHeaderOutput.
                            SetPinFirstStepOutput output = ((SetPinFirstStepWithHeaderOutput)bean).getResponseData();
                            PinSetSecondStepActivity.this.hideLoading();
                            // The stored token is replaced with the one from the response before
                            // moving on.
                            BonusApplication.setServiceToken(output.getServiceToken());
                            // A null remaining-seconds value stays null, and the extra below is
                            // then left out.
                            Long otpTime = output.getOtpRemainingSeconds() == null ? null : output.getOtpRemainingSeconds().longValue();
                            GeneralCvvText cv = PinSetSecondStepActivity.this.views.cvvText;
                            // Rebuild the CVV with '*' at the masked position
                            String cvvText = "";
                            // This is the value set in onCreate: with "1#3", position 2 gives
                            // digit1 + "*" + digit3; any other value leaves cvvText empty.
                            int cvvValuesCount = cv.position;
                            if (cvvValuesCount == 1) {
                                cvvText = "*" + cv.editText2.getText().toString() + cv.editText3.getText().toString();
                            } else if (cvvValuesCount == 2) {
                                cvvText = cv.editText1.getText().toString() + "*" + cv.editText3.getText().toString();
                            } else if (cvvValuesCount == 3) {
                                cvvText = cv.editText1.getText().toString() + cv.editText2.getText().toString() + "*";
                            }

                            Intent intent = new Intent(PinSetSecondStepActivity.this, PinSetThirdStepActivity.class);
                            // The extra is left out if the response has no remaining OTP seconds.
                            if (otpTime != null) {
                                intent.putExtra("remainingOtpTime", otpTime.longValue());
                            }
                            intent.putExtra("cardLastSix", PinSetSecondStepActivity.this.cardLastSix);
                            intent.putExtra("gsmNum", PinSetSecondStepActivity.this.gsmNum);
                            intent.putExtra("cvvText", cvvText);
                            // Request code 1 is not checked in onActivityResult, which reacts only
                            // to the result code.
                            PinSetSecondStepActivity.this.startActivityForResult(intent, 1);
                        }
                    };
                    // The listener is assigned before execute so every callback reaches it.
                    PinSetSecondStepActivity.this.pinRequest.execute(input);
                    return;
                }
            } finally {
                Callback.onClick();
            }

        }
    }

    /**
     * Shows the CVV field's info text in a confirm dialog when the input reports it.
     */
    public final class CvvInfoListener implements GeneralCvvText.InfoTextListener {
        public static void reset() {
        }

        @Override
        public final void onInfoTextChanged(String infoText) {
            Resources res = PinSetSecondStepActivity.this.getResources();
            String dialogTitle = res.getString(R.string.information);
            String message = res.getString(R.string.continue_);
            // The title and the button label come from resources, and the message is the text the
            // input passed in.
            GTDialog dialog = GTDialog.newInstance(dialogTitle, infoText, 0, GTDialog.DialogType.CONFIRM_DIALOG, message, true);
            // Being cancelable lets the user dismiss the dialog with the back key as well as the
            // button.
            dialog.setCancelable(true);
            dialog.resultListener = NoOpDialogListener.INSTANCE;
            dialog.show(PinSetSecondStepActivity.this.getFragmentManager(), "LEGAL_CHANGE_INFO_DIALOG");
        }
    }
}
