/*
 * Called when the general-info web view expands. It registers a ScrollOnLayoutListener on the
 * scroll view, which removes itself after the next layout pass and schedules the scroll to the
 * apply button. Each expansion adds one such listener.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import com.solrotro.bonusapp.ui.widgetgb.ExpandableWebView;

final class WebViewLoadListener implements ExpandableWebView.ExpandListener {
    final AvailableLimitNotifActivity activity;

    WebViewLoadListener(AvailableLimitNotifActivity availableLimitNotifActivity) {
        this.activity = availableLimitNotifActivity;
    }

    @Override
    public final void onExpanded() {
        this.activity.views.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollOnLayoutListener(this));
    }
}
