package o;

import android.widget.ScrollView;

import com.solrotro.bonusapp.R;

public final class ScrollToOffsetRunnable implements Runnable {
    public final StatementPage.ScrollCallback holder;
    public final int scrollY;

    public ScrollToOffsetRunnable(StatementPage.ScrollCallback callback, int scrollY) {
        this.holder = callback;
        this.scrollY = scrollY;
    }

    /**
     * The scroll view is looked up on each run, so it must still be inside rootView, or the cast
     * call fails.
     */
    @Override
    public final void run() {
        StatementPage.ScrollCallback callback = this.holder;
        int i = this.scrollY;
        ((ScrollView) callback.this$0.rootView.findViewById(R.id.stmnt_scroll_view)).scrollTo(0, i);
    }
}
