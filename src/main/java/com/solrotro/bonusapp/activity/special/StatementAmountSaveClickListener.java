/*
 * Saves the statement-amount notification setting when its button is tapped. After the activity's
 * click guard, the statementAmountInput field is checked with access$4000. Only if that check
 * passes does the listener send a label through access$4600. It then calls access$4700 with the
 * code "ETB", the entered amount, the string "978" and the current state of statementAmountSwitch.
 */
package com.solrotro.bonusapp.activity.special;

import android.view.View;

import agent.Callback;

final class StatementAmountSaveClickListener implements View.OnClickListener {
    final NotificationControlActivity activity;

    StatementAmountSaveClickListener(NotificationControlActivity notificationControlActivity) {
        this.activity = notificationControlActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback.onClick(view);
        try {
            if (!this.activity.canHandleClick()) {
                return;
            }
            NotificationControlActivity notificationControlActivity = this.activity;
            // access$4000 gates the whole save; if it returns false, neither the label nor the
            // save call is made.
            if (NotificationControlActivity.access$4000(notificationControlActivity, notificationControlActivity.binding.statementAmountInput)) {
                NotificationControlActivity.access$4600(this.activity, "EkstreTutariBildirimAyariniKaydet");
                NotificationControlActivity notificationControlActivity2 = this.activity;
                // Differs from the available-limit save in passing "978" as the third argument
                // where that one passes null; the switch state is read at tap time.
                NotificationControlActivity.access$4700(notificationControlActivity2, "ETB", notificationControlActivity2.binding.statementAmountInput.getAmount(), "978", this.activity.binding.statementAmountSwitch.isChecked());
            }
        } finally {
            Callback.onClick();
        }
    }
}
