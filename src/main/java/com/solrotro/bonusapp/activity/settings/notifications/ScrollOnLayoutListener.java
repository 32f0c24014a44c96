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
        // first.
        this.listener.activity.views.scrollView.postDelayed(new ScrollToButtonRunnable(this), 150L);
    }
}
