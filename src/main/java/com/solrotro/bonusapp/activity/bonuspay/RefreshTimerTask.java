package com.solrotro.bonusapp.activity.bonuspay;

import java.util.TimerTask;

import misc.PaymentCountdownTick;

/**
 * Timer tick of the payment list; hands each tick over to the activity's main-thread handler.
 */
public final class RefreshTimerTask extends TimerTask {
    public final BonusPaymentListActivity activity;

    RefreshTimerTask(BonusPaymentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Runs on the Timer thread, so the work is only posted to the activity handler, never done
        // here.
        this.activity.handler.post(new PaymentCountdownTick(this));
    }
}
