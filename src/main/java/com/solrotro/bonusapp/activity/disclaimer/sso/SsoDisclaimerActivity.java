package com.solrotro.bonusapp.activity.disclaimer.sso;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.input.generic.ssologin.SsoLoginInput;
import com.solrotro.bonusapp.data.input.generic.ssologin.SsoLoginInputWithHeader;
import com.solrotro.bonusapp.data.output.generic.ssologin.SsoLoginOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;

import o.SsoDisclaimerCheckListener;

/**
 * The disclaimer that a single-sign-on link (app link host and SSO path, with its "hash") opens
 * from StartActivity: the user approves it and continues, the hash and the approval go to the SSO
 * login service, and the screen returns to StartActivity with "ssoHasError" and, after a login,
 * the product family the link names ("productFamilyNum").
 */
public class SsoDisclaimerActivity extends BaseBonusActivity {
    private VMSsoDisclaimer viewModel;
    private GBButton continueButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(getLayoutInflater().inflate(R.layout.activity_sso_disclaimer, null));
        viewModel = new ViewModelProvider(this).get(VMSsoDisclaimer.class);
        String hash = getIntent().getStringExtra("hash");
        viewModel.setHashParam(hash == null ? "" : hash);

        GBCheckbox approveCheckbox = (GBCheckbox) findViewById(R.id.activity_sso_disclaimer_checkbox_approve);
        continueButton = (GBButton) findViewById(R.id.activity_sso_disclaimer_button_continue);
        approveCheckbox.setOnCheckedChangeListener(new SsoDisclaimerCheckListener(this));
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.callSsoLoginService(new SsoLoginInputWithHeader(
                        new SsoLoginInput(viewModel.getHashParam(), viewModel.getDisclaimerInd() ? "Y" : "N")));
            }
        });

        viewModel.isServiceCalling().observe(this, calling -> {
            if (Boolean.TRUE.equals(calling)) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        viewModel.isSsoLoginServiceSuccess().observe(this, success -> {
            if (Boolean.TRUE.equals(success)) {
                SsoLoginOutput output = viewModel.getSsoLoginOutputWithHeader().getResponseData();
                finishWithResult(false, output == null ? null : output.getProductFamilyNum());
            }
        });
        viewModel.getSsoErrorOutput().observe(this, error -> {
            if (error != null) {
                finishWithResult(true, null);
            }
        });
    }

    @Override
    public String getScreenCode() {
        return "SSOD";
    }

    /**
     * The approval box's state is the disclaimer approval the login sends; continuing needs it.
     */
    public static void handleCheckedChange(SsoDisclaimerActivity activity, boolean checked) {
        activity.viewModel.setDisclaimerInd(checked);
        activity.continueButton.setEnabled(checked);
    }

    private void finishWithResult(boolean hasError, String productFamilyNum) {
        Intent data = new Intent();
        data.putExtra("ssoHasError", hasError);
        data.putExtra("productFamilyNum", productFamilyNum);
        setResult(RESULT_OK, data);
        finish();
    }
}
