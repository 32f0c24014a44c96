package o;

import android.view.View;

public final class ScrollToBottomTask implements Runnable {
    public final StatementScreen owner;
    public final View view;

    @Override // java.lang.Runnable
    public final void run() {
        StatementScreen screen = this.owner;
        View anchor = this.view;
        // Scrolls to anchor.getBottom(), which is relative to the anchor's parent. Clearing
        // scrollPending lets another scroll be scheduled.
        screen.contentView.findViewById(com.solrotro.bonusapp.R.id.stmnt_scroll_view).scrollTo(0, anchor.getBottom());
        screen.scrollPending = false;
    }

    public ScrollToBottomTask(StatementScreen owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
