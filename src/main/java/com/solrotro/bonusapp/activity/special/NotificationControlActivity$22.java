/*
 * Shows the statement amount limit detail text through showDetailInfo after checkAccess() passes,
 * using the same string resource as NotificationControlActivity$11.
 */
package com.solrotro.bonusapp.activity.special;

import android.view.View;

import com.solrotro.bonusapp.R;

import agent.Callback;

final class NotificationControlActivity$22 implements View.OnClickListener {
    final NotificationControlActivity activity;

    NotificationControlActivity$22(NotificationControlActivity reference) {
        this.activity = reference;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick(view);
        try {
            if (!activity.checkAccess()) {
                Callback.onClick();
                return;
            }

            String message = activity.getString(R.string.statement_amount_limit_detail_info);

            NotificationControlActivity.showDetailInfo(activity, message);
            Callback.onClick();
            return;
        } catch (Throwable e) {
            // Any Throwable is rethrown after the closing Callback.onClick(), so errors still
            // reach the caller.
            Callback.onClick();
            throw e;
        }
    }
}
