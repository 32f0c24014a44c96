package com.solrotro.bonusapp.activity.settings.notifications;

import com.solrotro.bonusapp.ui.widgetgb.ExpandableWebView;

final class WebViewExpandListener implements ExpandableWebView.ExpandListener {
    final SectoralMonthlyNotifActivity activity;

    WebViewExpandListener(SectoralMonthlyNotifActivity o) {
        activity = o;
    }

    @Override
    public final void onExpanded() {
        // Each expand click adds a layout listener, which removes itself after its first pass.
        activity.views.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutScroller(this));
    }
}
