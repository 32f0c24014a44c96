package o;

import android.view.View;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;

/**
 * Scrolls the enrolled campaigns list so that the target view stands at its top, then lowers the
 * fragment's animating flag that scrollToView raised.
 */
final class ScrollToItemRunnable implements Runnable {
    private final EnrolledCampaignsFragment fragment;
    private final View target;

    ScrollToItemRunnable(EnrolledCampaignsFragment fragment, View target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void run() {
        ScrollView scrollView = this.fragment.rootView.findViewById(R.id.stmnt_scroll_view);
        scrollView.smoothScrollTo(0, this.target.getTop());
        EnrolledCampaignsFragment.resetAnimating(this.fragment);
    }
}
