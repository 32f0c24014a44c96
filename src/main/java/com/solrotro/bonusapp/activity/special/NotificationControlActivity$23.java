/*
 * Saves the USD amount notification like the statement handler: after checkAccess() and
 * validateAmount on the USD amount field, it logs the statement event name and calls
 * saveNotification with type ETB, the amount, the argument 840 and the USD switch state.
 */
package com.solrotro.bonusapp.activity.special;

import android.view.View;

import agent.Callback;

final class NotificationControlActivity$23 implements View.OnClickListener {
    final NotificationControlActivity activity;

    NotificationControlActivity$23(NotificationControlActivity reference) {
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

            // When validation fails no event is logged and nothing is saved.
            if (NotificationControlActivity.validateAmount(activity, activity.views.usdAmountField)) {
                NotificationControlActivity.logEvent(activity, "EkstreTutariBildirimAyariniKaydet");
                NotificationControlActivity.saveNotification(activity, "ETB", activity.views.usdAmountField.getAmount(), "840", activity.views.usdCheck.isChecked());
            }
            Callback.onClick();
            return;
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
    }
}
