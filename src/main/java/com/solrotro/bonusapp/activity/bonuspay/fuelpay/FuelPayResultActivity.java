/*
 * Shows a static payment result screen with three text views in a light Roboto typeface under a
 * titled header. onCreate sets the required login level before calling the base onCreate, fills
 * the sub header from a string resource and clears the explanation text, and the back key is sent
 * to navigateBack.
 */
package com.solrotro.bonusapp.activity.bonuspay.fuelpay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import o.FontUtils;


public class FuelPayResultActivity extends BaseBonusActivity {
    private Views views;

    @Override
    public final String getScreenCode() {
        return "BPP2";
    }

    @Override
    public final void onContentReady() {
    }

    static final class Views {
        GBTextView explanation;
        GBTextView header;
        GBTextView subHeader;

        private Views() {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Assigned before super.onCreate so the base class sees this level while it creates the
        // activity.
        this.requiredLoginLevel = 2;
        super.onCreate(bundle);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_bp_pay_result, null));
        configureHeader(toolbar -> toolbar.setMode(4));
        setHeaderTitle(getString(R.string.bp_payments));
        this.views = new Views();
        this.views.header = (GBTextView) findViewById(R.id.activity_bonuspay_result_text_view_header);
        this.views.subHeader = (GBTextView) findViewById(R.id.activity_bonuspay_result_text_view_sub_header);
        this.views.explanation = (GBTextView) findViewById(R.id.activity_bonuspay_result_text_view_explanation);
        this.views.header.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.subHeader.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.explanation.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.subHeader.setText(getString(R.string.bp_result_text));
        // The explanation is set to an empty string, so any text defined for it in the layout is
        // cleared.
        this.views.explanation.setText("");
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK; every other key goes to the default handling, while back
        // calls navigateBack and returns false.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        navigateBack();
        return false;
    }
}
