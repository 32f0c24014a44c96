package com.solrotro.bonusapp.activity.settings.notifications;

import android.view.ViewTreeObserver;

final class GlobalLayoutScroller implements ViewTreeObserver.OnGlobalLayoutListener {
    final WebViewExpandListener listener;

    GlobalLayoutScroller(WebViewExpandListener o) {
        listener = o;
    }

    @Override
    public final void onGlobalLayout() {
        // Runs on the first layout pass after registration only, posting the scroll 150 ms later.
        listener.activity.views.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        listener.activity.views.scrollView.postDelayed(new ScrollToAmountRunnable(this), 150);
    }
}
