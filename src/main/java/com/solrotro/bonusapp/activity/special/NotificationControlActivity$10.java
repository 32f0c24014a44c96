/*
 * When an amount field reports its error cleared, this listener passes the activity it was built
 * with to the static refreshAmounts.
 */
package com.solrotro.bonusapp.activity.special;

import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

final class NotificationControlActivity$10 implements GeneralAmountText.ClearErrorListener {
    final NotificationControlActivity activity;

    NotificationControlActivity$10(NotificationControlActivity reference) {
        activity = reference;
    }

    @Override
    public final void onErrorCleared() {
        NotificationControlActivity.refreshAmounts(activity);
    }
}
