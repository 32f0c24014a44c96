/*
 * Shows the outcome of a digital statement setting change and sends the user back to settings
 * afterwards. onCreate reads a result message, a card reference number and a masked card number
 * from the intent extras. It shows the message as the sub-header and reports it to VisilabsBridge
 * as a load event. Tapping the card info row and pressing back both go through returnToSettings.
 * That method reopens SettingsActivity with the same card passed along and then finishes this
 * screen.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import o.FontUtils;

/**
 * This activity shows the result of the Digital Statement settings, which is called "D.Ekstre"
 */

public class DigitalStatementSettingsResultActivity extends BaseBonusActivity{

    /** Received intent extra data : input confirmation message, masked card number, and card reference number. */
    private String resultMessage;
    private String cardMasked;
    private String cardId;

    /** Views of the screen. */
    private ResultViews views;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set when the base class setup
        // runs.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);

        // Read the extras
        final Bundle incomingExtras = getIntent().getExtras();
        // The three fields are filled only when extras exist, and otherwise keep their null
        // defaults. Each present value is trimmed, and a missing key becomes "", so a message of "
        // Done " is stored as "Done".
        if (incomingExtras != null) {
            final String messageValue = incomingExtras.getString("settings_digital_statement_result_message");
            this.resultMessage = (messageValue == null) ? "" : messageValue.trim();

            final String cardReferenceNumber = incomingExtras.getString("settings_digital_statement_card_id");
            this.cardId = (cardReferenceNumber == null) ? "" : cardReferenceNumber.trim();

            final String maskedValue = incomingExtras.getString("settings_digital_statement_card_masked");
            this.cardMasked = (maskedValue != null) ? maskedValue.trim() : "";
        }

        // Inflate the layout and start working
        this.setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_settings_digital_statement_result, null));
        this.setHeaderButton(false, 0);
        this.setHeaderTitle(this.getResources().getString(R.string.settings_digitalextre_result_title));
        this.configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(final BaseBonusActivity.HeaderOptions headerSettings) {
                headerSettings.setMode(1);
            }
        });

        this.views = new ResultViews();
        this.views.scrollView = findViewById(R.id.activity_settings_digital_statement_result_scroll_view);
        this.views.titleView = findViewById(R.id.activity_settings_digital_statement_result_text_view_header);
        this.views.subHeaderView = findViewById(R.id.activity_settings_digital_statement_result_text_view_sub_header);

        // The same trimmed message is shown here and sent as the "OM.Sonuc" event parameter below.
        this.views.subHeaderView.setText(this.resultMessage);
        this.views.cardInfoView = findViewById(R.id.card_info);

        this.views.titleView.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.views.subHeaderView.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));

        // The card info row is the only tap target on this screen, and it leads to
        // returnToSettings.
        this.views.cardInfoView.setmOnClickListener(new ResultClickListener());
        // Any exception thrown while building or sending the analytics event is caught, so a
        // failure there cannot abort onCreate after the views are already set up.
        try {
            final HashMap<String, String> map = new HashMap<>();
            map.put("OM.Sonuc", this.resultMessage);
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_dijitalekstretebrikler", map);
        } catch (Exception exp) {
            exp.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    @Override
    public final String getScreenCode() {
        return "AEK1";
    }

    @Override
    public final void onContentReady() {
    }

    /** Return back to settings. */
    private void returnToSettings() {
        // The card reference and masked number go back under the carousel selection keys, so the
        // new SettingsActivity gets the card this result was for.
        final Intent startIntent = new Intent(this, SettingsActivity.class);
        final Bundle settingsExtras = new Bundle();
        settingsExtras.putString("settings_carousel_selected_card_reference_number", this.cardId);
        settingsExtras.putString("settings_carousel_selected_card_number_masked", this.cardMasked);
        startIntent.putExtras(settingsExtras);
        this.startActivity(startIntent);
        // Closed, so leaving the new settings screen does not come back here.
        this.finish();
    }

    /** Click listener for Result screen. */
    private final class ResultClickListener implements ButtonWithRightArrowView.OnClickCallback {

        ResultClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // Taps that isClickAllowed rejects are dropped without navigating.
            if (!isClickAllowed()) {
                return;
            }
            DigitalStatementSettingsResultActivity.this.returnToSettings();
        }
    }

    // The inner class for Views
    static final class ResultViews {

        ScrollView scrollView;

        GBTextView titleView;

        GBTextView subHeaderView;

        ButtonWithRightArrowView cardInfoView;
    }

    @Override
    public void onBackPressed() {
        // Back does not simply pop this screen. It takes the same path as the card row, starting a
        // fresh SettingsActivity with the card extras and then finishing.
        returnToSettings();
    }
}
