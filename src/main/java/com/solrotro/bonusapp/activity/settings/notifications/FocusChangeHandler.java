/*
 * Focus-change listener that the activity attaches to the amount field's major input. Its callback
 * takes no action on either gaining or losing focus.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.view.View;

final class FocusChangeHandler implements View.OnFocusChangeListener {
    final AvailableLimitNotifActivity activity;

    FocusChangeHandler(AvailableLimitNotifActivity availableLimitNotifActivity) {
        this.activity = availableLimitNotifActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }
}
