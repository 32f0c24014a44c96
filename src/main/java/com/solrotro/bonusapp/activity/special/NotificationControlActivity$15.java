/*
 * Saves the monthly amount notification: when checkAccess() passes and validateAmount accepts the
 * monthly amount field, it logs an event and calls saveNotification with type AHL, the amount, a
 * null extra argument and the monthly switch state.
 */
package com.solrotro.bonusapp.activity.special;

import android.view.View;

import agent.Callback;

final class NotificationControlActivity$15 implements View.OnClickListener {
    final NotificationControlActivity activity;

    NotificationControlActivity$15(NotificationControlActivity reference) {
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

            if (NotificationControlActivity.validateAmount(activity, activity.views.monthlyAmountField)) {
                NotificationControlActivity.logEvent(activity, "AylikHarcamaTutariBildirimAyariniKaydet");

                NotificationControlActivity.saveNotification(activity, "AHL", activity.views.monthlyAmountField.getAmount(), null, activity.views.monthlyCheck.isChecked());
            }
            // An invalid amount skips logging and saving but still reaches this closing
            // Callback.onClick().
            Callback.onClick();
            return;
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
    }
}
