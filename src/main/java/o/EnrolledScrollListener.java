package o;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * Tells the enrolled campaigns tab's listener the scroll direction, as GBListView does for the
 * missed tab: a move of more than 50 px towards the top is onExpand, one towards the bottom
 * onCollapse. Scrolls while the fragment animates (its own scrollToView) are not reported.
 */
final class EnrolledScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    private final EnrolledCampaignsFragment fragment;
    private final ScrollView scrollView;
    private int lastScrollY;

    EnrolledScrollListener(EnrolledCampaignsFragment fragment, ScrollView scrollView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
        this.lastScrollY = scrollView.getScrollY();
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = this.scrollView.getScrollY();
        int diff = this.lastScrollY - scrollY;
        if (this.fragment.isAnimating || this.fragment.listener == null || Math.abs(diff) <= 50) {
            if (this.fragment.isAnimating) {
                this.lastScrollY = scrollY;
            }
            return;
        }
        this.lastScrollY = scrollY;
        if (diff > 0) {
            this.fragment.listener.onExpand();
        } else {
            this.fragment.listener.onCollapse();
        }
    }
}
