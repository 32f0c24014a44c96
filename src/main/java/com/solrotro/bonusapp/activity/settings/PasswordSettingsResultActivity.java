/*
 * Shows the confirmation screen opened after a successful PIN update. onCreate sets up the header
 * and three text views and sends an analytics load event. onContentReady does nothing. The back
 * button calls navigateBack instead of the default activity handling.
 */
package com.solrotro.bonusapp.activity.settings;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import o.FontUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PasswordSettingsResultActivity extends BaseBonusActivity {

    private ResultViewHolder viewHolder;

    public void onCreate(Bundle savedInstanceState) {
        // Uses the same required login level of 2 as the PIN entry screen that opens this one.
        this.requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.activity_settings_password_result, null);
        this.setContentLayout(v);

        this.setHeaderButton(false, 0);
        this.setHeaderTitle(getResources().getString(R.string.settings_menu_cardpassword));
        this.configureHeader(toolbar -> toolbar.setMode(1));

        this.viewHolder = new ResultViewHolder();
        this.viewHolder.headerTextView = findViewById(R.id.activity_settings_password_result_text_view_header);
        this.viewHolder.subHeaderTextView = findViewById(R.id.activity_settings_password_result_text_view_sub_header);
        this.viewHolder.explanationTextView = findViewById(R.id.activity_settings_password_result_text_view_explanation);

        this.viewHolder.headerTextView.setTypeface(FontUtils.loadTypeface(
                this.getApplicationContext(), "Roboto-Light.ttf"));

        this.viewHolder.subHeaderTextView.setTypeface(FontUtils.loadTypeface(
                this.getApplicationContext(), "Roboto-Light.ttf"));

        // As on the entry screen, literal backslash-n sequences in the description are turned into
        // <br> before Html.fromHtml renders them.
        String txt = this.getResources().getString(R.string.settings_cardpasswordoperations_desc).replaceAll("\\\\n", "<br>");
        this.viewHolder.explanationTextView.setText(Html.fromHtml(txt));
        this.viewHolder.explanationTextView.setTypeface(FontUtils.loadTypeface(
                this.getApplicationContext(), "Roboto-Light.ttf"));

        // The load event is sent with an empty parameter map. Any failure is caught and recorded
        // with Crashlytics, so the screen still shows.
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            VisilabsBridge tracker = VisilabsBridge.getInstance(this);
            tracker.sendOnLoad("mobile_pin_set_sonuc", params);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Back goes through navigateBack. super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        navigateBack();
    }

    /**
     * Left empty, since the screen has no data of its own to load.
     */
    @Override
    public final void onContentReady() {

    }

    /**
     * Uses the same "ASF1" code as PasswordSettingsActivity.
     */
    @Override
    public final String getScreenCode() {
        return "ASF1";
    }

    static final class ResultViewHolder {

        GBTextView headerTextView;
        GBTextView subHeaderTextView;
        GBTextView explanationTextView;
    }
}
