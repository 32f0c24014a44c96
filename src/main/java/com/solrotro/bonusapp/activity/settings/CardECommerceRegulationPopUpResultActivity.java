/*
 * Confirms a completed e-commerce settings change. onCreate picks the sub-header text from the
 * multiple-card flag the pop-up passes in extras, shows the explanation as HTML and sends a
 * page-load analytics event. The header action and back press both call navigateBack, while the
 * arrow button opens SettingsActivity.
 */
package com.solrotro.bonusapp.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import o.FontUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CardECommerceRegulationPopUpResultActivity extends BaseBonusActivity {

    /**
     * Holds the four bound views so onCreate looks each one up only once.
     */
    static final class Views {

        ButtonWithRightArrowView arrowButton;
        GBTextView headerText;
        GBTextView subHeaderText;
        GBTextView explanationText;

        private Views() {
        }

    }

    private CardECommerceRegulationPopUpResultActivity.Views views;
    private boolean multipleCards;

    @Override
    public void onCreate(Bundle bundle) {
        this.requiredLoginLevel = 2;
        super.onCreate(bundle);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_card_ecommerce_regulation_popup_result, null));
        setHeaderTitle(getResources().getString(R.string.settings_menu_header));
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction headerAction) {
                CardECommerceRegulationPopUpResultActivity.this.navigateBack();
            }
        });
        Bundle extras = getIntent().getExtras();
        // Missing extras and a missing key both give false, which shows the single-card text.
        if (extras != null) {
            this.multipleCards = extras.getBoolean("card_ecommerce_regulation_multiple_indicator");
        } else {
            this.multipleCards = false;
        }
        this.views = new CardECommerceRegulationPopUpResultActivity.Views();
        this.views.headerText = (GBTextView) findViewById(R.id.activity_card_ecommerce_regulation_popup_result_text_view_header);
        this.views.subHeaderText = (GBTextView) findViewById(R.id.activity_card_ecommerce_regulation_popup_result_text_view_sub_header);
        this.views.explanationText = (GBTextView) findViewById(R.id.activity_card_ecommerce_regulation_popup_result_text_view_explanation);
        this.views.arrowButton = (ButtonWithRightArrowView) findViewById(R.id.activity_card_ecommerce_regulation_popup_result_button_with_right_arrow);
        this.views.headerText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.views.subHeaderText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        this.views.explanationText.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
        // The explanation text is the same for one card or several; only the sub-header changes.
        String string = getString(R.string.card_ecom_regulation_popup_success_expl);
        // True, as when two or more cards were selected, shows the plural success text; false
        // shows the singular one.
        if (this.multipleCards) {
            this.views.subHeaderText.setText(getString(R.string.card_ecommerce_regulation_popup_success));
        } else {

            this.views.subHeaderText.setText(getString(R.string.card_ecommerce_regulation_success_sngle));
        }
        // Html.fromHtml renders any markup in the string resource instead of showing the tags.
        this.views.explanationText.setText(Html.fromHtml(string));
        this.views.arrowButton.setmOnClickListener(new ArrowClickListener());
        // Sends the page-load event with an empty parameter map; a failure is recorded in
        // Crashlytics and swallowed, so the screen still shows.
        try {
            HashMap<String, String> omniture = new HashMap<>();
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_ecommerce_tebrikler_popup", omniture);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public final void onContentReady() {
    }

    /**
     * Behaves the same as the header action.
     */
    @Override
    public void onBackPressed() {
        navigateBack();
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    /**
     * Gated by isClickAllowed like the pop-up's buttons, but not wrapped in Callback calls. It
     * opens SettingsActivity without finishing this screen.
     */
    final class ArrowClickListener implements ButtonWithRightArrowView.OnClickCallback {
        private ArrowClickListener() {
        }

        @Override
        public final void onClick(View view) {
            if (!isClickAllowed()) {
                return;
            }
            startActivity(new Intent(CardECommerceRegulationPopUpResultActivity.this, SettingsActivity.class));
        }
    }
}
