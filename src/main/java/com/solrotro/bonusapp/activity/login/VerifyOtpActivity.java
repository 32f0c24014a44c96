/*
 * Shows the OTP entry screen and sends the typed code for verification. The otpType read from
 * ParamStore selects the header, title and explanation texts: "T" and "C" each set their own, and
 * any other value keeps what the layout and initHeader provide. Pressing confirm, when the base
 * class allows the click, posts showProgress, builds a new VerifyOtpInput with that type and key
 * index "01", and hands the typed code to verifyOtpCode.
 */
package com.solrotro.bonusapp.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.input.generic.otp.VerifyOtpInput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import agent.Callback;
import o.ParamStore;

/**
 * VerifyOtpActivity
 *
 * OTP degerinin gonderildigi, OTP code girildigi activitydir.
 */
public class VerifyOtpActivity extends BaseVerifyActivity {

    /*
     *  Activty view and lifecycle related methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.activity_verify_otp_activity, null);

        setContentLayout(contentView);
		initHeader();

        configureHeader(defaultArrow -> defaultArrow.setMode(4));

        GBTextView textView_PswdTitle = (GBTextView)findViewById(R.id.textview_PswdTitle);
        GBTextView textView_Expl = (GBTextView)findViewById(R.id.textview_Expl);
        EditText editText_OtpCode = (EditText)findViewById(R.id.edittext_OtpCode);
        GBButton button_Confirm = (GBButton)findViewById(R.id.button_Confirm);

        // Read once at creation and captured by the click lambda, so a later change in ParamStore
        // does not affect this screen.
        final String otpType = (String)ParamStore.get("otpType");

        if ("T".equals(otpType)) {
            setHeaderTitle(getString(R.string.login_sifrematik));
            textView_PswdTitle.setText(this.getString(R.string.login_sifrematik));
            textView_Expl.setText(this.getString(R.string.login_sifrematik_expl));
        } else if ("C".equals(otpType)) {
            setHeaderTitle(getString(R.string.login_cepsifrematik_title));
            textView_PswdTitle.setText(this.getString(R.string.login_cepsifrematik));
            textView_Expl.setText(this.getString(R.string.login_sifrematik_expl));
        }

        final VerifyOtpActivity activity = this;
        final EditText editText = editText_OtpCode;
        button_Confirm.setOnClickListener(v -> {
            // Callback.onClick(v) and Callback.onClick() bracket the handler, and the finally
            // block makes the closing call run even if verifyOtpCode throws.
            Callback.onClick(v);

            try {
                if  (activity.isClickAllowed()) {

                    Handler handler = new Handler();
                    // The Handler is created on the main thread, so showProgress runs only after
                    // this click handler returns, which is after verifyOtpCode has been called.
                    handler.post(() -> {
                        activity.showProgress();
                    });

                    // preparing request
                    activity.verifyInput = new VerifyOtpInput();
                    activity.verifyInput.setOtpType(otpType);
                    activity.verifyInput.setKeyIndex("01");
                    activity.verifyOtpCode(editText.getText().toString());
                }
            }
            finally {
                Callback.onClick();
            }
        });
    }

    @Override
    public final void onContentReady() {
        // Nothing to do when the session starts.
    }
}
