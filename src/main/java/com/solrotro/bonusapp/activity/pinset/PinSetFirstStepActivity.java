/*
 * Collects the last six digits of a card and two CVV digits, validates them, and passes them as an
 * SMS body to PinSetConfirmActivity. The work is split between the continue button listener and a
 * global layout listener on the root layout. A valid click hides the button, sets
 * continueRequested and hides the keyboard if keyboardVisible is set. The layout listener then
 * starts the confirm screen on a pass where the height gap is at or below keyboardThresholdPx, and
 * clears the flag. The same listener broadcasts KeyboardWillShow and KeyboardWillHide locally;
 * onCreate registers it once and onDestroy removes it.
 */
package com.solrotro.bonusapp.activity.pinset;

import o.RequiredFieldValidator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.login.BaseLoginActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCardLastSix;
import com.solrotro.bonusapp.ui.widgetgb.GeneralCvvText;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;

import java.util.ArrayList;
import java.util.HashMap;

import common.VisilabsBridge;
import o.PinSetCardLastSixCallback;
import agent.Callback;
import o.NoOpDialogListener;
import o.LengthMatchFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;

public class PinSetFirstStepActivity extends BaseLoginActivity {
    /**
     * Guards against registering layoutListener twice and tells onDestroy whether there is a
     * listener to remove.
     */
    private boolean layoutListenerAdded;
    private ViewGroup rootLayout;
    PinSetFirstStepActivity.Views views;
    /**
     * Reset to false in onCreate and set in onResume after the card validators are attached, so
     * they are added once per creation rather than on every resume.
     */
    private boolean validatorsAdded;
    /**
     * Written by layoutListener on each layout pass and read by the continue click to decide
     * whether the keyboard must be hidden first.
     */
    boolean keyboardVisible;
    /**
     * Set by a valid continue click and cleared by layoutListener right after it starts the
     * confirm screen, so a pending click leads to one navigation.
     */
    boolean continueRequested;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PinSetFirstStepActivity() {
        super();
        this.validatorsAdded = false;
        this.continueRequested = false;
        this.keyboardVisible = false;

        // A height difference above the threshold means the soft keyboard is shown.
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Compares the root view's height with the layout's own height; e.g. 2000 and 1200
                // give 800, which counts as an open keyboard when the threshold in pixels is
                // lower.
                int heightDiff = PinSetFirstStepActivity.this.rootLayout.getRootView().getHeight() - PinSetFirstStepActivity.this.rootLayout.getHeight();
                // Top of the window view found by that id; it is subtracted from the gap below
                // before the gap is broadcast as KeyboardHeight.
                int statusBarHeight = PinSetFirstStepActivity.this.getWindow()
                        .findViewById(16908290).getTop();
                LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(PinSetFirstStepActivity.this);

                if(((float) heightDiff) <= PinSetFirstStepActivity.keyboardThresholdPx(PinSetFirstStepActivity.this)) {
                    PinSetFirstStepActivity.this.keyboardVisible = false;

                    // A validated click only turns into navigation here, once the keyboard is seen
                    // closed, so the confirm screen does not open while the keyboard is still up.
                    if(PinSetFirstStepActivity.this.continueRequested) {
                        BonusApplication application = (BonusApplication) PinSetFirstStepActivity.this.getApplication();
                        BonusApplication.isLogEnabled();
                        BonusApplication.isLogEnabled();
                        // Builds the text from the card field and the first two CVV fields, e.g.
                        // 123456 with 4 and 5 gives "SIFRE 123456 45"; the third CVV field is
                        // hidden in onCreate and never read.
                        String smsBody = "SIFRE " + PinSetFirstStepActivity.this.views.cardLastSix.getValue() + " ";
                        smsBody = smsBody + PinSetFirstStepActivity.this.views.cvv.editText1.getText() + PinSetFirstStepActivity.this.views.cvv.editText2.getText();
                        Intent intent = new Intent(PinSetFirstStepActivity.this, PinSetConfirmActivity.class);
                        intent.putExtra("smsBody", smsBody);
                        PinSetFirstStepActivity.this.startActivity(intent);
                        PinSetFirstStepActivity.this.continueRequested = false;
                    }

                    broadcaster.sendBroadcast(new Intent("KeyboardWillHide"));
                    return;
                }

                PinSetFirstStepActivity.this.keyboardVisible = true;
                // With a gap of 800 and a top of 60 from the lookup above, KeyboardHeight is 740.
                Intent intent = new Intent("KeyboardWillShow");
                intent.putExtra("KeyboardHeight", heightDiff - statusBarHeight);
                broadcaster.sendBroadcast(intent);
            }
        };

        this.layoutListenerAdded = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(getLayoutInflater().inflate(R.layout.activity_pin_set_first_step, null));
        super.configureHeader(headerConfig -> headerConfig.setMode(4));
        super.initHeader();

        // rootLayout is only assigned in this branch, so onDestroy relies on it having run.
        if (!this.layoutListenerAdded) {
            this.rootLayout = findViewById(R.id.rootLayout);
            this.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            this.layoutListenerAdded = true;
        }

        // Forces onResume to attach the card validators to the newly inflated field.
        this.validatorsAdded = false;
        this.views = new PinSetFirstStepActivity.Views();
        this.views.continueButton = findViewById(R.id.first_step_button_continue);
        this.views.screenshot = findViewById(R.id.activity_pin_set_firststep_image_view_screenshot);
        this.views.cardLastSix = findViewById(R.id.card_last_six_text);
        this.views.cvv = findViewById(R.id.pin_second_step_cvv_text);
        this.views.rootView = findViewById(R.id.pinset_firsttime_root_view);

        this.views.cardLastSix.setHeader(this.getResources().getString(R.string.card_lastsix));
        this.views.cardLastSix.setHeaderTextColor(-1);
        this.views.cardLastSix.header.setTextSize(1, 11f);
        this.views.cardLastSix.editText.setTextSize(1, 24f);

        // The two parts fill #PARAM1 and #PARAM2 of the CVV label.
        String[] cvvParams = "1#2".split("#");
        int firstParam = Integer.parseInt(cvvParams[0]);
        int secondParam = Integer.parseInt(cvvParams[1]);
        this.views.cvv.setPosition(6 - (firstParam + secondParam));
        String cvvHeaderText = this.getResources().getString(R.string.cvv_labeltext).replace("#PARAM1", cvvParams[0]).replace("#PARAM2", cvvParams[1]);

        this.views.cvv.setHeader(cvvHeaderText);
        this.views.cvv.header.setTextColor(-1);
        this.views.cvv.header.setTextSize(1, 11f);
        this.views.cvv.setInfoText(this.getResources().getString(R.string.pinset_cvv_info));
        // Only two CVV inputs are used; the third is hidden and made unfocusable, matching the SMS
        // body, which reads only the first two.
        this.views.cvv.editText3.setVisibility(View.GONE);
        this.views.cvv.editText3.setFocusable(false);
        this.views.screenshot.setImageBitmap(ScreenshotStorage.loadScreenshot(this.getResources(), ScreenshotHeaderMode.WITHHEADER));

        ViewWithErrorView cvvView = this.views.cvv;
        // Each validators list is created on first add; the CVV gets a RequiredFieldValidator and
        // then a LengthMatchFilter built with 3, and validate() in the continue click runs against
        // this list.
        RequiredFieldValidator emptyValidator = new RequiredFieldValidator(this.getString(R.string.error_empty_input));
        if (cvvView.validators == null) {
            cvvView.validators = new ArrayList<>();
        }
        cvvView.validators.add(emptyValidator);
        ViewWithErrorView cvvLengthView = this.views.cvv;
        LengthMatchFilter lengthValidator = new LengthMatchFilter(3, this.getResources().getString(R.string.pcm_cvv_required));
        if (cvvLengthView.validators == null) {
            cvvLengthView.validators = new ArrayList<>();
        }
        cvvLengthView.validators.add(lengthValidator);
        // The listener passed here shows the CVV info text in a dialog.
        this.views.cvv.setHelper(new PinSetFirstStepActivity.LegalInfoDialogListener());

        this.views.continueButton.setOnClickListener(new PinSetFirstStepActivity.ContinueClickListener());
        this.views.cardLastSix.setmOnEditTextCliked(new PinSetCardLastSixCallback(this));
        this.views.cardLastSix.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView tv, int action, KeyEvent event) {
                // Consumes the action only when the action code is 5 and the view found by
                // focusSearch(130) accepts focus; otherwise it returns false so the default
                // handling runs.
                return action == 5 && tv.focusSearch(130) != null && tv.focusSearch(130).requestFocus(130) ? true : false;
            }
        });

        // Sends the screen's load event; any exception is caught so the event cannot stop the
        // screen from opening.
        try {
            HashMap<String, String> credentialMap = new HashMap<String, String>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_pin_talep", credentialMap);
        } catch(Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Moves focus to the root view and shows the continue button again, because a valid click
        // hid it before leaving the screen.
        this.views.rootView.requestFocus();
        this.views.continueButton.setVisibility(View.VISIBLE);

        // A focused view is needed here because hiding the keyboard takes that view's window
        // token.
        if(this.getCurrentFocus() != null) {
            ((InputMethodManager)this.getSystemService("input_method"))
                    .hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }

        // Card validators are an emptiness check and a LengthMatchFilter built with 6, matching
        // the max length of 6 set just before.
        if(!this.validatorsAdded) {
            this.views.cardLastSix.setMaxLength(6);
            ViewWithErrorView cardView = this.views.cardLastSix;
            RequiredFieldValidator emptyValidator = new RequiredFieldValidator(this.getString(R.string.error_empty_input));
            if (cardView.validators == null) {
                cardView.validators = new ArrayList<>();
            }
            cardView.validators.add(emptyValidator);
            ViewWithErrorView cardLengthView = this.views.cardLastSix;
            LengthMatchFilter lengthValidator = new LengthMatchFilter(6, this.getResources().getString(R.string.card_lastsix_validator));
            if (cardLengthView.validators == null) {
                cardLengthView.validators = new ArrayList<>();
            }
            cardLengthView.validators.add(lengthValidator);
            this.validatorsAdded = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On result code 106 the form is cleared for a new attempt: the load event is sent again,
        // the card field is emptied with its error hidden, the CVV fields are reset and focus
        // returns to the root.
        if(resultCode == 106) {
            try {
                HashMap<String, String> credentialMap = new HashMap<String, String>();
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_pin_talep", credentialMap);
            } catch(Exception e) {
                e.getMessage();
            }

            this.views.cardLastSix.editText.setText("");
            this.views.cardLastSix.hideError();
            this.views.cvv.resetFields();
            this.views.rootView.requestFocus();
        }
    }

    /**
     * Converts 200 with unit code 1 into pixels through the display metrics; layoutListener calls
     * it on every layout pass.
     */
    public static float keyboardThresholdPx(Context context) {
        return TypedValue.applyDimension(1, 200f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // rootLayout is only set when the listener was added, so this check also keeps rootLayout
        // from being used while null.
        if(this.layoutListenerAdded) {
            this.rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this.layoutListener);
        }
    }

    @Override
    public final String getScreenCode() {
        return "GPN1";
    }

    /**
     * Shows the CVV info text in a cancelable confirm dialog titled with the information string,
     * with a continue button and its result listener set to NoOpDialogListener.INSTANCE.
     */
    public final class LegalInfoDialogListener implements GeneralCvvText.InfoTextListener {

        @Override
        public final void onInfoTextChanged(String prompt) {
            Resources res = PinSetFirstStepActivity.this.getResources();
            String title = res.getString(R.string.information);
            String buttonText = res.getString(R.string.continue_);
            GTDialog dialog = GTDialog.newInstance(title, prompt, 0, GTDialog.DialogType.CONFIRM_DIALOG, buttonText, true);
            dialog.setCancelable(true);
            dialog.resultListener = NoOpDialogListener.INSTANCE;
            dialog.show(PinSetFirstStepActivity.this.getFragmentManager(), "LEGAL_CHANGE_INFO_DIALOG");
        }

        public static void reset()  {

        }
    }

    final class ContinueClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            // Callback.onClick(v) and Callback.onClick() bracket the handler; the second is in
            // finally, so it also runs when isClickAllowed returns false.
            Callback.onClick(v);

            try {
                // When the click is not allowed, neither the analytics event nor validation runs.
                if(!PinSetFirstStepActivity.this.isClickAllowed()) {
                    return;
                }

                HashMap<String, String> credentialMap = new HashMap<String, String>();
                credentialMap.put("OM.ButtonAction", "YeniKartSifreBelirlemeDevam");
                VisilabsBridge.getInstance(PinSetFirstStepActivity.this).sendEvent("mobile_kart_pin_talep", credentialMap);

                // Because of the short-circuit, the CVV is validated only after the card field
                // passes.
                if(PinSetFirstStepActivity.this.views.cardLastSix.validate() && PinSetFirstStepActivity.this.views.cvv.validate()) {
                    PinSetFirstStepActivity.this.views.continueButton.setVisibility(View.GONE);
                    PinSetFirstStepActivity.this.continueRequested = true;

                    // If the keyboard is open, hiding it lets layoutListener see it closed and
                    // navigate; if it is already closed, navigation waits for the next layout pass
                    // of the root layout.
                    if(PinSetFirstStepActivity.this.keyboardVisible) {
                        PinSetFirstStepActivity activity = PinSetFirstStepActivity.this;
                        if(activity.getCurrentFocus() != null) {
                            ((InputMethodManager) activity.getSystemService("input_method"))
                                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                        }
                    }
                }
            }
            finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Holds the views found in onCreate; a new instance is made on each onCreate.
     */
    static final class Views {
        GeneralCvvText cvv;
        View rootView;
        ImageView screenshot;
        GeneralCardLastSix cardLastSix;
        GBButton continueButton;

        private Views() {}
    }
}
