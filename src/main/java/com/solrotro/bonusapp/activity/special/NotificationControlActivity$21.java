/*
 * Saves the statement amount notification: after checkAccess() and validateAmount on the statement
 * amount field, it logs an event and calls saveNotification with type ETB, the amount, the extra
 * argument 949 and the statement switch state.
 */
package com.solrotro.bonusapp.activity.special;

import android.view.View;

import agent.Callback;

final class NotificationControlActivity$21 implements View.OnClickListener {
    final NotificationControlActivity activity;

    NotificationControlActivity$21(NotificationControlActivity reference) {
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

            if (NotificationControlActivity.validateAmount(activity, activity.views.statementAmountField)) {
                NotificationControlActivity.logEvent(activity, "EkstreTutariBildirimAyariniKaydet");
                // The USD handler sends the same type and event name, differing only in its field,
                // its switch and the argument 840.
                NotificationControlActivity.saveNotification(activity, "ETB", activity.views.statementAmountField.getAmount(), "949", activity.views.statementCheck.isChecked());
            }
            Callback.onClick();
            return;
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
    }
}
