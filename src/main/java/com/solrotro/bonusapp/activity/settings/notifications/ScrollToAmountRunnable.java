/*
 * Smoothly scrolls the host's scroll view vertically to the apply button's top offset, posted by
 * GlobalLayoutScroller after the info web view expands.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.view.View;

final class ScrollToAmountRunnable implements Runnable {
    final GlobalLayoutScroller scroller;

    ScrollToAmountRunnable(GlobalLayoutScroller o) {
        scroller = o;
    }

    @Override
    public final void run() {
        View amount = scroller.listener.activity.views.applyButton;
        scroller.listener.activity.views.scrollView.smoothScrollTo(0, amount.getTop());
    }
}
