package o;

import android.view.View;

public final class ScrollToBottomTask implements Runnable {
    public final EnrolledCampaignsFragment owner;
    public final View view;

    @Override // java.lang.Runnable
    public final void run() {
        EnrolledCampaignsFragment screen = this.owner;
        View anchor = this.view;
        // Scrolls to anchor.getBottom(), which is relative to the anchor's parent. Clearing
        // isAnimating lets another scroll be scheduled.
        screen.rootView.findViewById(com.solrotro.bonusapp.R.id.stmnt_scroll_view).scrollTo(0, anchor.getBottom());
        screen.isAnimating = false;
    }

    public ScrollToBottomTask(EnrolledCampaignsFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
