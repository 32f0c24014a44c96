/*
 * Shows the last screen of the PIN set flow. onCreate inflates the layout, sets the title and
 * header mode, and applies Roboto-Light to the header and sub-header. It fills the sub-header with
 * two strings joined by a space and parsed as HTML, then sends a load event for this screen
 * through VisilabsBridge. Back presses call navigateBack after the default handling.
 */
package com.solrotro.bonusapp.activity.pinset;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import o.FontUtils;

public class PinSetResultActivity extends BaseBonusActivity {
    private PinSetResultActivity.ResultViews views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_pin_set_result, null));
        this.setHeaderTitle(this.getString(R.string.pinset_lastscreen_title));
        this.configureHeader(toolbar -> toolbar.setMode(1));
        this.views = new PinSetResultActivity.ResultViews();
        this.views.header = findViewById(R.id.activity_settings_password_result_text_view_header);
        this.views.subHeader = findViewById(R.id.activity_settings_password_result_text_view_sub_header);
        this.views.header.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.views.subHeader.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.views.subHeader.setText(Html.fromHtml(this.getResources().getString(R.string.pinset_sendsms_result_text1) + " " + this.getResources().getString(R.string.pinset_sendsms_result_text2)));

        // Analytics failures are caught so the result screen still shows.
        try {
            HashMap<String, String> credentialMap = new HashMap<String, String>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_pin_sonuc", credentialMap);
        } catch(Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.navigateBack();
    }

    @Override
    public final String getScreenCode() {
        return "RPWD";
    }

    @Override
    public final void onContentReady() {
    }

    /**
     * Holds the two text views so onCreate can set their font and text.
     */
    static final class ResultViews {

        private GBTextView header;
        private GBTextView subHeader;
    }
}
