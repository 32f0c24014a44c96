package o;

import android.widget.ScrollView;

import com.solrotro.bonusapp.R;

/**
 * When run, scrolls the stmnt_scroll_view found under owner to the stored vertical offset, with
 * the horizontal offset always 0.
 */
public final class StatementScrollRunnable implements Runnable {
    public final removePushToken.write owner;
    public final int scrollY;

    public StatementScrollRunnable(removePushToken.write owner, int scrollY) {
        this.owner = owner;
        this.scrollY = scrollY;
    }

    @Override
    public final void run() {
        ((ScrollView) this.owner.outer.addContentView.findViewById(R.id.stmnt_scroll_view)).scrollTo(0, this.scrollY);
    }
}
