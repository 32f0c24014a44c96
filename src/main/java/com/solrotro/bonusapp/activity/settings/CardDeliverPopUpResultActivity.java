/*
 * Shows the success screen after a card delivery declaration and inserts the card's last digits
 * into an HTML string resource. The digits arrive as an intent extra. The arrow button opens
 * SettingsActivity, while the header action and the back key both call navigateBack. On creation,
 * it sends a load event through VisilabsBridge with no custom properties and records any exception
 * from that call in Crashlytics.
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

public class CardDeliverPopUpResultActivity extends BaseBonusActivity {

    /**
     * Ignores clicks that isClickAllowed rejects; otherwise it starts SettingsActivity without
     * finishing this screen.
     */
    final class ArrowClickHandler implements ButtonWithRightArrowView.OnClickCallback {

        @Override
        public final void onClick(View view) {
            if (!isClickAllowed()) {
                return;
            }
            startActivity(new Intent(CardDeliverPopUpResultActivity.this, SettingsActivity.class));
        }
    }

    static final class ViewHolder {
        GBTextView headerText;
        GBTextView subHeaderText;
        ButtonWithRightArrowView arrowButton;
    }

    private ViewHolder holder;
    /**
     * Set to "" when the intent has no extras.
     */
    private String lastNumber;

    @Override
    public final String getScreenCode() {
        return "CDE2";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_card_deliver_pop_up_result, null));
        setHeaderTitle(getResources().getString(R.string.settings_card_menu));
        // Ignores which HeaderAction arrives and always goes back, the same as onBackPressed
        // below.
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction screenResult) {
                CardDeliverPopUpResultActivity.this.navigateBack();
            }
        });
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.lastNumber = extras.getString("settings_crad_deliver_last_number");
        } else {
            this.lastNumber = "";
        }

        this.holder = new ViewHolder();
        this.holder.headerText = (GBTextView) findViewById(R.id.activity_card_deliver_popup_result_text_view_header);
        this.holder.subHeaderText = (GBTextView) findViewById(R.id.activity_card_deliver_popup_result_text_view_sub_header);
        this.holder.arrowButton = (ButtonWithRightArrowView) findViewById(R.id.activity_card_deliver_popup_result_button_with_right_arrow);
        this.holder.headerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.holder.subHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        // The success text carries a #PARAM1 placeholder for the card's last digits
        String message = getString(R.string.card_deliver_result_success);
        // replaceAll reads "#PARAM1" as a regex that matches it literally. With lastNumber "1234",
        // the placeholder becomes "1234", and with "" it is removed; Html.fromHtml then renders
        // the markup.
        this.holder.subHeaderText.setText(Html.fromHtml(message.replaceAll("#PARAM1", this.lastNumber)));
        this.holder.arrowButton.setmOnClickListener(new ArrowClickHandler());
        try {
            HashMap<String, String> customProps = new HashMap<>();
            // Uses the same event name that the pop-up sends on success, here with an empty
            // property map.
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_kart_teslim_tebrikler_sonuc", customProps);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key uses navigateBack instead of the default Activity handling.
        navigateBack();
    }

    @Override
    public final void onContentReady() {
    }
}
