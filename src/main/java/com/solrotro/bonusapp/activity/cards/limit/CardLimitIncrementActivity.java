/*
 * Shows a card limit-increase offer screen. onCreate takes the offer from ParamStore under
 * "LYS_OFFER_RESULT" and the card extras from the launching intent, binds the views and shows the
 * offer slogan. It wires the confirm and different-limit buttons to listener classes, which read
 * this activity's package-private fields. onContentReady closes the screen when no offer was
 * found. onActivityResult hands the result of request 200 back to this screen's caller.
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.pcm.limitoffer.LimitIncOfferWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

import java.util.HashMap;

import common.VisilabsBridge;
import o.ParamStore;

public class CardLimitIncrementActivity extends BaseBonusActivity {
    /**
     * The card fields and offerResult are package-private because ConfirmClickListener,
     * ConfirmUsageCallback and DifferentLimitClickListener read them directly when building their
     * intents and requests.
     */
    String cardNumMasked;
    String cardOfferId;
    String cardRefNumber;
    String cardType;
    /**
     * Stays null when ParamStore holds nothing under the key; onCreate then skips the slogan, and
     * onContentReady finishes the activity.
     */
    LimitIncOfferWithHeaderOutput offerResult;
    private Views views;

    @Override
    public final void onContentReady() {
        // Without an offer the screen has nothing to show, so it closes instead of waiting for
        // input.
        if (this.offerResult == null) {
            finish();
        }
    }

    @Override
    public final String getScreenCode() {
        return "PLA1";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The byte argument is ignored; that constructor only delegates to the private no-argument
        // one.
        this.views = new Views((byte) 0);
        setHeaderTitle(getString(R.string.increase_limit));
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_card_limit_second_try, null));
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
            @Override
            public final void onHeaderAction(BaseBonusActivity.HeaderAction action) {
                CardLimitIncrementActivity.this.navigateBack();
            }
        });
        this.offerResult = (LimitIncOfferWithHeaderOutput) ParamStore.get("LYS_OFFER_RESULT");
        GBApplication.isLogEnabled();
        // The launching intent must carry extras, since getExtras() is dereferenced; each of these
        // three keys yields null when absent.
        this.cardNumMasked = getIntent().getExtras().getString("lys_card_num_masked");
        this.cardRefNumber = getIntent().getExtras().getString("lys_card_ref_number");
        this.cardType = getIntent().getExtras().getString("lys_card_type");
        // The offer id defaults to "" rather than null, so the listeners always forward a non-null
        // value.
        this.cardOfferId = getIntent().getExtras().getString("lys_card_offer_id", "");
        this.views.confirmButton = (GBButton) findViewById(R.id.btn_limit_confirm);
        this.views.differentLimitButton = (ButtonWithRightArrowView) findViewById(R.id.btn_different_limit);
        this.views.sloganText = (GBTextView) findViewById(R.id.tv_limit_inc_exp);
        this.views.incomeAmount = (GeneralAmountText) findViewById(R.id.gat_income);
        this.views.limitIcon = (ImageView) findViewById(R.id.im_limit_icon);
        this.views.differentLimitButton.setVisibility(View.VISIBLE);
        this.views.differentLimitButton.btnText.setText(getString(R.string.increase_different_limit));
        if (this.offerResult != null) {
            // The slogan is parsed as HTML so markup in the offer text is rendered rather than
            // shown literally.
            this.views.sloganText.setText(Html.fromHtml(this.offerResult.getResponseData().getOfferSloganTxt()));
        }
        this.views.differentLimitButton.setmOnClickListener(new DifferentLimitClickListener(this));
        this.views.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        // Analytics is wrapped so that any exception from building or sending the event cannot
        // interrupt screen setup.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.pcm_kullandirim_offer", "");
            hashMap.put("OM.pcm_kullandirim_firsat", "LMT");
            hashMap.put("OM.pcm_kullandirim_talepteklif", "teklif");
            VisilabsBridge.getInstance(this).sendOnLoad("mobile_pcm_detay", hashMap);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 200 is the code ConfirmUsageCallback uses to open CardLimitResultActivity; its
        // result code is passed on to this screen's caller with an empty intent, and this screen
        // closes. Other request codes only reach the super call.
        if (requestCode == 200) {
            setResult(resultCode, new Intent());
            finish();
        }
    }

    /**
     * Holds the view references looked up in onCreate so the listeners can reach them through one
     * field.
     */
    static final class Views {
        GBButton confirmButton;
        ButtonWithRightArrowView differentLimitButton;
        ImageView limitIcon;
        GBTextView sloganText;
        GeneralAmountText incomeAmount;

        private Views() {
        }

        Views(byte b) {
            this();
        }
    }
}
