package com.solrotro.bonusapp.activity.settings.notifications;

import com.solrotro.bonusapp.ui.widgetgb.ExpandableWebView;

final class WebViewExpandListener implements ExpandableWebView.ExpandListener {
    final SectoralMonthlyNotifActivity activity;

    WebViewExpandListener(SectoralMonthlyNotifActivity o) {
        activity = o;
    }

    @Override
    public final void onExpanded() {
        // Each expand click adds another layout listener, and none is removed here.
        activity.views.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutScroller(this));
    }
}
