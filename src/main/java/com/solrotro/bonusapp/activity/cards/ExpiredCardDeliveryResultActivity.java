/*
 * Shows the outcome of an expired-card delivery request. onCreate reads barcodeId from the
 * launching intent. When it is present, the screen shows the delivery success text and reveals a
 * button that opens CardApplyTraceActivity, forwarding the intent's deliveryTypeForApplication and
 * barcodeId extras. Without barcodeId, the layout's own text remains and this code does not make
 * the button visible.
 */
package com.solrotro.bonusapp.activity.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceActivity;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public class ExpiredCardDeliveryResultActivity extends BaseBonusActivity {
    /**
     * Starts empty but is replaced in onCreate by the intent extra, which is null when the caller
     * sent none; that null check alone decides the success branch.
     */
    private String barcodeId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already 2 while the superclass runs its
        // own onCreate.
        this.selectedTab = 2;
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_expired_card_delivery_result, null);
        setContentLayout(view);
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions options) {
                options.setMode(9);
            }
        });
        setHeaderTitle(getString(R.string.expired_card_result_title));
        this.barcodeId = getIntent().getStringExtra("barcodeId");
        if (this.barcodeId != null) {
            ((GBTextView) findViewById(R.id.expired_card_result_text)).setText(getString(R.string.card_apply_trace_delivery_success));
            ButtonWithRightArrowView openCardApplication = (ButtonWithRightArrowView) findViewById(R.id.openCardApplication);
            openCardApplication.setVisibility(View.VISIBLE);
            openCardApplication.setmOnClickListener(new ButtonWithRightArrowView.OnClickCallback() {
                @Override
                public final void onClick(View button) {
                    Intent cardApplyTrace = new Intent(ExpiredCardDeliveryResultActivity.this, CardApplyTraceActivity.class);
                    // Both extras are reread from the activity's intent at click time rather than
                    // taken from the barcodeId field; a missing deliveryTypeForApplication is
                    // passed on as null.
                    cardApplyTrace.putExtra("deliveryTypeForApplication", ExpiredCardDeliveryResultActivity.this.getIntent().getStringExtra("deliveryTypeForApplication"));
                    cardApplyTrace.putExtra("barcodeId", ExpiredCardDeliveryResultActivity.this.getIntent().getStringExtra("barcodeId"));
                    ExpiredCardDeliveryResultActivity.this.startActivity(cardApplyTrace);
                }
            });
        }
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        return null;
    }

    // Back navigation is disabled on this result screen
    @Override
    public void onBackPressed() {
    }
}
