/*
 * Runs on the activity's Timer thread each tick and only posts a RemoveExpiredRunnable to the
 * activity's main-thread handler, where the countdown itself happens.
 */
package com.solrotro.bonusapp.activity.tokenpay;

import java.util.TimerTask;

final class RefreshTimerTask extends TimerTask {

    final TokenPaymentListActivity activity;

    RefreshTimerTask(TokenPaymentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.handler.post(new RemoveExpiredRunnable(this));
    }
}
