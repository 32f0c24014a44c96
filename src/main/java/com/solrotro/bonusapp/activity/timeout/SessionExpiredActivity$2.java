/*
 * Handles the expired screen's close button. When clicks are allowed, it clears the timeout-active
 * and timeout-screen flags and navigates back. Callback.onClick brackets the work in try/finally,
 * so the closing call runs even on the early return.
 */
package com.solrotro.bonusapp.activity.timeout;

import android.view.View;

import com.solrotro.bonusapp.application.BonusApplication;

import agent.Callback;
import common.TimeoutScreenState;

final class SessionExpiredActivity$2 implements View.OnClickListener
{
    final SessionExpiredActivity activity;
    
    SessionExpiredActivity$2(final SessionExpiredActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        Callback.onClick(view);
        try {
            if (!this.activity.isClickAllowed()) {
                return;
            }
            BonusApplication.setTimeoutActive(false);
            TimeoutScreenState.setShowing(false);
            this.activity.navigateBack();
        }
        finally {
            Callback.onClick();
        }
    }
}
