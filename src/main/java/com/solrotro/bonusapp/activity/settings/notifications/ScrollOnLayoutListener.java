package com.solrotro.bonusapp.activity.settings.notifications;

import android.view.ViewTreeObserver;

final class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final WebViewLoadListener listener;

    ScrollOnLayoutListener(WebViewLoadListener webViewLoadListener) {
        this.listener = webViewLoadListener;
    }

    @Override
    public final void onGlobalLayout() {
        // Waits 150 ms after a layout pass before scrolling, so the changed layout is in place
        // first. Only the first pass after registration scrolls.
        this.listener.activity.views.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.listener.activity.views.scrollView.postDelayed(new ScrollToButtonRunnable(this), 150L);
    }
}
