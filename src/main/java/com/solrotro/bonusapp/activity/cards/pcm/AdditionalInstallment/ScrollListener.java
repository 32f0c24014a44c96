/*
 * Watches the activity's scroll view and slides the carousel wrapper out or back in. It shares the
 * collapsed, lastScrollY and animating fields with the activity, the expand button and the
 * animation-end callbacks.
 */
package com.solrotro.bonusapp.activity.cards.pcm.AdditionalInstallment;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import o.VMMoreMenu;


// Collapses the carousel when scrolling down and expands it again at the top
final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    final AdditionalInstallmentActivity activity;
    final ScrollView scrollView;

    ScrollListener(AdditionalInstallmentActivity additionalInstallmentActivity, ScrollView scrollView2) {
        this.activity = additionalInstallmentActivity;
        this.scrollView = scrollView2;
    }

    @Override
    public final void onScrollChanged() {
        // While a slide runs every event is skipped, including the lastScrollY update, so the next
        // event measures from the offset seen before the slide.
        if (!this.activity.animating.get()) {
            this.scrollView.getScrollX();
            int scrollY = this.scrollView.getScrollY();
            if (scrollY - this.activity.lastScrollY > 0) {
                // Only a downward step of more than 5 pixels collapses the carousel, for example
                // from 100 to 108. A step from 100 to 104 just records 104.
                if (scrollY - this.activity.lastScrollY > 5 && !this.activity.collapsed) {
                    this.activity.animating.set(true);
                    VMMoreMenu.slideOut(this.activity.findViewById(R.id.carousel_collapse_wrapper), new CollapseAnimationEnd(this));
                    this.activity.collapsed = true;
                }
            } else if (scrollY == 0 && this.activity.collapsed) {
                this.activity.animating.set(true);
                this.activity.collapsed = false;
                VMMoreMenu.slideIn(this.activity.findViewById(R.id.carousel_collapse_wrapper), new ExpandAnimationEnd(this), VMMoreMenu.dpToPx(this.activity, 150));
                this.scrollView.smoothScrollTo(0, 0);
            }
            this.activity.lastScrollY = scrollY;
        }
    }
}
