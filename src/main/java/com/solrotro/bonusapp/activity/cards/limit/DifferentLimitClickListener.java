/*
 * Opens CardLimitDemandActivity with request 201 when the different-limit button is tapped,
 * forwarding the four card extras that CardLimitIncrementActivity received. Unlike
 * ConfirmClickListener, it makes no isClickAllowed check and does not re-store the offer in
 * ParamStore.
 */
package com.solrotro.bonusapp.activity.cards.limit;

import android.content.Intent;
import android.view.View;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;

final class DifferentLimitClickListener implements ButtonWithRightArrowView.OnClickCallback {
    final CardLimitIncrementActivity activity;

    DifferentLimitClickListener(CardLimitIncrementActivity cardLimitIncrementActivity) {
        this.activity = cardLimitIncrementActivity;
    }

    @Override
    public final void onClick(View view) {
        GBApplication.isLogEnabled();
        Intent intent = new Intent(this.activity, CardLimitDemandActivity.class);
        intent.putExtra("lys_card_num_masked", this.activity.cardNumMasked);
        intent.putExtra("lys_card_ref_number", this.activity.cardRefNumber);
        intent.putExtra("lys_card_type", this.activity.cardType);
        intent.putExtra("lys_card_offer_id", this.activity.cardOfferId);
        this.activity.startActivityForResult(intent, 201);
    }
}
