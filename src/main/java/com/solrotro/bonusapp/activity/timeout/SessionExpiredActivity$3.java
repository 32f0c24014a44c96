/*
 * Handles the expired screen's login button. When clicks are allowed, it clears the timeout-active
 * flag, launches the login route from this activity, then clears the timeout-screen flag and
 * navigates back. The finally block runs the closing Callback.onClick even on the early return.
 */
package com.solrotro.bonusapp.activity.timeout;

import android.view.View;

import com.solrotro.bonusapp.application.BonusApplication;

import agent.Callback;
import common.LoginRoute;
import common.TimeoutScreenState;

final class SessionExpiredActivity$3 implements View.OnClickListener
{
    final SessionExpiredActivity activity;
    
    SessionExpiredActivity$3(final SessionExpiredActivity activity) {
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
            LoginRoute.create().launch(this.activity, null);
            TimeoutScreenState.setShowing(false);
            this.activity.navigateBack();
        }
        finally {
            Callback.onClick();
        }
    }
}
