/*
 * Forwards the error-cleared callback of the statement amount field to the owning
 * NotificationControlActivity through access$4500, the same hook AmountTextResultListener calls.
 */
package com.solrotro.bonusapp.activity.special;

import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

final class StatementAmountResultListener implements GeneralAmountText.ClearErrorListener {
    final NotificationControlActivity activity;

    StatementAmountResultListener(NotificationControlActivity notificationControlActivity) {
        this.activity = notificationControlActivity;
    }

    @Override // com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText.AmountChangeListener
    public final void onErrorCleared() {
        // No argument identifies which field cleared its error; the activity receives only itself.
        NotificationControlActivity.access$4500(this.activity);
    }
}
