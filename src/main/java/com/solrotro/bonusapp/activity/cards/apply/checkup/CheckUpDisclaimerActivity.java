/*
 * Shows a check-up disclaimer assembled from three string resources and rendered as HTML, styles
 * its text and continue button, and sends a page-load analytics event. The continue button only
 * closes the screen.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import java.util.HashMap;

import common.VisilabsBridge;
import androidx.databinding.DataBindingUtil;
import common.CheckUpDisclaimerBinding;
import agent.Callback;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;

public final class CheckUpDisclaimerActivity extends BaseBonusActivity {
    @Override
    public final String getScreenCode() {
        return "";
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CheckUpDisclaimerBinding binding = (CheckUpDisclaimerBinding) DataBindingUtil.setContentView(this, R.layout.activity_check_up_disclaimer);
        String str = getString(R.string.checkup_disclaimer_1) + getString(R.string.checkup_disclaimer_2) + getString(R.string.checkup_disclaimer_3);
        // The text is joined before parsing, so HTML tags may span the three resources. API 24 and
        // later take the flags overload, where 0 means legacy mode, and older releases fall back
        // to the deprecated one-argument form.
        Spanned fromHtml = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(str, 0) : Html.fromHtml(str);
        binding.setHeaderStyle(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
        binding.setDisclaimerText(fromHtml);
        binding.setButtonText(getResources().getString(R.string.checkup_continue));
        binding.disclaimerText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so the size is 14sp and follows the user's font
        // scale.
        binding.disclaimerText.setTextSize(1, 14);
        binding.continueButton.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        binding.continueButton.setTextSize(1, 14);
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                // The finally block makes the closing Callback.onClick() call run even if finish()
                // throws, so the two calls stay paired.
                try {
                    CheckUpDisclaimerActivity.this.finish();
                } finally {
                    Callback.onClick();
                }
            }
        });
        HashMap hashMap = new HashMap();
        hashMap.put("OM.page", "mobile_checkupinfo");
        VisilabsBridge.getInstance(this).sendOnLoad("mobile_checkupinfo", hashMap);
    }

    @Override
    public final void onContentReady() {
    }
}
