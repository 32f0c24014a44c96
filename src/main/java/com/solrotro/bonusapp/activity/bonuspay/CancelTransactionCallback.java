package com.solrotro.bonusapp.activity.bonuspay;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;

import core.ServiceClient;

/**
 * Listens to a service call started from the payment list screen. Loading is shown when the call
 * starts and hidden when it ends. A failure shows the error, and a success opens the cancel result
 * screen with the list's selected card. The received output itself is not read.
 */
public final class CancelTransactionCallback implements ServiceClient.Listener {
    final BonusPaymentListActivity activity;

    public CancelTransactionCallback(BonusPaymentListActivity bonusPaymentListActivity) {
        this.activity = bonusPaymentListActivity;
    }

    @Override
    public final void onCanceled() {
        this.activity.hideLoading();
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        this.activity.hideLoading();
        // Passes false to showError, whereas the list's own load error passes true.
        this.activity.showError(errorOutput, false);
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        Intent intent = new Intent(this.activity, BonusPayTransactionCancelActivity.class);
        intent.setFlags(268468224);
        Bundle bundle = new Bundle();
        bundle.putSerializable("payments_selected_card_detail", this.activity.selectedCard);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        this.activity.hideLoading();
    }

    @Override
    public final void onStarted() {
        this.activity.showLoading();
    }
}
