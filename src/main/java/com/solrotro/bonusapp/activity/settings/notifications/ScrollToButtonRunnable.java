/*
 * Smoothly scrolls the activity's scroll view so that the apply button's top edge reaches the top
 * of the view. ScrollOnLayoutListener posts it 150 ms after the first layout pass that follows an
 * expansion of the info view.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

final class ScrollToButtonRunnable implements Runnable {
    final ScrollOnLayoutListener layoutListener;

    ScrollToButtonRunnable(ScrollOnLayoutListener scrollOnLayoutListener) {
        this.layoutListener = scrollOnLayoutListener;
    }

    @Override
    public final void run() {
        this.layoutListener.listener.activity.views.scrollView.smoothScrollTo(0, this.layoutListener.listener.activity.views.applyButton.getTop());
    }
}
