/*
 * Cleared-error listener that forwards to the activity's static refreshAmounts, handing over the
 * activity reference it was constructed with.
 */
package com.solrotro.bonusapp.activity.special;

import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

final class NotificationControlActivity$16 implements GeneralAmountText.ClearErrorListener {
    final NotificationControlActivity activity;

    NotificationControlActivity$16(NotificationControlActivity reference) {
        activity = reference;
    }

    @Override
    public final void onErrorCleared() {
        NotificationControlActivity.refreshAmounts(activity);
    }
}
