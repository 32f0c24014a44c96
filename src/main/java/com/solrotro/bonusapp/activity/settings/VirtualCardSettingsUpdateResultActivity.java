/*
 * Shows the outcome screen reached after a virtual card settings change, reading the selected
 * card's masked number, reference number and an isFromCardDetails flag from the launching intent.
 * The continue button is shown only when ParamStore holds Boolean.TRUE under isFromBonusPay, and
 * tapping it opens the transaction confirmation route marked as coming from a virtual card update.
 * The back key is intercepted: when the screen was opened from card details, it stores the card
 * identifiers in ParamStore and starts CardDetailsMainActivity; otherwise it hands off to
 * DefaultNavigator.
 */
package com.solrotro.bonusapp.activity.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import common.DefaultNavigator;
import common.TxnConfirmRoute;
import o.ActivityStarter;
import o.FontUtils;
import o.ParamStore;
import o.BaseActivityLauncher;

public class VirtualCardSettingsUpdateResultActivity extends BaseBonusActivity {
    private Views views;
    /**
     * Both card identifiers stay null when the intent has no extras; they are read back only in
     * onKeyDown, which writes them into ParamStore for the card details screen.
     */
    private String maskedCardNumber;
    private String cardReferenceNumber;
    private boolean fromCardDetails = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any use of it during the base class's onCreate
        // already sees level 2.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_settings_virtual_card_update_result, null);
        setContentLayout(rootView);
        setHeaderButton(false, 0);
        setHeaderTitle(getResources().getString(R.string.settings_limit_define));

        BaseBonusActivity.HeaderConfigurator optionsInitializer = new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions options) {
                options.setMode(1);
            }
        };
        configureHeader(optionsInitializer);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String string = extras.getString("settings_carousel_selected_card_number_masked");
            // A missing extra becomes an empty string and a present one is trimmed, so "  1234 "
            // is stored as "1234".
            this.maskedCardNumber = string == null ? "" : string.trim();
            String string2 = extras.getString("settings_carousel_selected_card_reference_number");
            this.cardReferenceNumber = string2 == null ? "" : string2.trim();
            // Bundle.getBoolean returns false for an absent key, which keeps back navigation on
            // the DefaultNavigator branch.
            this.fromCardDetails = extras.getBoolean("isFromCardDetails");
        }
        this.views = new Views();
        this.views.header = (GBTextView) findViewById(R.id.activity_settings_virtual_card_update_result_text_view_header);
        this.views.subHeader = (GBTextView) findViewById(R.id.activity_settings_virtual_card_update_result_text_view_sub_header);
        this.views.continueButton = (ButtonWithRightArrowView) findViewById(R.id.activity_settings_virtual_card_update_result_button_bonuspay_continue);
        Object obj = ParamStore.get("isFromBonusPay");
        // An absent flag and a false flag both hide the button; only Boolean.TRUE shows it.
        if (obj != null) {
            if (((Boolean) obj).booleanValue()) {
                this.views.continueButton.setVisibility(View.VISIBLE);
            } else {
                this.views.continueButton.setVisibility(View.GONE);
            }
        } else {
            this.views.continueButton.setVisibility(View.GONE);
        }
        this.views.header.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.subHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.continueButton.setmOnClickListener(new ContinueClickListener());
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        return "ASN1";
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; every other key keeps its default handling.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        if (this.fromCardDetails) {
            // These three ParamStore entries carry the current card over to the card details
            // screen before it is started.
            ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", Boolean.TRUE);
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", this.maskedCardNumber);
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", this.cardReferenceNumber);
            // ActivityStarter.instance is created on first use, and its static extras, shared by
            // all callers, are cleared before this start.
            if (ActivityStarter.instance == null) {
                ActivityStarter.instance = new ActivityStarter();
            }
            ActivityStarter.extras = null;
            ActivityStarter.instance.start(this, 2, CardDetailsMainActivity.class.getName(), 677, null);
        } else {
            DefaultNavigator.getInstance().launch(this, null);
        }
        // Returning true marks the back press as handled, so the activity's default back behaviour
        // does not run.
        return true;
    }

    final class ContinueClickListener implements ButtonWithRightArrowView.OnClickCallback {
        private ContinueClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // The confirmation screen is told where it came from in two ways: the
            // isFromVirtualCardUpdate extra and the isFromVirtualCard ParamStore entry set just
            // before launch.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromVirtualCardUpdate", true);
            BaseActivityLauncher request = TxnConfirmRoute.create();
            request.extras = bundle;
            request.useFlags = false;
            ParamStore.put("isFromVirtualCard", Boolean.TRUE);
            request.launch(VirtualCardSettingsUpdateResultActivity.this, null);
        }
    }

    static final class Views {
        ButtonWithRightArrowView continueButton;
        GBTextView header;
        GBTextView subHeader;

        private Views() {
        }
    }
}
