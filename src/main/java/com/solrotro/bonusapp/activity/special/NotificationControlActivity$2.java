/*
 * Saves the single amount notification: when checkAccess() passes and validateAmount accepts the
 * single amount field, it logs an event and calls saveNotification with type TIB, the amount, a
 * null extra argument and the single amount switch state.
 */
package com.solrotro.bonusapp.activity.special;

import android.view.View;

import agent.Callback;

final class NotificationControlActivity$2 implements View.OnClickListener {
    final NotificationControlActivity activity;

    NotificationControlActivity$2(NotificationControlActivity reference) {
        this.activity = reference;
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

            if (NotificationControlActivity.validateAmount(activity, activity.views.singleAmountField)) {
                NotificationControlActivity.logEvent(activity, "TekIslemTutariBildirimAyariniKaydet");
                NotificationControlActivity.saveNotification(activity, "TIB", activity.views.singleAmountField.getAmount(), null, activity.views.singleAmountCheck.isChecked());
            }

            Callback.onClick();
            return;
        } catch (Throwable e) {
            // The closing Callback.onClick() runs before the rethrow, so it happens even when the
            // handler fails.
            Callback.onClick();
            throw e;
        }
    }
}
