/*
 * Forwards the error-cleared callback of a GeneralAmountText to its owning
 * NotificationControlActivity, which receives it through access$4500 with no arguments besides the
 * activity itself.
 */
package com.solrotro.bonusapp.activity.special;

import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

final class AmountTextResultListener implements GeneralAmountText.ClearErrorListener {
    final NotificationControlActivity activity;

    AmountTextResultListener(NotificationControlActivity notificationControlActivity) {
        this.activity = notificationControlActivity;
    }

    @Override // com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText.AmountChangeListener
    public final void onErrorCleared() {
        // Holds no state of its own, so one instance can serve any amount field of the same
        // activity.
        NotificationControlActivity.access$4500(this.activity);
    }
}
