package com.solrotro.bonusapp.activity.special;

import android.view.View;

import com.solrotro.bonusapp.R;

import o.ClickAgent;

/**
 * Opens the detail text that explains the statement amount limit.
 */
final class NotificationControlActivity$22 implements View.OnClickListener {
    final NotificationControlActivity activity;

    NotificationControlActivity$22(NotificationControlActivity reference) {
        this.activity = reference;
    }

    @Override
    public final void onClick(View view) {
        // ClickAgent.exit runs on every path that follows this enter: denied access, a normal
        // return, or a rethrown exception.
        ClickAgent.enter(view);
        try {
            if (!activity.checkAccess()) {
                ClickAgent.exit();
                return;
            }

            String message = activity.getString(R.string.statement_amount_limit_detail_info);

            NotificationControlActivity.showDetailInfo(activity, message);
            ClickAgent.exit();
            return;
        } catch (Throwable e) {
            ClickAgent.exit();
            throw e;
        }
    }
}
