/*
 * Shows the sectoral monthly limit detail text through showDetailInfo once checkAccess() passes; a
 * failed check returns without showing anything.
 */
package com.solrotro.bonusapp.activity.special;

import android.view.View;

import com.solrotro.bonusapp.R;

import agent.Callback;

final class NotificationControlActivity$18 implements View.OnClickListener {
    final NotificationControlActivity activity;

    NotificationControlActivity$18(NotificationControlActivity reference) {
        activity = reference;
    }

    // when the button is tapped
    @Override
    public final void onClick(View view) {
        Callback.onClick(view);
        try {
            if (!activity.checkAccess()) {
                Callback.onClick();
                return;
            }

            String message = activity.getString(R.string.sectoral_monthly_limit_detail_info);

            NotificationControlActivity.showDetailInfo(activity, message);
            Callback.onClick();
            return;
        } catch (Throwable e) {
            // The no-argument Callback.onClick() runs on each way out: normal return, early
            // return, or before this rethrow of any Throwable.
            Callback.onClick();
            throw e;
        }
    }
}
