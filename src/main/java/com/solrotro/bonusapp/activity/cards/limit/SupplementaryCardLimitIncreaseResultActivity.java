/*
 * Shows the confirmation after a supplementary card limit increase, with the requested limit
 * inserted into an info text, and offers an arrow button that opens the card details screen. On
 * first creation the card number, card reference, requested limit and info text come from intent
 * extras. After recreation they come from the saved state, which onSaveInstanceState writes back.
 * The back key does nothing on this screen.
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;

import o.LimitResultCallback;
import o.FontUtils;
import o.ParamStore;
import o.VMMoreMenu;
import o.ActivityStarter;

public class SupplementaryCardLimitIncreaseResultActivity extends BaseBonusActivity {

    static final class Views {
        GBTextView headerText;
        GBTextView subHeaderText;
        ButtonWithRightArrowView arrowButton;
    }

    private String cardNumberMasked;
    private String cardRefNumber;
    private String requestedLimit;
    private String infoText;

    private Views views;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_supplementary_card_limit_increase_result, null));
        setHeaderButton(false, 0);
        setHeaderTitle(getString(R.string.card_info_update_limit_button));
        setScreenListener(new LimitResultCallback(this));

        // The saved-state keys differ from the extra keys (cardId versus lys_card_ref_number, for
        // instance), so they must be kept in step with onSaveInstanceState rather than with the
        // caller's extras.
        if(savedInstanceState != null) {
            cardNumberMasked = savedInstanceState.getString("cardNumberMasked", "");
            cardRefNumber = savedInstanceState.getString("cardId", "");
            requestedLimit = savedInstanceState.getString("requestedLimit", "");
            infoText = savedInstanceState.getString("infoText", getString(R.string.suppcard_limitincrease_confirm));
        }
        else {
            cardNumberMasked = getIntent().getExtras().getString("lys_card_num_masked", "");
            cardRefNumber = getIntent().getExtras().getString("lys_card_ref_number", "");
            requestedLimit = getIntent().getExtras().getString("lys_requested_limit", "");
            infoText = getIntent().getExtras().getString("lys_screen_header", getString(R.string.suppcard_limitincrease_confirm));
        }

        views = new Views();
        views.headerText = (GBTextView) findViewById(R.id.activity_campaign_messenger_firm_chooser_result_text_view_header);
        views.subHeaderText = (GBTextView) findViewById(R.id.activity_campaign_messenger_firm_chooser_result_text_view_sub_header);
        views.arrowButton = (ButtonWithRightArrowView) findViewById(R.id.activity_supplementary_card_limit_increase_result_button_with_right_arrow);

        views.headerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.subHeaderText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

        // #PARAM1 is replaced by requestedLimit, converted with VMMoreMenu.toBigDecimal and
        // formatted with VMMoreMenu.formatDecimal. After recreation the restored text no longer
        // contains #PARAM1, so this replace leaves it unchanged and the text keeps the amount
        // substituted on first creation.
        BigDecimal limit = VMMoreMenu.toBigDecimal(requestedLimit);
        infoText = infoText.replace("#PARAM1", VMMoreMenu.formatDecimal(limit));

        views.subHeaderText.setText(infoText);
        views.arrowButton.setmOnClickListener(new ArrowClickListener());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cardNumberMasked", cardNumberMasked);
        outState.putString("cardId", cardRefNumber);
        outState.putString("requestedLimit", requestedLimit);
        // This is the already substituted text, not the template with its placeholder.
        outState.putString("infoText", infoText);
    }

    @Override
    public final String getScreenCode() {
        return "PLA4";
    }

    @Override
    public final void onContentReady() {

    }

    /**
     * The body is empty and super is not called, so the back key neither finishes this screen nor
     * navigates away from it.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Handles the arrow button. If isClickAllowed passes, it writes the selected card keys into
     * ParamStore and then starts CardDetailsMainActivity through ActivityStarter.
     */
    final class ArrowClickListener implements ButtonWithRightArrowView.OnClickCallback {

        @Override
        public void onClick(View v) {
            if(!isClickAllowed())
                return;

            ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", true);
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", cardNumberMasked);
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", cardRefNumber);
            // The shared ActivityStarter instance is created on first use. Its static extras are
            // set to null before every start, so values left from an earlier start are not reused
            // here.
            if (ActivityStarter.instance == null) {
                ActivityStarter.instance = new ActivityStarter();
            }
            ActivityStarter.extras = null;
            ActivityStarter.instance.start(SupplementaryCardLimitIncreaseResultActivity.this, 2,CardDetailsMainActivity.class.getName(),677, null);
        }
    }
}
