/*
 * Handles taps on the statement-amount-limit info control. After the activity's click guard
 * passes, it hands the string statement_amount_limit_detail_info to access$4800. The Callback open
 * and close calls bracket the work through try/finally.
 */
package com.solrotro.bonusapp.activity.special;

import android.view.View;

import com.solrotro.bonusapp.R;

import agent.Callback;

final class StatementAmountLimitInfoClickListener implements View.OnClickListener {
    final NotificationControlActivity activity;

    StatementAmountLimitInfoClickListener(NotificationControlActivity notificationControlActivity) {
        this.activity = notificationControlActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick(view);
        try {
            // A rejected click returns here, and the finally block still closes the Callback
            // bracket.
            if (!this.activity.canHandleClick()) {
                return;
            }
            NotificationControlActivity notificationControlActivity = this.activity;
            NotificationControlActivity.access$4800(notificationControlActivity, notificationControlActivity.getString(R.string.statement_amount_limit_detail_info));
        } finally {
            Callback.onClick();
        }
    }
}
