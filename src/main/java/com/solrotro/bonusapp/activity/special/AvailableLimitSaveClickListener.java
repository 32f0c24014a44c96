/*
 * Saves the available-limit notification setting when its button is tapped. After the activity's
 * click guard, the availableLimitInput field is checked with access$4000. Only if that check
 * passes does the listener send a label through access$4600. It then calls access$4700 with the
 * code "KLB", the entered amount, a null third argument and the current state of
 * availableLimitSwitch.
 */
package com.solrotro.bonusapp.activity.special;

import android.view.View;

import agent.Callback;

final class AvailableLimitSaveClickListener implements View.OnClickListener {
    final NotificationControlActivity activity;

    AvailableLimitSaveClickListener(NotificationControlActivity notificationControlActivity) {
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
            if (NotificationControlActivity.access$4000(notificationControlActivity, notificationControlActivity.binding.availableLimitInput)) {
                NotificationControlActivity.access$4600(this.activity, "KullanilabilirLimitTutariBildirimAyariniKaydet");
                NotificationControlActivity notificationControlActivity2 = this.activity;
                // The null here takes the place of the "978" that the statement-amount save passes
                // in the same position; the switch state is read at tap time, not cached.
                NotificationControlActivity.access$4700(notificationControlActivity2, "KLB", notificationControlActivity2.binding.availableLimitInput.getAmount(), null, this.activity.binding.availableLimitSwitch.isChecked());
            }
        } finally {
            Callback.onClick();
        }
    }
}
